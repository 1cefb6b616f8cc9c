package snackbar;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.swipe.SwipeDismissCallback;
import drag.ViewDragHelper;

/**
 * Lets the child of a CoordinatorLayout that it is set on be swiped away sideways. Its drag
 * helper a is created with a SwipeDismissCallback on the first touch; b hears the dismissal.
 */
public class SwipeDismissBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /** Swipe directions for e. */
    public static final int SWIPE_START_TO_END = 0;
    public static final int SWIPE_END_TO_START = 1;
    public static final int SWIPE_ANY = 2;

    public ViewDragHelper a;
    public DismissListener b;
    /** True while the behaviour itself asks its parent not to intercept. */
    public boolean d;
    public int e = SWIPE_ANY;
    /** Share of the width a drag must cover to dismiss. */
    public float f = 0.5f;
    /** Shares of the width where the view starts to fade and where it is gone. */
    public float g = 0f;
    public float h = 0.5f;

    /** Whether view may be swiped; any view may. */
    public boolean s(View view) {
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (a == null) {
            a = new ViewDragHelper(parent, new SwipeDismissCallback(this));
        }
        return !d && a.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (a == null) {
            return false;
        }
        a.processTouchEvent(event);
        return true;
    }
}
