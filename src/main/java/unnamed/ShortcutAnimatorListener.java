/*
 * Animator listener that reacts only to an animation's end by calling showResultView for the
 * activity; start, repeat and cancel are ignored. Android also reports an end after a cancel, so a
 * cancelled animation still shows the result view.
 */
package unnamed;

import android.animation.Animator;

import com.selnoto.phonecooler.coolermaster.activities.ShortcutActivity;

public class ShortcutAnimatorListener implements Animator.AnimatorListener {
  final ShortcutActivity activity;

  public ShortcutAnimatorListener(final ShortcutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationRepeat(Animator animator) {
  }

  @Override
  public void onAnimationCancel(Animator animator) {
  }

  @Override
  public void onAnimationStart(Animator animator) {
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    ShortcutActivity.showResultView(activity);
  }
}
