/*
 * A MeasureScope used during subcomposed measuring. It forwards density, font scale, layout
 * direction, unit conversions and layout to the wrapped SubcomposeMeasureScope. It also holds the
 * item factory, the ItemProvider taken from it at construction, and an empty HashMap for
 * per-measure caching.
 */
package app.lazylist;

import functions.OneArgFunction;

import geometry.LayoutDirection;

import layout.MeasureResult;
import layout.MeasureScope;
import layout.SubcomposeMeasureScope;

import java.util.HashMap;
import java.util.Map;

import utils.AppUtils;

public final class SubcomposeMeasureScopeWrapper implements MeasureScope {
    public final ItemContentFactory itemContentFactory;
    public final SubcomposeMeasureScope subcomposeScope;
    /**
     * Obtained once in the constructor, so this wrapper keeps that provider even if the factory
     * would later produce a different one.
     */
    public final ItemProvider itemContent;
    /**
     * Created empty for each wrapper, so nothing in it outlives the wrapper.
     */
    public final HashMap cache;

    /**
     * Both arguments are checked for null before the factory's itemProvider is invoked; a wrong
     * return type fails the ItemProvider cast.
     */
    public SubcomposeMeasureScopeWrapper(ItemContentFactory itemContentFactory, SubcomposeMeasureScope subcomposeScope) {
        AppUtils.checkNotNullParameter(itemContentFactory, "itemContentFactory");
        AppUtils.checkNotNullParameter(subcomposeScope, "subcomposeMeasureScope");
        this.itemContentFactory = itemContentFactory;
        this.subcomposeScope = subcomposeScope;
        this.itemContent = (ItemProvider) itemContentFactory.itemProvider.invoke();
        this.cache = new HashMap();
    }

    /**
     * All the conversion and density methods return exactly what the wrapped scope returns, so
     * rounding and units match the enclosing layout.
     */
    @Override
    public final int roundToPx(float f) {
        return this.subcomposeScope.roundToPx(f);
    }

    @Override
    public final float getDensity() {
        return this.subcomposeScope.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.subcomposeScope.getLayoutDirection();
    }

    @Override
    public final float getFontScale() {
        return this.subcomposeScope.getFontScale();
    }

    @Override
    public final long toSize(long value) {
        return this.subcomposeScope.toSize(value);
    }

    @Override
    public final float toPx(float value) {
        return this.subcomposeScope.toPx(value);
    }

    @Override
    public final float textUnitToPx(long value) {
        return this.subcomposeScope.textUnitToPx(value);
    }

    /**
     * Both the alignment map and the placement block must be non-null; an empty map is fine. The
     * result comes entirely from the wrapped scope.
     */
    @Override
    public final MeasureResult layout(int width, int height, Map alignmentLines, OneArgFunction placementBlock) {
        AppUtils.checkNotNullParameter(alignmentLines, "alignmentLines");
        AppUtils.checkNotNullParameter(placementBlock, "placementBlock");
        return this.subcomposeScope.layout(width, height, alignmentLines, placementBlock);
    }
}
