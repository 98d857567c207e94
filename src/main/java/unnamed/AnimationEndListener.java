package unnamed;

import android.view.animation.Animation;

/**
 * Animation listener with empty start and repeat; subclasses say what happens at the end.
 */
public abstract class AnimationEndListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
