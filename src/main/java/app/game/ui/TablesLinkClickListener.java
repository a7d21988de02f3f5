/*
 * Forwards each click, with its view, to Activity_Tables_New.onUnusedClick.
 */
package app.game.ui;

public final class TablesLinkClickListener implements android.view.View.OnClickListener {
    private final com.welritia.tonkoffline.Activity_Tables_New activity;

    public TablesLinkClickListener(com.welritia.tonkoffline.Activity_Tables_New activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        this.activity.onUnusedClick(view);
    }

    /**
     * Inserts each item into the sorted prefix before it, shifting larger items one slot right. It
     * is stable and has no null check. For example, [3,1,2] goes to [1,3,2] and then to [1,2,3].
     */
    public void insertionSort(int[] values) {
        if (values.length < 2) {
            return;
        }
        for (int i = 1; i < values.length; i++) {
            int key = values[i];
            int j = i - 1;
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j];
                j--;
            }
            values[j + 1] = key;
        }
    }
}
