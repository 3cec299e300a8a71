/*
 * Exposes a single static content value, created when the class initializes.
 */
package app.navigation;

public abstract class PlaceholderComposables {
    /**
     * Being static final, every reader shares this one reference.
     */
    public static final composable.ComposableContent content = com.bumptech.glide.c_2.q(-276525067, runtime.ComposableBodies.headerContent, false);
}
