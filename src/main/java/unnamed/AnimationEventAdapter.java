package unnamed;

import android.animation.Animator;

/**
 * Animator listener with empty bodies; subclasses override only the events they need.
 */
public abstract class AnimationEventAdapter implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
