package app.game;

import android.graphics.drawable.Drawable;

public class AbsDrawableListener implements f.e.a.g.e_2<Drawable> {
    public AbsDrawableListener(GameApp gameApp) {

    }

    @Override
    public boolean a(f.e.a.c.b.A e, Object model, f.e.a.g.a.a_2 target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean a(Object resource, Object model, f.e.a.g.a.a_2 target, f.e.a.c.a_2 dataSource, boolean isFirstResource) {
        return false;
    }

    /**
     * For Integer.MIN_VALUE, -i overflows and the result is still negative.
     */
    public int abs(int i) {
        if (i < 0) {
            return -i;
        } else {
            return i;
        }
    }
}
