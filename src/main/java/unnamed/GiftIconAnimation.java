/*
 * Runnable that bounces MainActivity's gift icon down by 30% of its height and back over 1.2 s.
 * The animation plays twice (one repeat) with the custom eased interpolator.
 */
package unnamed;

import android.animation.ObjectAnimator;

import com.selnoto.phonecooler.coolermaster.activities.MainActivity;

public class GiftIconAnimation implements Runnable {

    final MainActivity activity;

    public GiftIconAnimation(MainActivity mActivity) {

        this.activity = mActivity;
    }

    @Override

    public void run() {

        // Width and height are read when run is called, so it must run after the icon is laid out.
        // Before layout the height is 0 and the icon would not move.
        activity.mGiftIcon.setPivotX(activity.mGiftIcon.getWidth() / 2);
        activity.mGiftIcon.setPivotY(0);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(activity.mGiftIcon, "translationY", 0f, activity.mGiftIcon.getHeight() * 0.3f, 0f);
        objectAnimator.setDuration(1200);
        objectAnimator.setRepeatCount(1);
        objectAnimator.setInterpolator(new GiftBounceInterpolator(this));
        objectAnimator.start();
    }
}
