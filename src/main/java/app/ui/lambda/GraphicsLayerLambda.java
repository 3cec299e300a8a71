/*
 * Wraps one animated state for a graphics layer. Kinds 0 and 1 copy its current value into the
 * layer's alpha on each invoke; any other kind instead returns a StateDisposer built around the
 * same state.
 */
package app.ui.lambda;

import animation.SpringConfig;
import animation.StateDisposer;
import checks.Checks;
import core.NoResult;
import function.Func1;
import graphics.LayerScope;
import runtime.ValueState;
import support.ArityLambda;

public final class GraphicsLayerLambda extends ArityLambda implements Func1 {
    public final int kind;
    public final ValueState value;

    public GraphicsLayerLambda(ValueState state, int i) {
        super(1);
        this.kind = i;
        this.value = state;
    }

    /**
     * invoke calls this only for kinds 0 and 1; both branches set alpha from the state and change
     * nothing else on the layer.
     */
    public final void applyGraphicsLayer(LayerScope layer) {
        switch (this.kind) {
            default:
                Checks.paramNotNull(layer, "$this$graphicsLayer");
                SpringConfig spring = VisibilityDefaults.defaultSpring;
                layer.alpha = ((Number) this.value.getValue()).floatValue();
                return;

            case 0:
                Checks.paramNotNull(layer, "$this$graphicsLayer");
                layer.alpha = ((Number) this.value.getValue()).floatValue();
                return;
        }
    }

    @Override
    public final Object invoke(Object graphicsLayerScope) {
        switch (kind) {
            case 0:
            case 1: {
                applyGraphicsLayer((LayerScope) graphicsLayerScope);
                return NoResult.INSTANCE;
            }
            default:  return new StateDisposer(5, this.value);
        }
    }
}
