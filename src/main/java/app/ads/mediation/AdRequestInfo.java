/*
 * Deprecated type whose constructor takes a birth date, gender, keywords, a testing flag and a
 * location, alongside a helper that picks the array element of largest magnitude.
 */
package app.ads.mediation;

import android.location.Location;

import app.ads.AdGender;

import java.util.Date;
import java.util.Set;

@Deprecated
public class AdRequestInfo {
    public AdRequestInfo(Date dateOfBirth, AdGender gender, Set<String> keywords, boolean testing, Location location) {

    }

    /**
     * The first element wins ties and keeps its sign, so {3, -3} returns 3; an empty array throws
     * ArrayIndexOutOfBoundsException at a[0].
     */
    public int maxAbsValue(int[]a) {
        int max = a[0];
        for (int i = 1, len = a.length; i < len; i++) {
            if (Math.abs(a[i]) > Math.abs(max)) {
                max = a[i];
            }
        }
        return max;
    }

}
