/*
 * Maps each Lifecycle.Event ordinal to a case number: ON_PAUSE to 1, ON_RESUME to 2 and ON_DESTROY
 * to 3. Every other event stays at 0.
 */
package app.player;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMappings {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // Each store is wrapped on its own, so if a constant is missing at runtime the
        // NoSuchFieldError leaves that slot at 0 and class initialisation does not fail.
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
