/*
 * A Button whose constructors each apply the bundled linotteregular font after calling super. The
 * single-argument setTypeface is used, so no textStyle from XML is reapplied. A failure to load
 * the asset leaves the default font.
 */
package com.selnoto.phonecooler.coolermaster.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class BButton extends Button {
    public BButton(Context context) {
        super(context);
        applyFont();
    }

    public BButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public BButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont();
    }

    private void applyFont() {
        try{
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                    "fonts/linotteregular.ttf");
            setTypeface(tf);
        }catch (Exception ignored){

        }
    }
}
