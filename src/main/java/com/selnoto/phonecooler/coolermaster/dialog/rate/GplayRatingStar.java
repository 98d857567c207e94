/*
 * Row of five star views that fade in together. The constructor inflates the star layout into this
 * view, and onFinishInflate looks up the five stars by id once this view is inflated from XML.
 * animateStars then makes each star visible and fades its alpha from 0 to 1 over 800 ms.
 */
package com.selnoto.phonecooler.coolermaster.dialog.rate;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.selnoto.phonecooler.coolermaster.R;

public class GplayRatingStar extends LinearLayout {

    private View[] stars = new View[5];
    private ValueAnimator[] starAnimators = new ValueAnimator[5]; // there are always 5 stars hard coded in the layout

    public GplayRatingStar(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.gpguide_ratestar, this);
    }

    /**
     * Relies on onFinishInflate having filled stars; each call builds new animators and replaces
     * those from the previous call.
     */
    public void animateStars() {

        for (int i = 0; i < 5; i++) {
            starAnimators[i] = ObjectAnimator.ofFloat(stars[i], "alpha", 0.0f, 1.0f);
        }

        // All five sets start in the same loop, so the stars fade in at the same time rather than
        // one after another.
        for (int i = 0; i < 5; i++) {
            stars[i].setVisibility(View.VISIBLE);
            AnimatorSet set = new AnimatorSet();
            set.play(starAnimators[i]);
            set.setDuration(800);
            set.start();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        stars[0] = findViewById(R.id.star_1);
        stars[1] = findViewById(R.id.star_2);
        stars[2] = findViewById(R.id.star_3);
        stars[3] = findViewById(R.id.star_4);
        stars[4] = findViewById(R.id.star_5);
    }

}
