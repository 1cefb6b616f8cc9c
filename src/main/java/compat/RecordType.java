package compat;

import android.view.View;

/**
 * Runs a step on the view's next animation frame (androidx.core's ViewCompat).
 */
public final class RecordType {
    private RecordType() {
    }

    public static void postOnAnimation(View view, Runnable action) {
        androidx.core.view.ViewCompat.postOnAnimation(view, action);
    }
}
