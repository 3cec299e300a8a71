/*
 * Shared static state: a default helper and the name-to-path map used by `CodecHelper`.
 */
package app.codec;

import java.util.HashMap;

public abstract class ModuleRegistry {
    /**
     * Built with kind 2, so its `type` is 2.
     */
    public static final CodecHelper defaultInstance = new CodecHelper(2, 0);
    public static final HashMap modulePaths = new HashMap();
}
