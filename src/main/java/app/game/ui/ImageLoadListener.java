/*
 * Glide RequestListener whose two callbacks return false, meaning the event is not consumed and
 * Glide still does its default handling of the failure or drawable. The constructor ignores its
 * loader; partition stands alone.
 */
package app.game.ui;

import android.graphics.drawable.Drawable;

import com.welritia.tonkoffline.WebActivity;

public class ImageLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {

	public ImageLoadListener(WebActivity.ImageLoader loader) {
	}

	@Override
	public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
		return false;
	}

	// single partition pass around the first element of the range
	public void partition(int[] values, int low, int high) {
		if (low >= high) {
			return;
		}
		// The pivot's slot becomes a hole filled alternately from right and left, e.g. [3,1,4,2]
		// over 0..3 ends as [2,1,3,4].
		int pivot = values[low];
		while (low < high) {
			while (low < high && values[high] >= pivot) {
				high--;
			}
			if (low < high) {
				values[low] = values[high];
				low++;
			}
			while (low < high && values[low] <= pivot) {
				low++;
			}
			if (low < high) {
				values[high] = values[low];
				high--;
			}
		}
		values[low] = pivot;
	}

	@Override
	public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
		return false;
	}
}
