/*
 * Holds a visibility flag that starts as TRUE and a state flow seeded with the constructor's int.
 * The constructor then starts a CountdownCollector tied to this holder, on a new scope whose
 * context is a fresh TaskJobImpl combined with MainDispatch. The collector is started as part of
 * construction.
 */
package app.player;

import concurrent.DispatcherPool;
import concurrent.StateSupport;
import concurrent.TaskJob;
import concurrent.TaskJobImpl;

import runtime.SnapshotValue;

import flow.ValueFlow;

import common.Common;
import context.TaskContext;
import dispatch.Dispatcher;
import mainthread.MainDispatch;
import mainthread.ScopeImpl;

public final class PlayerStateHolder {
    public final SnapshotValue visibleState = StateSupport.mutableValueOf(Boolean.TRUE);

    public final ValueFlow scope;

    public PlayerStateHolder(int initialValue) {
        scope = Common.stateFlowOf(initialValue);
        TaskJob job = new TaskJobImpl(null);
        Dispatcher standardDispatcher = DispatcherPool.STANDARD;
        TaskContext context = job.plus(MainDispatch.INSTANCE);
        // The job exists only inside the context passed to ScopeImpl; this holder keeps no
        // reference to it.
        com.bumptech.glide.d_2.R(new ScopeImpl(context), null, 0, new CountdownCollector(this, null), 3);
    }
}
