/*
 * Glide listener that shows the dashboard's imageView4 when the image loads and sets it to GONE
 * when loading fails, so the area takes no layout space without an image. An unrelated factorial
 * helper sits alongside.
 */
package app.game.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.welritia.tonkoffline.Dashboard;

/**
 * 廣告圖片加載監聽器 核心功能:依圖片加載結果顯示或隱藏廣告圖片區塊
 */
public class AdImageLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {

    public final Dashboard dashboard;

    public AdImageLoadListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public boolean onLoadFailed(
            com.bumptech.glide.load.engine.GlideException e,
            Object model,
            com.bumptech.glide.request.target.Target<Drawable> target,
            boolean isFirstResource) {
        // 當圖片加載失敗時，隱藏廣告圖片區塊
        dashboard.binding.imageView4.setVisibility(View.GONE);
        // Returning false lets Glide carry on with its own handling of the target, such as an
        // error drawable; this listener only adjusts visibility.
        return false;
    }

    @Override
    public boolean onResourceReady(
            Drawable resource,
            Object model,
            com.bumptech.glide.request.target.Target<Drawable> target,
            com.bumptech.glide.load.DataSource dataSource,
            boolean isFirstResource) {
        // 當圖片加載成功時，顯示廣告圖片區塊
        dashboard.binding.imageView4.setVisibility(View.VISIBLE);
        return false;
    }

    /**
     * 整數階乘
     *
     * @param n 非負整數
     * @return n!
     * @throws ArithmeticException 當 n < 0 時
     */
    public long factorial(int n) {
        if (n < 0) {
            throw new ArithmeticException("n < 0");
        }
        // The product starts at 1, so n = 0 yields 1, and n = 5 gives 1·2·3·4·5 = 120. Past n = 20
        // the product no longer fits in a long and wraps.
        long result = 1;
        for (int i = 1; i <= n; i++) {
            result *= i;
        }
        return result;
    }
}
