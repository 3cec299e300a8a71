/*
 * Captures a list screen's arguments, so a composer can later call `ListScreen.content` with two
 * arguments. `invoke` forwards the captured values together with the supplied composer.
 */
package app.codec;

import java.util.List;

import listing.ItemAdapter;

public final class ContentLambda extends lambdas.LambdaBase implements functions.TwoArgFunction {
    public final ItemAdapter $adapter;
    public final List $items;
    public final long $color;
    public final int $count;
    public final Integer $selectedIndex;
    public final functions.TwoArgFunction $content;
    public final int $$dirty;
    public final int $$dirty1;

    public ContentLambda(ItemAdapter adapter, List items, long color, int count, Integer selectedIndex, functions.TwoArgFunction content, int dirty, int dirty1) {
        super(2);
        this.$adapter = adapter;
        this.$items = items;
        this.$color = color;
        this.$count = count;
        this.$selectedIndex = selectedIndex;
        this.$content = content;
        this.$$dirty = dirty;
        this.$$dirty1 = dirty1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.ComposerHandle composer = (runtime.ComposerHandle) composerArg;
        ((Number) changedArg).intValue();
        // The recomposition flags are rebuilt from the captured `$$dirty` with bit 1 set, while
        // `$$dirty1` is passed unchanged.
        screens.ListScreen.content(this.$adapter, this.$items, this.$color, this.$count, this.$selectedIndex, this.$content, composer, lambdas.Flags.updateChanged(this.$$dirty | 1), this.$$dirty1);
        return lang.UnitValue.INSTANCE;
    }
}
