/*
 * Pushes each animated float into the cooldown view as its progress and invalidates the view, so
 * it redraws on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.selnoto.phonecooler.coolermaster.widget.CooldownView;

public class CooldownViewUpdater implements ValueAnimator.AnimatorUpdateListener {
    final CooldownView view;

    public CooldownViewUpdater(CooldownView cooldownView) {
        this.view = cooldownView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values; any other type throws ClassCastException here.
        CooldownView.setProgress(this.view, ((Float) animator.getAnimatedValue()).floatValue());
        this.view.invalidate();
    }
}
