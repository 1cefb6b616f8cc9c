package drag;

import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * androidx.customview's ViewDragHelper for one parent, with the calls the swipe code makes.
 */
public final class ViewDragHelper {
    public final androidx.customview.widget.ViewDragHelper helper;

    public ViewDragHelper(ViewGroup parent, androidx.customview.widget.ViewDragHelper.Callback callback) {
        this.helper = androidx.customview.widget.ViewDragHelper.create(parent, callback);
    }

    /** Moves a settling view one step; false once it has arrived. */
    public boolean continueSettling() {
        return helper.continueSettling(true);
    }

    public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
        return helper.settleCapturedViewAt(finalLeft, finalTop);
    }

    public boolean shouldInterceptTouchEvent(MotionEvent event) {
        return helper.shouldInterceptTouchEvent(event);
    }

    public void processTouchEvent(MotionEvent event) {
        helper.processTouchEvent(event);
    }
}
