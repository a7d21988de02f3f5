package androidx.databinding;

import android.view.View;

import com.freeLine.rummy.R;

import app.ui.binding.ActivityProfileBindingImpl;
import app.ui.binding.BuyChipsBindingImpl;
import app.ui.binding.DashboardBinding2;
import app.ui.binding.DialogBinding;
import app.ui.binding.GameTableBinding;
import app.ui.binding.GameTableBinding2;
import app.ui.binding.PlayerBoardBinding;
import app.ui.binding.TableBinding;

/**
 * The data-binding compiler generates this class in the app, and DataBindingUtil creates it by this
 * name (the runtime does not ship it). It maps each binding layout, whose root carries the tag
 * "layout/NAME_0", to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.dashboard:
                checkTag(view, "dashboard");
                return new DashboardBinding2(component, view);
            case R.layout.chipsstore_new:
                checkTag(view, "chipsstore_new");
                return new BuyChipsBindingImpl(component, view);
            case R.layout.game_winnernew_new:
                checkTag(view, "game_winnernew_new");
                return new GameTableBinding2(component, view);
            case R.layout.game_winnertwo_new:
                checkTag(view, "game_winnertwo_new");
                return new PlayerBoardBinding(component, view);
            case R.layout.activity_dialog_new:
                checkTag(view, "activity_dialog_new");
                return new DialogBinding(component, view);
            case R.layout.activity_profile:
                checkTag(view, "activity_profile");
                return new ActivityProfileBindingImpl(component, view);
            case R.layout.activity_playing:
                checkTag(view, "activity_playing");
                return new TableBinding(component, view);
            case R.layout.how_to_play:
                checkTag(view, "how_to_play");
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

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/dashboard_0":
                return R.layout.dashboard;
            case "layout/chipsstore_new_0":
                return R.layout.chipsstore_new;
            case "layout/game_winnernew_new_0":
                return R.layout.game_winnernew_new;
            case "layout/game_winnertwo_new_0":
                return R.layout.game_winnertwo_new;
            case "layout/activity_dialog_new_0":
                return R.layout.activity_dialog_new;
            case "layout/activity_profile_0":
                return R.layout.activity_profile;
            case "layout/activity_playing_0":
                return R.layout.activity_playing;
            case "layout/how_to_play_0":
                return R.layout.how_to_play;
            default:
                return 0;
        }
    }

    /** The bindings' variables are set through their setters; no id is named. */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    private static void checkTag(View view, String layout) {
        Object tag = view.getTag();
        if (!("layout/" + layout + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
        }
    }
}
