/*
 * Maps animation progress with a cubic ease-in over the first half and a cubic ease-out over the
 * second half, and the two halves meet at 0.5.
 */
package unnamed;

class GiftBounceInterpolator implements android.view.animation.Interpolator {
    final GiftIconAnimation parent;

    GiftBounceInterpolator(GiftIconAnimation parent) {
        this.parent = parent;
    }

    float easeOutCubic(float input) {
        return ((input - 1.0f) * (input - 1.0f) * (input - 1.0f) + 1.0f);
    }

    float easeInCubic(float input) {
        return input * input * input;
    }

    // Cubic ease-in for the first half, cubic ease-out for the second half.
    @Override
    public float getInterpolation(float input) {
        // Example: input 0.25 gives 0.5*0.5^3 = 0.0625, and input 0.75 gives 0.5*(1-0.125)+0.5 =
        // 0.9375.
        return input>=0.5f ? (0.5f * easeOutCubic((input - 0.5f) * 2) + 0.5f) : (0.5f * easeInCubic (input * 2));
    }
}
