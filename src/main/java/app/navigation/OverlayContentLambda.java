/*
 * Function2 that re-runs NavComposables.previewOverlay with the modifier, count, click handler and
 * flags captured at construction. invoke takes the Composer from its first argument, unboxes the
 * second and hands both to render. render ignores the int. It passes the stored changed flags,
 * with bit 0 set, through internal.Flags.updateChangedFlags, together with the stored defaults.
 */
package app.navigation;

public final class OverlayContentLambda extends internal.Lambda implements functions.Function2 {
    public final int $$changed;
    public final int $$default;
    public final int $count;
    public final functions.Function0 $onClick;
    public final ui.UiModifier $previewOverlayModifier;
    public final int $r8$classId;

    public OverlayContentLambda(ui.UiModifier previewOverlayModifier, int count, functions.Function0 onClick, int changed, int defaults, int classId) {
        super(2);
        this.$r8$classId = classId;
        this.$previewOverlayModifier = previewOverlayModifier;
        this.$count = count;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every case of the $r8$classId switch makes the same call, both here and in render.
        switch (this.$r8$classId) {
            case 0:
                render((runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void render(runtime.Composer composer, int i) {
        int classId = this.$r8$classId;
        int changed = this.$$changed;
        switch (classId) {
            case 0:
                NavComposables.previewOverlay(this.$previewOverlayModifier, this.$count, this.$onClick, composer, internal.Flags.updateChangedFlags(changed | 1), this.$$default);
                return;
            default:
                NavComposables.previewOverlay(this.$previewOverlayModifier, this.$count, this.$onClick, composer, internal.Flags.updateChangedFlags(changed | 1), this.$$default);
                return;
        }
    }
}
