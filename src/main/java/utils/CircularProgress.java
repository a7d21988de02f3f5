package utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The progress ring around each player's avatar on the table layouts. The code only finds and casts
 * it, so it adds nothing but the constructor that inflation needs.
 */
public class CircularProgress extends View {
    public CircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
