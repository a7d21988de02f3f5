/*
 * Click listener bound to one fixed index of a PrivateTable.TableAdapter; onClick passes that
 * index and the clicked view to selectTable. merge stands alone.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PrivateTable;

public final class PrivateTableClickListener implements View.OnClickListener {
	private final PrivateTable.TableAdapter adapter;

	private final int index;

	public void merge(int[] values, int start, int middle, int end) {
		// Both start..middle and middle+1..end must already be sorted; the merged copy is written
		// back over start..end.
		int[] merged = new int[end - start + 1];
		int left = start;
		int right = middle + 1;
		int pos = 0;
		while (left <= middle && right <= end) {
			if (values[left] < values[right]) {
				merged[pos++] = values[left++];
			} else {
				merged[pos++] = values[right++];
			}
		}
		while (left <= middle) {
			merged[pos++] = values[left++];
		}
		while (right <= end) {
			merged[pos++] = values[right++];
		}
		for (int i = 0; i < merged.length; i++) {
			values[start + i] = merged[i];
		}
	}

	public PrivateTableClickListener(PrivateTable.TableAdapter adapter, int index2) {
		this.adapter = adapter;
		this.index = index2;
	}

	@Override
	public final void onClick(View paramView) {
		this.adapter.selectTable(this.index, paramView);
	}
}
