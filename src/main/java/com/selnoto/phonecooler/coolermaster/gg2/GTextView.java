/*
 * A TextView that loads the bundled Gameplay font asset and keeps the style already resolved from
 * XML. Every constructor chains to the three-argument one. If the asset fails to load, the
 * exception is ignored and the default font stays.
 */
package com.selnoto.phonecooler.coolermaster.gg2;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class GTextView extends TextView {
    public GTextView(Context context) {
        this(context, null);
    }

    public GTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        try{
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(),"fonts/Gameplay.ttf");
            // Zero means normal style when no typeface is set yet.
            int oldStyle = 0;
            if (getTypeface() != null) {
                oldStyle = getTypeface().getStyle();
            }
            if(tf!=null){
                setTypeface(tf, oldStyle);
            }
        }catch (Exception ignored){

        }
    }
}
