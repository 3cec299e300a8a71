/*
 * Two-argument suspendable job that checks b() on the view model's channelNavRef when run. Only
 * when that returns false does it hand a new RestoreActiveChannelJob, built from connectionState
 * and viewModel, to d_2.R together with scope. Otherwise it does nothing, and it returns unit in
 * both cases.
 */
package app.dashboard;

import g0.p3_2;

public final class ConnectIfNeededJob extends p9.h_2 implements u9.e_2 {
    public final PlayerViewModel viewModel;
    public final ea.t_2 scope;
    public final p3_2 connectionState;

    public ConnectIfNeededJob(PlayerViewModel viewModel, ea.t_2 scope, p3_2 connectionState, n9.d_2 continuation) {
        super(2, continuation);
        this.viewModel=viewModel;
        this.scope = scope;
        this.connectionState = connectionState;
    }

    @Override
    public final Object M(Object o, Object continuation) {
        ConnectIfNeededJob job = (ConnectIfNeededJob) h((ea.t_2) o, (n9.d_2) continuation);
        j9.j_2 unit = j9.j_2.a;
        job.k(unit);
        return unit;
    }

    @Override
    public final n9.d_2 h(Object o, n9.d_2 continuation) {
        ea.t_2 scope = this.scope;
        p3_2 connectionState = this.connectionState;
        // h ignores its first argument and copies viewModel, scope and connectionState from this
        // instance, so every copy works on the scope given at construction.
        return new ConnectIfNeededJob(viewModel,scope, connectionState, continuation);
    }

    @Override
    public final Object k(Object o) {
        o9.a_2 suspended = o9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(o);

        if (!viewModel.channelNavRef.b()) {
            RestoreActiveChannelJob job = new RestoreActiveChannelJob(connectionState, viewModel, null);
            com.bumptech.glide.d_2.R(scope, null, 0, job, 3);
        }
        return j9.j_2.a;
    }
}
