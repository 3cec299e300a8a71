package app.navigation;

/**
 * Holds the top sheet's visibility settings. autoDismiss and hideSeconds are fixed at
 * construction, while dismissed starts false and is the only field that can change.
 * TopSheetAutoShowEffect reads dismissed to decide whether to show the sheet again. equals,
 * hashCode and toString all use all three fields.
 */
public final class TopSheetState {

    public final boolean autoDismiss;

    public final int hideSeconds;

    /**
     * This field is mutable and is part of both equals and hashCode, so two instances can be equal
     * at one moment and unequal later.
     */
    public boolean dismissed;

    public TopSheetState(int hideSeconds, int defaults) {
        // Bit 0 of defaults enables autoDismiss, bit 1 replaces hideSeconds with 10.
        boolean autoDismiss = (defaults & 1) != 0;
        // With defaults 3 and hideSeconds 5, autoDismiss is true and hideSeconds is 10. With
        // defaults 0 it stays 5, and autoDismiss is false.
        int seconds = (defaults & 2) != 0 ? 10 : hideSeconds;
        this.autoDismiss = autoDismiss;
        this.hideSeconds = seconds;
        this.dismissed = false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopSheetState)) {
            return false;
        }
        TopSheetState topSheetState = (TopSheetState) obj;
        // Compares all three fields, including the mutable dismissed flag.
        return this.autoDismiss == topSheetState.autoDismiss && this.hideSeconds == topSheetState.hideSeconds && this.dismissed == topSheetState.dismissed;
    }

    public final int hashCode() {
        // Starts from the autoDismiss hash multiplied by 31, combines it with hideSeconds through
        // f_2.c, and adds the dismissed hash.
        return Boolean.hashCode(this.dismissed) + androidx.activity.f_2.c(this.hideSeconds, Boolean.hashCode(this.autoDismiss) * 31, 31);
    }

    public final String toString() {
        // The text has the form "TopSheetState(autoDismiss=…, hideSeconds=…, dismissed=…)".
        StringBuilder sb = new StringBuilder("TopSheetState(autoDismiss=");
        sb.append(this.autoDismiss);
        sb.append(", hideSeconds=");
        sb.append(this.hideSeconds);
        sb.append(", dismissed=");
        sb.append(this.dismissed);
        sb.append(")");
        return sb.toString();
    }
}
