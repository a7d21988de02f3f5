/*
 * Click handler that forwards each clicked view to the profile activity's onProfileViewClick.
 * maxAbsElement is a standalone helper.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.Activity_Profile;

public final class ProfileClickListener2 implements View.OnClickListener
{
    private final Activity_Profile profile;

    public final void onClick(View param1View) {
        profile.onProfileViewClick(param1View);
    }

    public int maxAbsElement(int[] arr) {
        // An empty array throws here. {4, -4} returns 4, because ties keep the first element.
        int max = arr[0];
        for(int i=1, n=arr.length; i<n; i++) {
            if(Math.abs(arr[i]) > Math.abs(max)) max = arr[i];
        }
        return max;
    }

    public ProfileClickListener2(Activity_Profile profile){
        super();
        this.profile = profile;
    }
}
