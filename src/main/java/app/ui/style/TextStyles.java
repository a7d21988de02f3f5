/*
 * Holds background, typeface, text colour and size for header, body, footer and caption text, plus
 * a selection background. It also picks the array element closest to zero.
 */
package app.ui.style;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;

public class TextStyles {

    public ColorDrawable headerBackground;
    public Typeface headerTypeface;
    public int headerTextColor;
    public float headerTextSize;


    public ColorDrawable bodyBackground;
    public Typeface bodyTypeface;
    public int bodyTextColor;
    public float bodyTextSize;

    public ColorDrawable footerBackground;
    public Typeface footerTypeface;
    public int footerTextColor;
    public float footerTextSize;

    public ColorDrawable captionBackground;
    public Typeface captionTypeface;
    public int captionTextColor;
    public float captionTextSize;

    public ColorDrawable selectionBackground;



    /**
     * Keeps the first element on ties, so {-2, 2} returns -2. An empty array throws
     * ArrayIndexOutOfBoundsException at numbers[0].
     */
    public int findSmallestAbsolute(int[] numbers) {

        int smallest = numbers[0] ;

        for (int i = 1 , n = numbers.length; i < n; i++ ) {
            if (Math.abs(numbers[i]) < Math.abs(smallest)) {
                smallest = numbers[i] ;
            }
        }

        return smallest ;
    }
}
