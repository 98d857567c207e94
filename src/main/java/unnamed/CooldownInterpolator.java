/*
 * Maps animation time to progress for the cooldown view in three linear pieces. The view reference
 * is kept, but the mapping does not use it.
 */
package unnamed;

import android.view.animation.Interpolator;

import com.selnoto.phonecooler.coolermaster.widget.CooldownView;

public class CooldownInterpolator implements Interpolator {
    final CooldownView view;

    // Fast start, slow middle section, fast finish
    @Override
    public float getInterpolation(float input) {
        // The pieces meet at 0.6 when input is 0.2 and at 0.8 when input is 0.9; for example, 0.5
        // maps to about 0.686.
        return input < 0.2F ? 3.0f * input : input < 0.9F ? (0.2857f * input) + 0.54286f : (2.0f * input) - 1.0f;
    }

    public CooldownInterpolator(CooldownView cooldownView) {
        this.view = cooldownView;
    }
}
