/*
 * A TextView that first applies the regular linotte font. Outside the layout editor, it then reads
 * the fontFace attribute to pick one of five linotte weights, keeping any bold or italic style
 * already set. Loading failures are ignored, so the view falls back to the previous typeface.
 */
package com.selnoto.phonecooler.coolermaster.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.selnoto.phonecooler.coolermaster.R;

import java.util.Arrays;
import java.util.List;

public class BTextView extends TextView {
    /**
     * This list is indexed by the FontText_fontFace attribute: 0 regular, 1 bold, 2 heavy, 3
     * light, 4 semibold. Attribute values must stay in 0 to 4.
     */
    private List<String> fontPaths = Arrays.asList("fonts/linotteregular.ttf", "fonts/linottebold.ttf",
            "fonts/linotteheavy.ttf", "fonts/linottelight.ttf", "fonts/linottesemibold.ttf");

    public BTextView(Context context) {
        this(context, null);
    }

    public BTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The default is applied first so that layout previews, which skip the attribute lookup,
        // still show the regular face.
        applyDefaultFont();
        if (!isInEditMode()) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FontText, defStyle, 0);
            if (typedArray != null) {
                // A missing attribute reads as 0, so the regular font is loaded a second time.
                int fontId = typedArray.getInt(R.styleable.FontText_fontFace, 0);
                String fontPath = fontPaths.get(fontId);

                if (!TextUtils.isEmpty(fontPath)) {
                    try {
                        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), fontPath);
                        int oldStyle = 0;
                        if (getTypeface() != null) {
                            oldStyle = getTypeface().getStyle();
                        }
                        if (tf != null) {
                            setTypeface(tf, oldStyle);
                        }
                    } catch (Exception ignored) {

                    }
                }
                // This recycle sits outside the try, so the TypedArray is returned even when the
                // font load fails.
                typedArray.recycle();
            }
        }
    }

    private void applyDefaultFont() {
        try{
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(),"fonts/linotteregular.ttf");
            setTypeface(tf);
        }catch (Exception ignored){

        }
    }
}
