package snackbar;

import android.view.View;

/**
 * Hears that a view was swiped away: the view is hidden and its host's bar is dismissed as by a
 * swipe.
 */
public class DismissListener {
    public static final int DISMISS_EVENT_SWIPE = 0;

    public final DismissHost host;

    public DismissListener(DismissHost host) {
        this.host = host;
    }

    public void onDismiss(View view) {
        view.setVisibility(View.GONE);
        host.managerCallback.dismiss(DISMISS_EVENT_SWIPE);
    }
}
