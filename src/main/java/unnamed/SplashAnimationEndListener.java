/*
 * Decides where the splash screen goes when its animation ends. If the settings' isAgree returns
 * true, it navigates to the main screen; otherwise it fades in the policy layout and then the
 * start button, one after the other.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.selnoto.phonecooler.coolermaster.activities.SplashActivity;

public class SplashAnimationEndListener extends AnimationEventAdapter {
  final SplashActivity activity;

  public SplashAnimationEndListener(final SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    if (SplashActivity.getSettings(activity).isAgree()) {
      SplashActivity.navigateToMain(activity);
    } else {
      AnimatorSet animationSet = new AnimatorSet();
      animationSet.playSequentially(
        SplashActivity.createFadeAnimator(activity, activity.mLayoutPolicy),
        SplashActivity.createFadeAnimator(activity, activity.mBtnStart)
      );
      animationSet.start();
    }
  }
}
