/*
 * A one-argument lambda with two modes chosen by kind. Kind 0 is the canBeSaved predicate that
 * defers to an optional parent registry. Any other kind is a factory that turns a restored map
 * into a SaveableStateHolder whose parent is saveableState.
 */
package app.lazylist;

import functions.OneArgFunction;

import java.util.Map;

import saveable.SaveableStateRegistry;

import support.LambdaBase;

import utils.AppUtils;

public final class SaveableStateRestorer extends LambdaBase implements OneArgFunction {
    public final int kind;
    /**
     * May be null; kind 0 then accepts every value, and the factory passes null on as the parent.
     */
    public final SaveableStateRegistry saveableState;

    public SaveableStateRestorer(SaveableStateRegistry saveableState, int kind) {
        super(1);
        this.kind = kind;
        this.saveableState = saveableState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                AppUtils.checkNotNullParameter(value, "it");
                // Returns a boxed Boolean. Example: with a null registry any non-null value yields
                // true, while a null value fails the parameter check first.
                boolean canBeSaved = this.saveableState != null ? this.saveableState.canBeSaved(value) : true;
                return canBeSaved;
            default:
                // The value must be a Map, or the cast throws ClassCastException.
                Map restored = (Map) value;
                AppUtils.checkNotNullParameter(restored, "restored");
                return new SaveableStateHolder(this.saveableState, restored);
        }
    }
}
