package androidx.databinding;

import android.view.View;

import com.freeLine.rummy.R;

import app.ui.binding.ActivityProfileBindingImpl;
import app.ui.binding.BuyChipsBindingImpl;
import app.ui.binding.DashboardBinding2;
import app.ui.binding.GameTableBinding;
import app.ui.binding.GameTableBinding2;
import app.ui.binding.PlayerBoardBinding;
import app.ui.binding.TableBinding;

/**
 * The data-binding compiler generates this class in the app, and DataBindingUtil creates it by this
 * name (the runtime does not ship it). It maps each binding layout to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.dashboard:
                return new DashboardBinding2(component, view);
            case R.layout.chipsstore_new:
                return new BuyChipsBindingImpl(component, view);
            case R.layout.game_winnernew_new:
                return new GameTableBinding2(component, view);
            case R.layout.game_winnertwo_new:
                return new PlayerBoardBinding(component, view);
            case R.layout.activity_profile:
                return new ActivityProfileBindingImpl(component, view);
            case R.layout.activity_playing:
                return new TableBinding(component, view);
            case R.layout.how_to_play:
                return new GameTableBinding(component, view);
            default:
                return null;
        }
    }

    /** No binding layout has a merge root. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /** Nothing looks a binding layout up by its root's tag. */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /** The bindings' variables are set through their setters; no id is named. */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
