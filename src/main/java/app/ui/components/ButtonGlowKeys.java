/*
 * Runs eight com.bumptech.glide.c_2.q calls at class load, each with a fixed integer, a function
 * object and false, and keeps only the last two results. Those two pass LambdaDispatcher indexes 1
 * and 2, which reach renderContent's first branch and emit nothing.
 */
package app.ui.components;

public abstract class ButtonGlowKeys {
    public static final n0.b_2 focusedGlowKey;
    public static final n0.b_2 pressedGlowKey;

    static {
        com.bumptech.glide.c_2.q(-1724189443, q1.q_2.T, false);
        com.bumptech.glide.c_2.q(809404083, q1.q_2.U, false);
        com.bumptech.glide.c_2.q(-232770299, q1.q_2.V, false);
        com.bumptech.glide.c_2.q(521395387, q1.q_2.W, false);
        com.bumptech.glide.c_2.q(-1794894928, q1.q_2.X, false);
        com.bumptech.glide.c_2.q(-136586650, LambdaDispatcher.Lambda0, false);
        focusedGlowKey = com.bumptech.glide.c_2.q(2029266636, LambdaDispatcher.Lambda1, false);
        pressedGlowKey = com.bumptech.glide.c_2.q(-855693738, LambdaDispatcher.Lambda2, false);
    }
}
