/*
 * Links a chart animation's start and end to the real-time view's state. On start, it records the
 * start time and reports the current value to the callback when that value is positive. On end, it
 * resets the horizontal offset and phase. It then either sets the last time to 0 when no points
 * remain, or drops the oldest point, advances the view and resets the vertical offset for the next
 * run.
 */
package unnamed;

import android.animation.Animator;

import com.selnoto.phonecooler.coolermaster.widget.RealTimeCacuView;

public class RealTimeAnimatorListener extends AnimationEventAdapter {
    final RealTimeCacuView view;

    public RealTimeAnimatorListener(RealTimeCacuView cacuView) {
        this.view = cacuView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        RealTimeCacuView.setOffsetX(this.view, 0.0f);
        RealTimeCacuView.setPhase(this.view, 0.0f);
        // With no points left, removeFirst would throw NoSuchElementException, so only the last
        // time is reset.
        if (RealTimeCacuView.getPoints(this.view).isEmpty()) {
            RealTimeCacuView.setLastTime(this.view, 0L);
        } else {
            RealTimeCacuView.getPoints(this.view).removeFirst();
            RealTimeCacuView.advance(this.view);
            RealTimeCacuView.setPoints(this.view, RealTimeCacuView.getPoints(this.view));
            // The second call wins, leaving offsetY at -amplitudeY. That is the value
            // RealTimeAnimationUpdater computes at fraction 0, so the next run starts without a
            // jump.
            RealTimeCacuView.setOffsetY(this.view, RealTimeCacuView.getBaseOffsetY(this.view));
            RealTimeCacuView.setOffsetY(this.view, -RealTimeCacuView.getAmplitudeY(this.view));
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        RealTimeCacuView.setStartTime(this.view, System.currentTimeMillis());
        // Values of zero or below are not reported.
        if (RealTimeCacuView.getValueCallback(this.view) != null && RealTimeCacuView.getCurrentValue(this.view) > 0.0D) {
            RealTimeCacuView.getValueCallback(this.view).onValue(RealTimeCacuView.getCurrentValue(this.view));
        }
    }
}
