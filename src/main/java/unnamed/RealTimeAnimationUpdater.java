/*
 * Sets one frame of the real-time chart view. Each animated fraction updates the view's horizontal
 * and vertical offsets, its swing and the marker's alpha. This class only writes that state and
 * does not invalidate the view.
 */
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
        // As fraction runs from 0 to 1, offsetX goes from 0 to -amplitudeX and offsetY from
        // -amplitudeY to 0. Swing moves 0 -> -amplitudeX/2 at 0.5 -> 0.
        float fraction = (Float) animator.getAnimatedValue();
        RealTimeCacuView.setOffsetX(this.view, -RealTimeCacuView.getAmplitudeX(this.view) * fraction);
        RealTimeCacuView.setOffsetY(this.view, -RealTimeCacuView.getAmplitudeY(this.view) * (1.0f - fraction));
        RealTimeCacuView.setSwing(this.view, (fraction >= 0.5D ? fraction - 1.0f : -fraction) * RealTimeCacuView.getAmplitudeX(this.view));
        // The marker fades out over the first 40% of the animation: a fraction of 0.2 gives alpha
        // 0.5, and from 0.4 onward alpha stays 0.
        float fade = 2.5f * fraction;
        if (fade > 1.0f) {
            fade = 1.0f;
        }
        RealTimeCacuView.setMarkAlpha(this.view, 1.0f - fade);
    }
}
