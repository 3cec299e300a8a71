/*
 * No-argument action that, on each f call, hands one new job to d_2.R in the stored scope and
 * returns unit. Kind 0 passes a RefreshChannelsJob for the view model, and every other kind passes
 * a StopPlaybackCoroutine.
 */
package app.dashboard;

public final class LaunchJobAction extends v9.i_2 implements u9.a_2 {
    public final int kind;
    public final ea.t_2 scope;
    public final PlayerViewModel viewModel;

    public LaunchJobAction(ea.t_2 scope, PlayerViewModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    public final void launchJob() {
        ea.t_2 scope = this.scope;
        PlayerViewModel viewModel = this.viewModel;
        // Each call builds a fresh job object, so repeated calls submit separate jobs rather than
        // reusing one.
        switch (kind) {
            case 0:
                com.bumptech.glide.d_2.R(scope, null, 0, new RefreshChannelsJob(viewModel, null), 3);
                break;
            default:
                com.bumptech.glide.d_2.R(scope, null, 0, new StopPlaybackCoroutine(viewModel, null), 3);
                break;
        }
    }

    @Override
    public final Object f() {
        j9.j_2 unit = j9.j_2.a;
        switch (kind) {
            case 0:
                launchJob();
                return unit;
            default:
                launchJob();
                return unit;
        }
    }
}
