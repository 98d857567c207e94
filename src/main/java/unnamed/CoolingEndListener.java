/*
 * Runs when the cooling animation ends. It updates the activity's settings, then replaces the
 * cooling screen with the result screen.
 */
package unnamed;

import android.animation.Animator;
import android.os.Bundle;

import com.selnoto.phonecooler.coolermaster.activities.CoolingActivity;
import com.selnoto.phonecooler.coolermaster.activities.ResultActivity;

public class CoolingEndListener extends AnimationEventAdapter {

    final CoolingActivity activity;

    public CoolingEndListener(CoolingActivity mActivity) {
        this.activity = mActivity;
    }

    @Override

    public void onAnimationEnd(Animator mAnimation) {
        // The flag becomes false whenever the app_optimize_rate key has been stored at all, and
        // true only while the key is absent.
        if (CoolingActivity.getSettings(activity).getPrefs().contains("app_optimize_rate")) {
            CoolingActivity.getSettings(activity).setOptimizeRate(false);
        } else {
            CoolingActivity.getSettings(activity).setOptimizeRate(true);
        }
        CoolingActivity.getSettings(activity).setLastCoolingTime(System.currentTimeMillis());
        Bundle args = new Bundle();
        args.putBoolean("is_cooled", false);
        // is_cooled is passed as false, and the cooling activity is finished right after the
        // launch so it leaves the back stack.
        activity.launchActivity(ResultActivity.class, args);
        activity.finish();
    }
}
