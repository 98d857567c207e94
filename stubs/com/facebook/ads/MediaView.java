// Stand-in for the ad network's SDK (not served by any registry): see README, "Ad stand-in".
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows an ad's media: here a plain grey panel with the ad's title.
 */
public class MediaView extends FrameLayout {
    private final TextView label;

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        label = new TextView(context);
        label.setTextColor(Color.BLACK);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setNativeAd(NativeAd nativeAd) {
        label.setText(nativeAd.getAdTitle());
    }
}
