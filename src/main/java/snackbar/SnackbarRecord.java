package snackbar;

/**
 * A bar on show: its callback, how long it stays (ms) and whether its timeout is paused.
 */
public final class SnackbarRecord {
    public final ManagerCallback callback;
    public final int duration;
    public boolean paused;

    public SnackbarRecord(ManagerCallback callback, int duration) {
        this.callback = callback;
        this.duration = duration;
    }
}
