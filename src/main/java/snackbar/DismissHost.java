package snackbar;

/**
 * The bar behind a swipe: managerCallback is how the SnackbarManager knows it.
 */
public class DismissHost {
    public final ManagerCallback managerCallback;

    public DismissHost(ManagerCallback managerCallback) {
        this.managerCallback = managerCallback;
    }
}
