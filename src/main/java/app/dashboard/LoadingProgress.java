/*
 * Immutable snapshot of a load state, a message and a progress fraction, which PreloadPostersJob
 * writes into the view model's uiState.
 */
package app.dashboard;

public final class LoadingProgress {
    public final LoadState loadingState;
    public final String message;
    public final float progress;

    public LoadingProgress(LoadState loadingState, String message, float progress) {
        g9.a_2.L(loadingState, "loadingState");
        g9.a_2.L(message, "message");
        this.loadingState = loadingState;
        this.message = message;
        this.progress = progress;
    }

    /**
     * The bit mask i chooses which values come from source: bit 1 the state, bit 2 the message,
     * bit 4 the progress; for unset bits the arguments are used. Example: mask 2 takes only the
     * message from source.
     */
    public static LoadingProgress copy(LoadingProgress source, LoadState loadingState, float progress, int i) {
        if ((i & 1) != 0) {
            loadingState = source.loadingState;
        }

        // The message is only taken over from the source when bit 2 is set
        String message;
        if ((i & 2) != 0) {
            message = source.message;
        } else {
            message = null;
        }

        if ((i & 4) != 0) {
            progress = source.progress;
        }
        source.getClass();
        g9.a_2.L(loadingState, "loadingState");
        g9.a_2.L(message, "message");
        return new LoadingProgress(loadingState, message, progress);
    }
}
