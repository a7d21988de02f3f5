/*
 * Holds a single quicksort partition step and keeps no state.
 */
package app.game.ui;

public class QuickSortHelper {
   /**
    * Partitions arr[p..r] in place around arr[p]. Smaller values end up left of the pivot, larger
    * ones right, and the pivot lands where the two scans meet. Example: {5,7,2,6,1} becomes
    * {1,2,5,6,7}. The pivot index is not returned, and p >= r changes nothing.
    */
   public void partition(int[] arr, int p, int r) {
      if(p < r) {
         int key = arr[p];

         label28:
         while(true) {
            if(p >= r) {
               arr[p] = key;
               break;
            }

            while(true) {
               if(p >= r || arr[r] < key) {
                  if(p < r) {
                     arr[p] = arr[r];
                     ++p;
                  }

                  while(p < r && arr[p] <= key) {
                     ++p;
                  }

                  if(p < r) {
                     arr[r] = arr[p];
                     --r;
                  }
                  continue label28;
               }

               --r;
            }
         }
      }
   }
}
