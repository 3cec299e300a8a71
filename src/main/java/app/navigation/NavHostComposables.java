/*
 * Holds one static ComposableContent made from runtime.ComposableBodies.hostContent and a fixed
 * key.
 */
package app.navigation;

public abstract class NavHostComposables {
    public static final composable.ComposableContent content = com.bumptech.glide.c_2.q(1987102297, runtime.ComposableBodies.hostContent, false);
}
