/*
 * Wraps a target object as a no-argument action whose behaviour depends on kind; f always runs
 * invokeTarget and returns unit. Kind 0 treats the target as a PlayerViewModel and starts a stream
 * reselection, while every other kind calls f() on the target as a u9.a_2.
 */
package app.dashboard;

public final class DelegateAction extends v9.g_2 implements u9.a_2 {
    public final int kind;

    public DelegateAction(Object o, int i) {
        // targetsAutoSelect is evaluated three times to choose the target class, method name and
        // signature passed to the superclass for this kind.
        super(0, o, targetsAutoSelect(i) ? PlayerViewModel.class : u9.a_2.class,
                targetsAutoSelect(i) ? "onAutoSelect" : "invoke",
                targetsAutoSelect(i) ? "onAutoSelect()V" : "invoke()Ljava/lang/Object;");
        kind = i;
    }

    // Kinds 1 to 3 wrap a plain u9.a_2; every other kind refers to PlayerViewModel.onAutoSelect
    private static boolean targetsAutoSelect(int i) {
        return i != 1 && i != 2 && i != 3;
    }

    @Override
    public final Object f() {
        j9.j_2 unit = j9.j_2.a;
        switch (kind) {
            case 0:
                invokeTarget();
                return unit;
            case 1:
                invokeTarget();
                return unit;
            case 2:
                invokeTarget();
                return unit;
            default:
                invokeTarget();
                return unit;
        }
    }

    public final void invokeTarget() {
        Object t = this.t;
        switch (kind) {
            case 0:
                PlayerViewModel viewModel = (PlayerViewModel) t;
                g9.a_2.I(viewModel.selectionSource);
                g9.a_2.L("Changing channel on autoSelect to " + viewModel.keyUpCount.g(), "message");
                ea.t_2 scope = o8.e_2.X(viewModel);
                // The selection work itself is left to SelectCurrentStreamCoroutine, which is
                // handed to d_2.R together with the view model's o8.e_2.X scope.
                com.bumptech.glide.d_2.R(scope, null, 0, new SelectCurrentStreamCoroutine(viewModel, null), 3);
                break;
            case 1:
                ((u9.a_2) t).f();
                break;
            case 2:
                ((u9.a_2) t).f();
                break;
            default:
                ((u9.a_2) t).f();
                break;
        }
    }
}
