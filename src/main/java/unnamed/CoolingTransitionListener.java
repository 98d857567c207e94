/*
 * Runs when the process list's exit animation ends: it starts CoolingActivity with a slide-up and
 * fade-out transition, then finishes the ProcessActivity it reaches through the
 * ShowProcessListRunnable that created it.
 */
package unnamed;

import android.view.animation.Animation;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.activities.CoolingActivity;

class CoolingTransitionListener extends AnimationEndListener {
    final ShowProcessListRunnable parent;

    CoolingTransitionListener(ShowProcessListRunnable showProcessListRunnable) {
        this.parent = showProcessListRunnable;
    }

    public void onAnimationEnd(Animation anim) {
        this.parent.activity.launchActivity(CoolingActivity.class);
        this.parent.activity.overridePendingTransition(R.anim.slide_up, R.anim.fade_out);
        this.parent.activity.finish();
    }
}
