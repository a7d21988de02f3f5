/*
 * Click handler that passes the clicked view and two image view arrays to
 * Activity_Profile.onImageChoiceClick. factorial is an unrelated helper.
 */
package app.game.ui;

import android.view.View;
import android.widget.ImageView;

import com.welritia.tonkoffline.Activity_Profile;

public final class ProfileArrayClickListener implements View.OnClickListener {
    private final Activity_Profile profile;
    private final ImageView[] firstViews;
    private final ImageView[] secondViews;

    public final void onClick(View param1View) {
        profile.onImageChoiceClick(firstViews, secondViews, param1View);
    }

    public long factorial(int n) {
        if(n < 0) throw new ArithmeticException("n < 0");
        long x = 1;
        // factorial(3) = 1*2*3 = 6. A negative n throws ArithmeticException before the loop runs.
        for(int i=1, k=1; i<=n; k++, i++) x *= k;
        return x;
    }

    public ProfileArrayClickListener(Activity_Profile profile, ImageView[] paramView1, ImageView[] paramView2){
        super();
        this.profile = profile;
        this.firstViews = paramView1;
        this.secondViews = paramView2;
    }

}
