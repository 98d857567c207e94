/*
 * Shrinks the blade and engine images to zero on both axes together over 500 ms, and hands the
 * finish to the animator listener the activity supplies.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.selnoto.phonecooler.coolermaster.activities.ShortcutActivity;

public class ShortcutAnimationRunnable implements Runnable {
  final ShortcutActivity activity;

  public ShortcutAnimationRunnable(final ShortcutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    ObjectAnimator bladeScaleX = ObjectAnimator.ofFloat(activity.mBlade, View.SCALE_X, 1, 0).setDuration(500);
    // Only this animator carries the listener, so its callbacks fire once for the set rather than
    // four times; all four share the 500 ms duration and end together.
    bladeScaleX.addListener(ShortcutActivity.getAnimatorListener(activity));

    ObjectAnimator bladeScaleY = ObjectAnimator.ofFloat(activity.mBlade, View.SCALE_Y, 1, 0).setDuration(500);

    ObjectAnimator enginScaleX = ObjectAnimator.ofFloat(activity.mEngin, View.SCALE_X, 1, 0).setDuration(500);

    ObjectAnimator enginScaleY = ObjectAnimator.ofFloat(activity.mEngin, View.SCALE_Y, 1, 0).setDuration(500);

    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(bladeScaleX, bladeScaleY, enginScaleX, enginScaleY);
    animatorSet.start();
  }
}
