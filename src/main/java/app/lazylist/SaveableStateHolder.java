/*
 * A saveable-state registry combined with a content holder for keyed composable content.
 * Registration, restore lookups and the canBeSaved check go to a delegate registry, built from the
 * restored map and a predicate that asks the parent registry. Per-key content and state removal go
 * to the holder kept in the registry state. That holder must be set before saveableStateProvider
 * or removeState runs, or they throw. performSave clears state for each tracked key in that holder
 * before asking the delegate to save.
 */
package app.lazylist;

import effects.Effects;

import functions.NoArgFunction;
import functions.TwoArgFunction;

import app.lambdas.CompositeLambda;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScope;
import runtime.SnapshotPolicy;
import runtime.StateValue;

import saveable.RegistryEntry;
import saveable.SaveableContentHolder;
import saveable.SaveableDefaults;
import saveable.SaveableStateRegistry;
import saveable.SaveableStateRegistryImpl;

import state.StateUtils;

import utils.AppUtils;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

public final class SaveableStateHolder implements SaveableStateRegistry, SaveableContentHolder {
    /**
     * Built once in the constructor; every registry query except removeState is answered by it.
     */
    public final SaveableStateRegistry delegate;
    /**
     * Observable slot for the wrapped content holder; it starts as null.
     */
    public final StateValue registry = StateUtils.mutableStateOf(null);
    /**
     * Keys whose state performSave removes from the holder before saving.
     */
    public final LinkedHashSet keys = new LinkedHashSet();

    /**
     * The SaveableStateRestorer of kind 0 makes canBeSaved defer to the parent registry, and
     * accept everything when the parent is null.
     */
    public SaveableStateHolder(SaveableStateRegistry parentRegistry, Map restored) {
        SaveableStateRestorer canBeSaved = new SaveableStateRestorer(parentRegistry, 0);
        SnapshotPolicy defaultPolicy = SaveableDefaults.DEFAULT_POLICY;
        SaveableStateRegistryImpl delegateRegistry = new SaveableStateRegistryImpl(restored, canBeSaved);
        this.delegate = (SaveableStateRegistry) delegateRegistry;
    }

    @Override
    public final RegistryEntry registerProvider(String key, NoArgFunction valueProvider) {
        // Registration is forwarded to the delegate registry
        AppUtils.checkNotNullParameter(key, "key");
        return this.delegate.registerProvider(key, valueProvider);
    }

    /**
     * Goes to the holder, not the delegate, and throws IllegalArgumentException while no holder is
     * set.
     */
    @Override
    public final void removeState(Object key) {
        AppUtils.checkNotNullParameter(key, "key");
        SaveableContentHolder holder = (SaveableContentHolder) this.registry.getValue();
        if (holder == null)
            throw new IllegalArgumentException("Required value was null.".toString());
        holder.removeState(key);
    }

    @Override
    public final boolean canBeSaved(Object value) {
        AppUtils.checkNotNullParameter(value, "value");
        return this.delegate.canBeSaved(value);
    }

    /**
     * With no holder set, the key loop is skipped and only the delegate saves.
     */
    @Override
    public final Map performSave() {
        SaveableContentHolder holder = (SaveableContentHolder) this.registry.getValue();
        if (holder != null) {
            LinkedHashSet copy = this.keys;
            Iterator it = copy.iterator();
            while (it.hasNext()) {
                java.lang.Object localKey = it.next();
                holder.removeState(localKey);
            }
        }
        return this.delegate.performSave();
    }

    @Override
    public final java.lang.Object consumeRestored(String key) {
        AppUtils.checkNotNullParameter(key, "key");
        return this.delegate.consumeRestored(key);
    }

    @Override
    public final void saveableStateProvider(java.lang.Object key, TwoArgFunction content, Composer composer, int changed) {
        AppUtils.checkNotNullParameter(key, "key");
        AppUtils.checkNotNullParameter(content, "content");
        ComposerImpl composer2 = (ComposerImpl) composer;
        // The restart group wraps both the holder call and the effect, so on recomposition both
        // are replayed together through the update block.
        composer2.startRestartGroup(-697180401);
        SaveableContentHolder holder = (SaveableContentHolder) this.registry.getValue();
        if (holder == null)
            throw new IllegalArgumentException("Required value was null.".toString());
        // Keeps bits 4 to 6 of changed and ORs in 520 (512 plus 8). Example: changed 48 becomes 48
        // ORed with 520, which is 568.
        holder.saveableStateProvider(key, content, composer2, (changed & 112) | 520);
        // The effect is keyed by key, so it is recreated whenever a different key is provided.
        Effects.disposableEffect(key, new CompositeLambda(this, 1, key), composer2);
        // The update block replays this call through ContentLambdaWrapper kind 1 with the same key
        // and content.
        RecomposeScope scope = composer2.endRestartGroup();
        if (scope != null)
            scope.updateBlock = new ContentLambdaWrapper(this, key, content, changed, 1);
    }
}
