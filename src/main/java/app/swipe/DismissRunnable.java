/*
 * Drives a settling swipe one animation frame at a time and reports the dismissal once movement
 * stops.
 */
package app.swipe;

import android.view.View;

import snackbar.SwipeDismissBehavior;

import snackbar.DismissListener;

import compat.RecordType;
import compat.ViewCompat;

import java.util.WeakHashMap;

import drag.ViewDragHelper;

public final class DismissRunnable implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final boolean notifyListener;
    public final View view;

    public DismissRunnable(SwipeDismissBehavior swipeDismissBehavior, View view2, boolean z) {
        this.behavior = swipeDismissBehavior;
        this.view = view2;
        this.notifyListener = z;
    }

    @Override
    public final void run() {
        ViewDragHelper viewDragHelper = this.behavior.a;
        // While the helper reports more settling, the runnable reposts itself for the next frame.
        // When settling ends, it calls onDismiss only if notifyListener is true.
        // SwipeDismissCallback sets that flag from its dismiss decision, so a snap back is never
        // reported.
        if (viewDragHelper != null && viewDragHelper.continueSettling()) {
            View view2 = this.view;
            WeakHashMap weakHashMap = ViewCompat.viewMap;
            RecordType.postOnAnimation(view2, this);
        } else if (this.notifyListener) {
            DismissListener dismissListener = this.behavior.b;
            if (dismissListener != null) {
                dismissListener.onDismiss(this.view);
            }
        }
    }
}
