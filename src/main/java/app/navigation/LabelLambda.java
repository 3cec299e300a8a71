/*
 * Renders a label through one of two composable calls. The call is chosen by the variant fixed at
 * construction, and the captured label and changed flags are handed on unchanged.
 */
package app.navigation;

public final class LabelLambda extends v9.i_2 implements u9.e_2 {
    public final String $label;
    public final int $changed;
    public final int variant;

    public LabelLambda(String label, int changed, int variant) {
        super(2);
        this.variant = variant;
        $label = label;
        $changed = changed;
    }

    @Override
    public final Object M(Object composerObj, Object changedObj) {
        // Both switch arms do the same thing: they pass the composer and the changed int to render
        // and return the j9.j_2.a unit.
        j9.j_2 unit = j9.j_2.a;
        switch (variant) {
            case 0:
                render((g0.i_2) composerObj, ((Number) changedObj).intValue());
                return unit;
            default:
                render((g0.i_2) composerObj, ((Number) changedObj).intValue());
                return unit;
        }
    }

    public final void render(g0.i_2 composer, int changed) {
        // The variant and captured values are copied into locals first. Variant 0 goes to o8.e_2.e
        // and every other variant to g9.a_2.h, each given the captured flags with bit 1 set
        // through v9.h_2.M0.
        int variant = this.variant;
        String label = this.$label;
        int changedFlags = this.$changed;
        switch (variant) {
            case 0:
                o8.e_2.e(v9.h_2.M0(changedFlags | 1), composer, label);
                return;
            default:
                g9.a_2.h(v9.h_2.M0(changedFlags | 1), composer, label);
                return;
        }
    }
}
