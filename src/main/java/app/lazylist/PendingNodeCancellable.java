package app.lazylist;

import layout.PrecomposedHandle;
import layout.SubcompositionsState;

/**
 * A cancellable handle for one precomposed item, identified by index and key; node may be set
 * later to the subcomposition handle to undo.
 */
public final class PendingNodeCancellable implements PrefetchHandle {
    public final int index;
    public final long key;
    public PrecomposedHandle node;
    /**
     * Makes cancel idempotent: a second call returns straight away, and node is already null by
     * then.
     */
    public boolean cancelled;

    public PendingNodeCancellable(int index, long key) {
        this.index = index;
        this.key = key;
    }

    /**
     * Cancelling removes the node from precomposeMap and turns it into a reusable slot. Example:
     * with 10 root children, precomposedCount 3 and reusableCount 0, a node at index 8 passes the
     * check (8 is at least 7). The counts become 1 reusable and 2 precomposed, and size is (10
     * minus 2) minus 1, which is 7.
     */
    @Override
    public final void cancel() {
        // Nothing to do if already cancelled
        if (this.cancelled) return;
        this.cancelled = true;

        PrecomposedHandle handle = this.node;
        if (handle != null) {
            SubcompositionsState tree = handle.state;
            // The map and counters must be consistent before the node lookup, or the checks below
            // could fail on stale data.
            tree.makeSureStateIsConsistent();

            androidx.compose.ui.node.a_2 nodeToRemove = (androidx.compose.ui.node.a_2) tree.precomposeMap.remove(handle.slotId);
            if (nodeToRemove != null) {
                boolean hasPrecomposed = tree.precomposedCount > 0;
                if (!hasPrecomposed) {
                    throw new IllegalStateException("Check failed.".toString());
                }

                androidx.compose.ui.node.a_2 root = tree.root;
                int indexOf = root.p().indexOf(nodeToRemove);
                // Precomposed nodes must sit in the last precomposedCount children of root;
                // anything earlier means the bookkeeping is broken.
                boolean isPrecomposed = indexOf >= (root.p().size() - tree.precomposedCount);
                if (!isPrecomposed) {
                    throw new IllegalStateException("Check failed.".toString());
                }

                tree.reusableCount++;

                int i = tree.precomposedCount - 1;
                tree.precomposedCount = i;

                int size = (root.p().size() - i) - tree.reusableCount;
                root.D = true;
                root.I(indexOf, size, 1);
                root.D = false;

                // Counts are updated before this call, so it works from the recomputed boundary
                // index.
                tree.disposeOrReuseFrom(size);
            }
        }
        // Cleared even when node was never set or was not in the map, so later cancels have
        // nothing to act on.
        this.node = null;
    }
}
