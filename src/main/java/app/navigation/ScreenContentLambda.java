/*
 * Function2 that replays a screen composable for a captured PlayerViewModel. $r8$classId picks the
 * target: 0 and 1 call player.PlayerScreens.playerScreen, and any other value calls
 * NavComposables.screen. In every case the incoming Composer is used and the int argument is
 * ignored. The stored changed flags, with bit 0 set, go through internal.Flags.updateChangedFlags.
 */
package app.navigation;

import app.dashboard.PlayerViewModel;

public final class ScreenContentLambda extends internal.Lambda implements functions.Function2 {
    public final int $$changed;
    public final PlayerViewModel $state;
    public final int $r8$classId;

    public ScreenContentLambda(PlayerViewModel playerViewModel, int changed, int classId) {
        super(2);
        this.$r8$classId = classId;
        this.$state = playerViewModel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // All three branches forward the same way; the choice of screen is made in render.
        switch (this.$r8$classId) {
            case 0:
                render((runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void render(runtime.Composer composer, int i) {
        int classId = this.$r8$classId;
        PlayerViewModel state = this.$state;
        int changed = this.$$changed;
        // Example: classId 2 reaches the default branch and renders NavComposables.screen.
        switch (classId) {
            case 0:
                player.PlayerScreens.playerScreen(state, composer, internal.Flags.updateChangedFlags(changed | 1));
                return;
            case 1:
                player.PlayerScreens.playerScreen(state, composer, internal.Flags.updateChangedFlags(changed | 1));
                return;
            default:
                NavComposables.screen(state, composer, internal.Flags.updateChangedFlags(changed | 1));
                return;
        }
    }
}
