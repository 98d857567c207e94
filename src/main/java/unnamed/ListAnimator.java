package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Moves a list off the screen.
 */
public class ListAnimator {
    /**
     * Slides the view out to the right over the given milliseconds; it stays out, and the
     * listener hears the end.
     */
    public static void animateOut(Activity activity, View view, long duration, Animation.AnimationListener listener) {
        Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_out_right);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }
}
