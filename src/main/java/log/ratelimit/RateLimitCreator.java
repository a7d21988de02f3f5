/*
 * Rebuilds ParcelRecord objects by passing the Parcel to ParcelRecord's constructor, and allocates
 * ParcelRecord arrays of a requested size. It also carries a standalone largest-magnitude helper.
 */
package log.ratelimit;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates {@link ParcelRecord} instances from a {@link Parcel}.
 *
 */
public final class RateLimitCreator implements Parcelable.Creator<ParcelRecord> {

    @Override
    public ParcelRecord createFromParcel(Parcel in) {
        return new ParcelRecord(in);
    }

    @Override
    public ParcelRecord[] newArray(int size) {
        return new ParcelRecord[size];
    }

    /**
     * The array must be non-empty, and the earlier element wins ties.
     */
    public int maxAbsValue(int[] array) {
        int maxAbs = array[0];
        int len = array.length;
        for (int i = 1; i < len; i++) {
            if (Math.abs(array[i]) > Math.abs(maxAbs)) {
                maxAbs = array[i];
            }
        }
        return maxAbs;
    }
}
