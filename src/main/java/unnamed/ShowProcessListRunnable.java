/*
 * Animates the activity's process list out with ListAnimator, passing 100; when the animation
 * ends, CoolingTransitionListener opens CoolingActivity.
 */
package unnamed;

import com.selnoto.phonecooler.coolermaster.activities.ProcessActivity;

public class ShowProcessListRunnable implements Runnable {
    final ProcessActivity activity;

    public ShowProcessListRunnable(ProcessActivity activity) {
        this.activity = activity;
    }

    public void run() {
        ListAnimator.animateOut(this.activity, this.activity.mListProcess, 100L, new CoolingTransitionListener(this));
    }
}
