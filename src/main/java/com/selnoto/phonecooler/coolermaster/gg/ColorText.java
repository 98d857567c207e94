/*
 * TextView that, in each of its four constructors, replaces its typeface with one loaded from the
 * app assets at fonts/Renogare.ttf.
 */
package com.selnoto.phonecooler.coolermaster.gg;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

public class ColorText extends TextView {
    public ColorText(Context context) {
        super(context);
        applyFont();
    }

    public ColorText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public ColorText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ColorText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyFont();
    }

    /**
     * Runs on every construction. If the asset cannot be loaded, the exception is printed and the
     * view keeps the typeface it already had.
     */
    private void applyFont() {
        try {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Renogare.ttf"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
