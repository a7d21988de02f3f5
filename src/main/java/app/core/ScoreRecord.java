/*
 * Holds a level, points, title and subtitle for one score entry, with getters for three of them.
 * It also has a helper that merges two adjacent sorted ranges of an int array in place.
 */
package app.core;

import org.json.JSONArray;

public class ScoreRecord {

    public int level;
    public int points = 0;
    public String title = "";
    public String subtitle = "";

    public ScoreRecord() {
        new JSONArray();
    }

    public int getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Needs arr[left..mid] and arr[mid+1..right] each sorted ascending. Since the test is strict,
     * equal values come from the right range first. Example: {1,4,2,3} with 0,1,3 becomes
     * {1,2,3,4}.
     */
    public void mergeRanges(int[] arr, int left, int mid, int right) {
        int temp[] = new int[right - left + 1];
        int i = left, j = mid + 1, k = 0;

        while (i <= mid && j <= right) {
            if (arr[i] < arr[j]) {
                temp[k++] = arr[i++];
            } else {
                temp[k++] = arr[j++];
            }
        }

        while (i <= mid) {
            temp[k++] = arr[i++];
        }

        while (j <= right) {
            temp[k++] = arr[j++];
        }

        for (int x = 0; x < temp.length; x++) {
            arr[left + x] = temp[x];
        }
    }



}
