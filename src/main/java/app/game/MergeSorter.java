/*
 * Holds four public static int values and a merge step that combines the sorted ranges
 * array[start..mid] and array[mid+1..end] through a temp buffer.
 */
package app.game;

public class MergeSorter {
    public static int firstValue = 22222;
    public static int nextRound = 8889;
	public static int showVideoAd = 11111;
    public static int noKnockBootSelected = 222222;
    /**
     * When two values are equal, the right-hand element is copied first.
     */
    public void merge(int[] array, int start, int mid, int end) {
		int[] temp = new int[end - start + 1];

		int i = start, j = mid + 1, k = 0;
		while (i <= mid && j <= end) {
			if (array[i] < array[j]) {
				temp[k++] = array[i++];
			} else {
				temp[k++] = array[j++];
			}
		}
		while (i <= mid) {
			temp[k++] = array[i++];
		}
		while (j <= end) {
			temp[k++] = array[j++];
		}
		for (i = 0; i < temp.length; i++) {
			array[start + i] = temp[i];
		}
	}
}
