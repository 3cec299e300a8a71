/*
 * Returns $maxFactor as a boxed Float capped at 0.7: 0.9 gives 0.7, while 0.5 and any negative
 * value pass through unchanged.
 */
package app.navigation;

public final class ClampedFractionProvider extends internal.Lambda implements functions.Function0 {
    public final float $maxFactor;

    public ClampedFractionProvider(float f10) {
        super(0);
        this.$maxFactor = f10;
    }

    @Override
    public final Object invoke() {
        float f10 = this.$maxFactor;
        return Float.valueOf(f10 >= 0.7f ? 0.7f : f10);
    }
}
