/*
 * Reference-counted pinning for one list item, keyed by key. The first pin adds the handle to the
 * shared pinned list and pins any handle held in backward, remembering it in forward. Each pin
 * raises pinCount. Each release lowers it, and the last release removes the handle and releases
 * the forwarded one, so pins and releases must balance.
 */
package app.lazylist;

import runtime.CounterState;
import runtime.StateValue;

import state.StateUtils;

import utils.AppUtils;

public final class PinnedItemHandle {

    public final java.lang.Object key;
    public final PinnedItemList pinnedItemList;
    /**
     * Starts at -1, taken here to mean no position assigned yet.
     */
    public final CounterState index;
    public final CounterState pinCount;
    /**
     * Holds the handle pinned on this one's behalf, so release can undo exactly that pin.
     */
    public final StateValue forward;
    public final StateValue backward;

    public PinnedItemHandle(java.lang.Object key, PinnedItemList pinnedItemList) {
        AppUtils.checkNotNullParameter(pinnedItemList, "pinnedItemList");
        this.key = key;
        this.pinnedItemList = pinnedItemList;
        this.index = new CounterState(-1);
        this.pinCount = new CounterState(0);
        this.forward = StateUtils.mutableStateOf(null);
        this.backward = StateUtils.mutableStateOf(null);
    }

    public final int getPinCount() {
        return this.pinCount.getIntValue();
    }

    /**
     * Only the 0 to 1 transition touches the list and the chained handle. Later calls just
     * increment the count and return this for chaining.
     */
    public final PinnedItemHandle pin() {
        if (getPinCount() == 0) {
            this.pinnedItemList.getClass();
            this.pinnedItemList.items.add(this);
            PinnedItemHandle obj = (PinnedItemHandle) this.backward.getValue();
            if (obj != null) {
                obj.pin();
            } else {
                obj = null;
            }
            this.forward.setValue(obj);
        }
        this.pinCount.setIntValue(getPinCount() + 1);
        return this;
    }

    /**
     * Example: after two pins the count is 2. The first release leaves 1 and the handle stays
     * listed. The second release reaches 0, removes it and releases forward. A third release
     * throws IllegalStateException.
     */
    public final void release() {
        boolean isPinned = getPinCount() > 0;
        if (!isPinned) {
            throw new IllegalStateException("Release should only be called once".toString());
        }
        this.pinCount.setIntValue(getPinCount() - 1);
        if (getPinCount() == 0) {
            this.pinnedItemList.getClass();
            this.pinnedItemList.items.remove(this);
            PinnedItemHandle forward = (PinnedItemHandle) this.forward.getValue();

            if (forward != null) {
                forward.release();
            }
            this.forward.setValue(null);
        }
    }
}
