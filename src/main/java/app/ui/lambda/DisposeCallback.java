/*
 * Undoes a registration when disposed, with kind choosing what to undo. Kind 1 releases a state
 * registry key and drops an entry, kind 0 removes a key from a snapshot list and from a transition
 * scope's target sizes, and any other kind unregisters a view model's connectivity observer and
 * removes a lifecycle observer.
 */
package app.ui.lambda;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.dashboard.PlayerViewModel;

import runtime.EffectResult;
import saveable.RegistryEntry;
import saveable.StateRegistry;
import snapshot.SnapshotList;

public final class DisposeCallback implements EffectResult {
    public final int kind;
    public final Object target;
    public final Object key;
    public final Object holder;

    public DisposeCallback(Object dis, Object args, Object captured, int i) {
        this.kind = i;
        this.target = dis;
        this.key = args;
        this.holder = captured;
    }


    /**
     * Fixes kind 1; the entry comes before the key here, unlike the order in the general
     * constructor.
     */
    public DisposeCallback(StateRegistry dis, RegistryEntry captured, Object args) {
        this.kind = 1;
        this.target = dis;
        this.holder = captured;
        this.key = args;
    }

    @Override
    public final void dispose() {
        Object t = this.target;
        switch (kind) {
            case 1:
                StateRegistry outer = (StateRegistry) t;
                RegistryEntry h = (RegistryEntry) holder;
                outer.release(h.key);
                h.entries.remove(key);
                break;
            case 0:
                ((SnapshotList) t).remove(key);
                ((TransitionScope) holder).targetSizes.remove(key);
                break;
            default:
                ((PlayerViewModel) t).connectivityObserver.unregister();
                ((LifecycleOwner) key).getLifecycle().removeObserver((LifecycleObserver) holder);
                break;
        }

    }
}
