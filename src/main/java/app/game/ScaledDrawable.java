/*
 * LoadingDrawable holding three scale factors, all starting at 1.0, that animators write through
 * getScales.
 */
package app.game;

public class ScaledDrawable extends LoadingDrawable {
    public float[] scales = new float[]{1.0F, 1.0F, 1.0F};

    public static float[] getScales(ScaledDrawable drawable) {
        return drawable.scales;
    }

    public int absValue(int num) {
        return num < 0 ? -num : num;
    }
}
