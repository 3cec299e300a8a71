/*
 * Function2 that re-invokes shared.Common.streamRow with the modifier, the selected and focused
 * flags, the stream and the default bits captured at construction. It takes the Composer from its
 * first argument and discards the int. It passes the stored changed flags, with bit 0 set, through
 * internal.Flags.updateChangedFlags.
 */
package app.navigation;

import com.renlelin.livestb.data.entities.Stream;

public final class StreamRowContent extends internal.Lambda implements functions.Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $focused;
    public final ui.UiModifier $modifier;
    public final boolean $selected;
    public final Stream $stream;

    public StreamRowContent(ui.UiModifier modifier, boolean selected, boolean focused, Stream stream, int changed, int defaults) {
        super(2);
        this.$modifier = modifier;
        this.$selected = selected;
        this.$focused = focused;
        this.$stream = stream;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Number) obj2).intValue();
        shared.Common.streamRow(this.$modifier, this.$selected, this.$focused, this.$stream, composer, internal.Flags.updateChangedFlags(this.$$changed | 1), this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
