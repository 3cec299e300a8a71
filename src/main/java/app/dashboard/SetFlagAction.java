/*
 * No-argument action that writes a Boolean into the given state on each call: true for kind 0,
 * false for any other kind. DashboardScreen uses kind 0 to set showInternetError.
 */
package app.dashboard;

import g0.k1_2;

public final class SetFlagAction extends v9.i_2 implements u9.a_2 {
    public final k1_2 state;
    public final int kind;

    public SetFlagAction(k1_2 state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object f() {
        j9.j_2 unit = j9.j_2.a;
        k1_2 state = this.state;
        switch (kind) {
            case 0:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
