/*
 * Makes the given view visible the moment an animation starts, so a view hidden beforehand appears
 * as its animation begins; other animation events are left to AnimationEventAdapter.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.selnoto.phonecooler.coolermaster.activities.SplashActivity;

public class SplashAnimationStartListener extends AnimationEventAdapter {
  final SplashActivity activity;
  final View view;

  public SplashAnimationStartListener(final SplashActivity activity, final View view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animator animator) {
    view.setVisibility(View.VISIBLE);
  }
}
