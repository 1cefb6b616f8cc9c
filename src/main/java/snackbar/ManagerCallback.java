package snackbar;

/**
 * A bar that the SnackbarManager may dismiss; event tells why (0 swipe, 1 action, 2 timeout).
 */
public interface ManagerCallback {
    void dismiss(int event);
}
