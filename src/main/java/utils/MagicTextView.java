package utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text view that the layouts and dialogs use for their labels and text buttons. Callers use only
 * TextView's own members, so it adds nothing but the constructor that inflation needs.
 */
public class MagicTextView extends TextView {
    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
