package utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.game.LoadingDrawable;
import app.game.LoadingShowRunnable;
import app.game.ScaledDrawable;

/**
 * The loading indicator of the loading dialogs: it draws its indicator drawable and shows itself a
 * short while after a() is called, through LoadingShowRunnable.
 */
public class AVLoadingIndicatorView extends View {
    /** How long a() waits before the indicator shows, so that a short load shows nothing. */
    public static final long SHOW_DELAY = 500L;
    public boolean showPending;
    public boolean hidePending;
    public boolean dismissed;
    public long startTime = -1L;
    public LoadingDrawable indicator;

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setShowPending(AVLoadingIndicatorView view, boolean pending) {
        view.showPending = pending;
    }

    public static void setHidePending(AVLoadingIndicatorView view, boolean pending) {
        view.hidePending = pending;
    }

    public static boolean isDismissed(AVLoadingIndicatorView view) {
        return view.dismissed;
    }

    public static void setStartTime(AVLoadingIndicatorView view, long time) {
        view.startTime = time;
    }

    /**
     * Chooses the indicator by its name. The only one the app names is "BallPulseIndicator", the three
     * pulsing dots, which is ScaledDrawable here.
     */
    public void setIndicator(String name) {
        if (indicator != null) {
            indicator.stop();
            indicator.setCallback(null);
        }
        indicator = new ScaledDrawable();
        indicator.setCallback(this);
        indicator.setBounds(0, 0, getWidth(), getHeight());
        if (isAttachedToWindow()) {
            indicator.start();
        }
        invalidate();
    }

    /**
     * Shows the indicator after SHOW_DELAY, once however often it is called meanwhile.
     */
    public void a() {
        dismissed = false;
        if (!showPending) {
            postDelayed(new LoadingShowRunnable(this), SHOW_DELAY);
            showPending = true;
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (indicator != null) {
            indicator.setBounds(0, 0, w, h);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (indicator != null) {
            indicator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (indicator != null) {
            indicator.stop();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator != null) {
            indicator.draw(canvas);
        }
    }
}
