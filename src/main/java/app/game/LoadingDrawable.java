/*
 * Animates a three-dot loading indicator. The drawable keeps a copy of its bounds, and draw lays
 * the dots out in a row from that size, scaling each dot by its entry in the subclass's scales
 * array. start builds three staggered infinite animators once and maps each to a FloatArrayUpdater
 * for its dot index, then attaches the listeners and starts the animators. stop detaches the
 * listeners and ends the animators, and a later start attaches the listeners again.
 */
package app.game;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Draws three pulsing dots. draw and start cast this to ScaledDrawable, so only that subclass can
 * run them.
 */
public abstract class LoadingDrawable extends Drawable implements Animatable
{
    /**
     * Zero-size placeholder kept until the first onBoundsChange, so width and height read 0 before
     * layout.
     */
    public static final Rect EMPTY_BOUNDS = new Rect();
    /**
     * Links each animator to its listener, so start can attach the listener again after stop has
     * removed it.
     */
    public HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> listeners = new HashMap<>();
    public ArrayList<ValueAnimator> animators;
    /**
     * Set once the animators are built, so later start calls reuse them instead of making new
     * ones.
     */
    public boolean started;
    public int alpha = 0xff;
    public Rect bounds = EMPTY_BOUNDS;
    public Paint paint;
    /**
     * Returns the element with the largest magnitude and keeps its sign. Ties keep the earlier
     * element, so [3,-7,7] gives -7. An empty array throws.
     */
    public int findLargestAbs(int[] colVals) {
        int maxVal = colVals[0];
        for (int i = 1, length = colVals.length; i < length; i++) {
            int absValue1 = Math.abs(colVals[i]);
            int absValue2 = Math.abs(maxVal);
            if (absValue1 > absValue2) {
                maxVal = colVals[i];
            }
        }
        return maxVal;
    }
    public LoadingDrawable() {
        this.paint = new Paint();
        this.paint.setColor(Color.WHITE);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
    }
    @Override
    public void draw(Canvas canvas) {
        Paint paint = this.paint;
        ScaledDrawable dots = (ScaledDrawable) this;
        // For 100 by 80 bounds: radius is (80-8)/6 = 12, diameter 24, and startX 50-28 = 22. The
        // dot centers fall at 22, 50 and 78, which leaves 4 px gaps and puts the middle dot at the
        // center.
        float radius = (Math.min(dots.getWidth(), dots.getHeight()) - 8.0F) / 6.0F;
        float centerX = dots.getWidth() / 2;
        float diameter = 2.0F * radius;
        float startX = centerX - (diameter + 4.0F);
        float centerY = dots.getHeight() / 2;
        // Three dots in a row, each scaled by its own animated factor
        for (int i = 0; i < 3; i++) {
            // save and restore keep each dot's translate and scale from adding onto the next dot.
            canvas.save();
            float index = i;
            canvas.translate(index * 4.0F + (diameter * index + startX), centerY);
            float[] scales = dots.scales;
            canvas.scale(scales[i], scales[i]);
            canvas.drawCircle(0.0F, 0.0F, radius, paint);
            canvas.restore();
        }
    }
    @Override
    public int getAlpha() {
        return this.alpha;
    }
    public int getHeight() {
        return this.bounds.height();
    }
    public int getWidth() {
        return this.bounds.width();
    }
    @Override
    public boolean isRunning() {
        // Reports only the first animator, since all three are started together. It returns false
        // before the first start.
        if (this.animators == null) {
            return false;
        }
        Iterator<ValueAnimator> iterator = this.animators.iterator();
        if (iterator.hasNext()) {
            return iterator.next().isRunning();
        }
        return false;
    }
    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // A new Rect is stored, so later changes to the passed Rect do not alter the drawn size.
        this.bounds = new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }
    @Override
    public void start() {
        if (!this.started) {
            ScaledDrawable dots = (ScaledDrawable) this;
            ArrayList<ValueAnimator> list = new ArrayList<>();
            int[] delays = {120, 240, 360};
            for (int i = 0; i < 3; i++) {
                // Each dot shrinks to 30% and back every 750 ms, forever. The 120 ms steps between
                // start delays make the dots pulse one after another.
                ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.3F, 1.0F);
                animator.setDuration(750L);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setStartDelay(delays[i]);
                FloatArrayUpdater updateListener = new FloatArrayUpdater(dots, i);
                dots.listeners.put(animator, updateListener);
                list.add(animator);
            }
            this.animators = list;
            this.started = true;
        }
        if (this.animators == null) {
            return;
        }
        // If the first animator has already started, the loop is skipped, so a repeated start adds
        // no second listener to any animator.
        boolean isStarted = false;
        Iterator<ValueAnimator> iterator = this.animators.iterator();
        if (iterator.hasNext()) {
            isStarted = iterator.next().isStarted();
        }
        if (isStarted) {
        } else {
            for (int i = 0; i < this.animators.size(); i++) {
                ValueAnimator animator = this.animators.get(i);
                ValueAnimator.AnimatorUpdateListener updateListener = listeners.get(animator);
                if (updateListener != null) {
                    animator.addUpdateListener(updateListener);
                }
                animator.start();
            }
            invalidateSelf();
        }
    }
    @Override
    public void stop() {
        if (this.animators != null) {
            for (ValueAnimator animator : this.animators) {
                if (animator != null && animator.isStarted()) {
                    // Listeners are removed before end, so the jump to the final value is not
                    // passed on. start puts them back.
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
    }
    @Override
    public int getOpacity() {
        // Only the dots are painted, so the rest of the bounds stays transparent.
        return PixelFormat.TRANSLUCENT;
    }
    /**
     * Color filters are accepted but have no effect on drawing.
     */
    @Override
    public void setColorFilter(ColorFilter cf) {
    }
}
