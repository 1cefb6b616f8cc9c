package snackbar;

import android.os.Handler;
import android.os.Looper;

/**
 * Keeps the bar on show (currentRecord) and dismisses it when its time runs out, unless paused.
 */
public final class SnackbarManager {
    public static final int DISMISS_EVENT_TIMEOUT = 2;
    private static SnackbarManager instance;

    public final Object lock = new Object();
    public SnackbarRecord currentRecord;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public boolean isCurrent(ManagerCallback callback) {
        return currentRecord != null && currentRecord.callback == callback;
    }

    /** Restarts record's timeout; when it runs out while record is current, its bar is dismissed. */
    public void scheduleTimeout(SnackbarRecord record) {
        handler.removeCallbacksAndMessages(record);
        handler.postAtTime(() -> {
            synchronized (lock) {
                if (currentRecord == record) {
                    currentRecord = null;
                    record.callback.dismiss(DISMISS_EVENT_TIMEOUT);
                }
            }
        }, record, android.os.SystemClock.uptimeMillis() + record.duration);
    }

    /** Stops the timeout of callback's bar while it is current, until scheduleTimeout runs again. */
    public void pauseTimeout(ManagerCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback) && !currentRecord.paused) {
                currentRecord.paused = true;
                handler.removeCallbacksAndMessages(currentRecord);
            }
        }
    }
}
