/*
 * Provides the subclass behind the shared empty saved-state singleton, plus an in-place ascending
 * insertion sort.
 */
package app.state;

public final class EmptyState extends AbsSavedState {

	public EmptyState() {
		// Java picks the most specific single-argument constructor for null, which is the
		// EmptyState overload, so superState stays null instead of throwing.
		super(null);
	}
	
	public void insertionSort(int[] arr)
    {
        if (arr.length < 2)
            return;
        for (int i=1;i<arr.length;i++)
        {
            int j=i-1;
            int key = arr[i];
           
            // The strict comparison leaves equal keys in their original order.
            while (j>=0 && arr[j] > key)
            {
                arr[j+1] = arr[j];
                j--;
            }
            arr[j+1] = key;
        }
    }

}
