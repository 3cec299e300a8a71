/*
 * Holds one static ComposableContent made from defaults.DefaultContent.navBar and a fixed key.
 */
package app.navigation;

public abstract class NavBarComposables {
    public static final composable.ComposableContent content = com.bumptech.glide.c_2.q(1180227672, defaults.DefaultContent.navBar, false);
}
