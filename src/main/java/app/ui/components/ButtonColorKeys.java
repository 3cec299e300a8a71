/*
 * Fills four static fields at class load, each with the result of com.bumptech.glide.c_2.q given a
 * fixed integer, one LambdaDispatcher instance and false. The dispatchers passed here use indexes
 * 3 to 8, which M sends to renderContent's first branch, and that branch emits nothing.
 */
package app.ui.components;

public abstract class ButtonColorKeys {
    public static final n0.b_2 enabledColorKey;
    public static final n0.b_2 focusedColorKey;
    public static final n0.b_2 pressedColorKey;
    public static final n0.b_2 disabledColorKey;

    static {
        enabledColorKey = com.bumptech.glide.c_2.q(-1999142315, LambdaDispatcher.Lambda3, false);
        focusedColorKey = com.bumptech.glide.c_2.q(-522531489, LambdaDispatcher.Lambda4, false);
        com.bumptech.glide.c_2.q(-2084153985, LambdaDispatcher.Lambda5, false);
        com.bumptech.glide.c_2.q(-714295927, LambdaDispatcher.Lambda6, false);
        pressedColorKey = com.bumptech.glide.c_2.q(-1132424561, LambdaDispatcher.Lambda7, false);
        disabledColorKey = com.bumptech.glide.c_2.q(2000847769, LambdaDispatcher.Lambda8, false);
    }
}
