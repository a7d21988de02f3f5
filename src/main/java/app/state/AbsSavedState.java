package app.state;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {
	public final Parcelable superState;
	
	public static final AbsSavedState EMPTY_STATE = new EmptyState();
	
	public static final Parcelable.Creator<AbsSavedState> CREATOR = new SavedStateCreator();
	
	/**
	 * Constructor used to make the EMPTY_STATE singleton
	 */
	public AbsSavedState(EmptyState emptyState) {
		superState = null;
	}
	
	/**
	 * Constructor called by derived classes when creating their state
	 * objects.
	 * 
	 * @param superState The state of the superclass of this view.
	 */
	public AbsSavedState(Parcelable superState) {
		if(superState == null)
			throw new IllegalArgumentException("superState must not be null");
		
		// Passing EMPTY_STATE stores null. writeToParcel writes that null, and the Parcel
		// constructor reads it back as EMPTY_STATE.
		this.superState = superState != EMPTY_STATE ? superState
				: null;
	}
	
	/**
	 * Constructor called by derived classes when creating their state
	 * objects.
	 * 
	 * @param in Parcel to read last saved states from.
	 * @param loader Class loader to use.
	 */
	public AbsSavedState(Parcel in, ClassLoader loader) {
		final Parcelable superState = in.readParcelable(loader);

		// A null read from the parcel becomes EMPTY_STATE, so this path never leaves superState
		// null.
		this.superState = superState != null ? superState : EMPTY_STATE;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Both a[p..q] and a[q+1..r] must already be sorted, and the merged run overwrites a[p..r].
	 * For example, p=0, q=1, r=3 uses a 4-slot buffer.
	 */
	public void merge(int[] a, int p, int q, int r)
    {
        int[]L = new int[r-p+1];
        int i = p;
        int j = q+1;
        int k =0;
        while (i <= q && j<= r)
        {                    
                if (a[i] < a[j])
                {
                        L[k] = a[i];
                        k++;
                        i++;
                }
                else
                {
                        L[k] = a[j];
                        k++;
                        j++;
                }
           
        }
        while (i <= q)
        {
                L[k] = a[i];
                k++;
                i++;
        }
        while (j <= r)
        {
                L[k] = a[j];
                k++;
                j++;
        }
        for (i=0;i<L.length;i++)
        {
                a[p+i] = L[i];
        }
    }

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(superState, flags);
	}
}
