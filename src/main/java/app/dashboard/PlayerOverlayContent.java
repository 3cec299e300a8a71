/*
 * Holds one ComposableLambda, overlayContent, built from ComposableContent.content once when the
 * class loads.
 */
package app.dashboard;

import composition.ComposableLambda;
import state.ComposableContent;

public abstract class PlayerOverlayContent {
    public static final ComposableLambda overlayContent = com.bumptech.glide.c_2.q(-685063212, ComposableContent.content, false);
}
