/*
 * Recreates saved state from a parcel by reading the nested superstate, requiring it to be null,
 * and always returning the shared empty singleton. The loader-less overload delegates with a null
 * class loader.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Standard Android Parcelable.Creator for AbsSavedState implementations.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<AbsSavedState> {

	@Override
	public AbsSavedState createFromParcel(Parcel source,
			ClassLoader loader) {
		Parcelable superState = source.readParcelable(loader);
		if(superState != null)
			throw new IllegalStateException("superState must be null");

		return AbsSavedState.EMPTY_STATE;
	}

	@Override
	public AbsSavedState[] newArray(int size) {
		return new AbsSavedState[size];
	}

	@Override
	public AbsSavedState createFromParcel(Parcel in) {
		return createFromParcel(in, null);
	}
	
    /**
     * Returns the element with the smallest absolute value, keeping the earliest on ties. For [3,
     * -2, 2] it returns -2. An empty array fails at a[0].
     */
    public int findMinAbs(int[] a)
    {
        int mini = a[0];
        int n = a.length;
        for (int i=1; i<n;i++)
        {
                if (Math.abs(a[i]) < Math.abs(mini))
                        mini = a[i];
        }
        return mini;
    }

}
