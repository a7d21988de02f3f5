/*
 * Forwards each click, with its view, to Activity_Tables_New.dismissDialog.
 */
package app.game.ui;

public final class TablesClickListener implements android.view.View.OnClickListener {
    private final com.welritia.tonkoffline.Activity_Tables_New activity;

    public TablesClickListener(com.welritia.tonkoffline.Activity_Tables_New activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        this.activity.dismissDialog(view);
    }

    /**
     * Sorts ascending in place and stops after the first pass with no swaps. Null arrays and
     * arrays with fewer than two items return at once. For example, [2,1,3] takes one swapping
     * pass and one clean pass.
     */
    public void bubbleSort(int[] values) {
        if (values == null || values.length <= 1) {
            return;
        }
        for (int pass = 0; pass < values.length - 1; pass++) {
            boolean sorted = true;
            for (int j = 0; j < values.length - pass - 1; j++) {
                if (values[j] > values[j + 1]) {
                    int swap = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = swap;
                    sorted = false;
                }
            }
            if (sorted) {
                return;
            }
        }
    }
}
