package views

import android.view.View
import snackbar.ManagerCallback
import snackbar.SnackbarManager

/**
 * A bar shown over the content: dismiss hides its view and, when it is the bar on show, frees
 * the SnackbarManager for the next one.
 */
class DismissibleBar(val view: View) : ManagerCallback {
    override fun dismiss(event: Int) {
        val manager = SnackbarManager.getInstance()
        synchronized(manager.lock) {
            if (manager.isCurrent(this)) manager.currentRecord = null
        }
        view.visibility = View.GONE
    }
}
