/*
 * Pairs an ItemContentFactory, checked non-null, with an initially empty insertion-ordered map for
 * caching items.
 */
package app.lazylist;

import java.util.LinkedHashMap;

import utils.AppUtils;

public final class ItemCache {

    public final LinkedHashMap itemCache;
    public final ItemContentFactory factory;

    public ItemCache(ItemContentFactory factory) {
        AppUtils.checkNotNullParameter(factory, "factory");
        this.factory = factory;
        this.itemCache = new LinkedHashMap();
    }
}
