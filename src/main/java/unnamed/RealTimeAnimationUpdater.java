package unnamed;

import android.animation.ValueAnimator;

import com.selnoto.phonecooler.coolermaster.widget.RealTimeCacuView;

public class RealTimeAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    final RealTimeCacuView view;

    public RealTimeAnimationUpdater(RealTimeCacuView cacuView) {
        this.view = cacuView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // As f1 runs from 0 to 1, offsetX goes from 0 to -amplitudeX and offsetY from -amplitudeY
        // to 0. Swing moves 0 -> -amplitudeX/2 at 0.5 -> 0.
        float f1 = (Float) animator.getAnimatedValue();
        RealTimeCacuView.setOffsetX(this.view, -RealTimeCacuView.getAmplitudeX(this.view) * f1);
        RealTimeCacuView.setOffsetY(this.view, -RealTimeCacuView.getAmplitudeY(this.view) * (1.0f - f1));
        RealTimeCacuView.setSwing(this.view, (f1 >= 0.5D ? f1 - 1.0f : -f1) * RealTimeCacuView.getAmplitudeX(this.view));
        // Alpha fades to 0 over the first 40% (2.5 * 0.4 = 1) and then stays at 0.
        float f2 = 2.5f * f1;
        if (f2 > 1.0f) {
            f2 = 1.0f;
        }
        RealTimeCacuView.setAlpha(this.view, 1.0f - f2);
    }
}
