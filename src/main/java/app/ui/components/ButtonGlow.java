/*
 * Immutable value holding three Glow objects, with equals, hashCode and toString all built from
 * the same three fields.
 */
package app.ui.components;

public final class ButtonGlow {
    public final Glow glow;
    public final Glow focusedGlow;
    public final Glow pressedGlow;

    public ButtonGlow(Glow glow, Glow focusedGlow, Glow pressedGlow) {
        this.glow = glow;
        this.focusedGlow = focusedGlow;
        this.pressedGlow = pressedGlow;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        else if (other != null && ButtonGlow.class == other.getClass()) {
            ButtonGlow that = (ButtonGlow) other;
            // Fields are checked in order with g9.a_2.w, and the first false result returns false
            // without checking the rest.
            if (!g9.a_2.w(this.glow, that.glow))
                return false;
            else if (!g9.a_2.w(this.focusedGlow, that.focusedGlow))
                return false;
            else if (!g9.a_2.w(this.pressedGlow, that.pressedGlow))
                return false;
            else
                return true;
        } else
            return false;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes as (glow * 31 + focusedGlow) * 31 + pressedGlow, so hashes 1, 2
        // and 3 give (31 + 2) * 31 + 3 = 1026. A null field throws NullPointerException here.
        return this.pressedGlow.hashCode() + (this.focusedGlow.hashCode() + this.glow.hashCode() * 31) * 31;
    }

    @Override
    public String toString() {
        return "ButtonGlow(glow=" + this.glow + ", focusedGlow=" + this.focusedGlow + ", pressedGlow=" + this.pressedGlow + ")";
    }
}
