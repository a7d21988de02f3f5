package utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round avatar image of the layouts and the profile-image loader: the served circular image view,
 * under the name that the layouts and callers use.
 */
public class CircularImageView extends com.mikhaellopez.circularimageview.CircularImageView {
    {
        // The served view sizes its circle from the canvas it draws on; a layer of its own keeps that
        // canvas the view's size where the whole window is drawn in software too.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
