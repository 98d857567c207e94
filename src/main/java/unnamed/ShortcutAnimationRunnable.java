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
    // Shrinks the blade and the engine from full size to zero on both axes over 500 ms, all
    // started together.
    ObjectAnimator objectAnimatorBlade1 = ObjectAnimator.ofFloat(activity.mBlade, View.SCALE_X, 1, 0).setDuration(500);
    // Only this animator carries the end listener, so the result view is shown once. The others
    // share its duration and end with it.
    objectAnimatorBlade1.addListener(ShortcutActivity.getAnimatorListener(activity));

    ObjectAnimator objectAnimatorBlade2 = ObjectAnimator.ofFloat(activity.mBlade, View.SCALE_Y, 1, 0).setDuration(500);

    ObjectAnimator objectAnimatorEngin1 = ObjectAnimator.ofFloat(activity.mEngin, View.SCALE_X, 1, 0).setDuration(500);

    ObjectAnimator objectAnimatorEngin2 = ObjectAnimator.ofFloat(activity.mEngin, View.SCALE_Y, 1, 0).setDuration(500);

    AnimatorSet animatorSet1 = new AnimatorSet();
    animatorSet1.playTogether(objectAnimatorBlade1, objectAnimatorBlade2, objectAnimatorEngin1, objectAnimatorEngin2);
    animatorSet1.start();
  }
}
