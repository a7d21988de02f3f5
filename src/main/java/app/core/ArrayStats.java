package app.core;

public class ArrayStats {

    // Returns the element with the largest absolute value
    public int findLargestMagnitude(int[] scores) {
        // An empty array throws here; when magnitudes tie, the earlier element is kept because the
        // comparison is strict.
        int largest = scores[0];

        for (int i = 1; i < scores.length; i++) {
            // Compare absolute values
            if (Math.abs(scores[i]) > Math.abs(largest)) {
                largest = scores[i];
            }
        }

        return largest;
    }

    public long total;
}
