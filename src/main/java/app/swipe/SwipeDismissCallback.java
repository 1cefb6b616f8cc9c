/*
 * Decides how a view dragged sideways moves, fades and is dismissed, for the drag helper held by
 * SwipeDismissBehavior. Capture records the pointer and the starting left edge, and position
 * changes fade the view by its distance from that edge. On release the view is either dismissed by
 * one width or snapped back, and the result is reported at once or left to a DismissRunnable. Drag
 * state changes pause or resume the current snackbar's timeout, horizontal movement is clamped by
 * behavior.e, and vertical movement is locked.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import snackbar.SwipeDismissBehavior;

import snackbar.DismissHost;
import snackbar.DismissListener;
import snackbar.ManagerCallback;
import snackbar.SnackbarManager;
import snackbar.SnackbarRecord;

import compat.LayoutDirectionCompat;
import compat.RecordType;
import compat.ViewCompat;

import callback.ViewBinder;

import java.util.WeakHashMap;

public final class SwipeDismissCallback extends ViewBinder {
    /**
     * -1 means no pointer holds the view; it is reset to -1 on release.
     */
    public int activePointerId = -1;
    public final SwipeDismissBehavior behavior;
    /**
     * Left edge at capture; the baseline for fading, clamping and the dismiss distance.
     */
    public int initialLeft;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public final void onViewCaptured(View view, int i) {
        this.activePointerId = i;
        this.initialLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // behavior.d is true only while requestDisallowInterceptTouchEvent runs, which stops
            // the parent from intercepting the drag.
            swipeDismissBehavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            this.behavior.d = false;
        }
    }

    // Resumes the snackbar timeout when the drag goes idle and pauses it while dragging or settling.
    @Override
    public final void onViewDragStateChanged(int i) {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        DismissListener dismissListener = swipeDismissBehavior.b;
        if (dismissListener != null) {
            DismissHost dismissHost = dismissListener.host;
            if (i == 0) {
                SnackbarManager manager = SnackbarManager.getInstance();
                ManagerCallback managerCallback = dismissHost.managerCallback;
                // The lock makes the current-record check, the unpause and the rescheduling happen
                // as one step with respect to other manager calls.
                synchronized (manager.lock) {
                    if (manager.isCurrent(managerCallback)) {
                        SnackbarRecord snackbarRecord = manager.currentRecord;
                        if (snackbarRecord.paused) {
                            snackbarRecord.paused = false;
                            manager.scheduleTimeout(snackbarRecord);
                        }
                    }
                }
            } else if (i == 1 || i == 2) {
                SnackbarManager.getInstance().pauseTimeout(dismissHost.managerCallback);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2) {
        // Fade thresholds are fractions of the width. For example, width 200 with g 0.1 and h 0.6
        // gives 20 and 120, so an offset of 70 yields alpha 1 - 50/100 = 0.5.
        float width = ((float) view.getWidth()) * this.behavior.g;
        float width2 = ((float) view.getWidth()) * this.behavior.h;
        float abs = (float) Math.abs(i - this.initialLeft);
        float f = 1.0f;
        if (abs <= width) {
            f = 1.0f;
        } else if (abs >= width2) {
            f = 0.0f;
        } else {
            f = 1.0f - ((abs - width) / (width2 - width));
        }
        view.setAlpha(Math.min(Math.max(0.0f, f), 1.0f));
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        int i;
        boolean z;
        this.activePointerId = -1;
        int width = view.getWidth();
        boolean z2 = true;
        // A release with no horizontal velocity is judged by distance. For example, width 200 and
        // behavior.f 0.5 need at least 100 pixels from initialLeft to dismiss.
        if (f != 0.0f) {
            WeakHashMap weakHashMap = ViewCompat.viewMap;
            if (LayoutDirectionCompat.getLayoutDirection(view) == 1) {
                i = 1;
            } else {
                i = 0;
            }
            // Fling direction decides the dismiss according to the allowed swipe direction
            int i2 = this.behavior.e;
            // behavior.e 2 dismisses on any fling. Value 0 needs a positive velocity, or a
            // negative one when the layout direction is 1. Value 1 needs the opposite signs, and
            // any other value never dismisses on a fling.
            if (i2 == 2) {
                z = true;
            } else if (i2 == 0) {
                if (i != 0) {
                    if (f < 0.0f) {
                        z = true;
                    } else {
                        z = false;
                    }
                } else if (f > 0.0f) {
                    z = true;
                } else {
                    z = false;
                }
            } else if (i2 != 1) {
                z = false;
            } else if (i != 0) {
                if (f > 0.0f) {
                    z = true;
                } else {
                    z = false;
                }
            } else if (f < 0.0f) {
                z = true;
            } else {
                z = false;
            }
        } else {
            if (Math.abs(view.getLeft() - this.initialLeft) < Math.round(((float) view.getWidth()) * this.behavior.f)) {
                z2 = false;
            }
            z = z2;
        }
        // A dismissed view settles one full width from initialLeft: leftward if the fling is
        // negative or the view already sits left of its start, otherwise rightward. A kept view
        // returns to initialLeft, and i is reused here as the dismiss flag.
        int i3 = this.initialLeft;
        if (z) {
            if (f < 0.0f || view.getLeft() < this.initialLeft) {
                i3 -= width;
            } else {
                i3 += width;
            }
            i = 1;
        } else {
            i = 0;
        }
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // If the helper reports no settling to do, a dismissal is reported at once; otherwise a
        // DismissRunnable follows the settle frame by frame.
        if (!swipeDismissBehavior.a.settleCapturedViewAt(i3, view.getTop())) {
            if (i != 0) {
                DismissListener dismissListener = swipeDismissBehavior.b;
                if (dismissListener != null) {
                    dismissListener.onDismiss(view);
                    return;
                }
                return;
            }
            return;
        }
        DismissRunnable dismissRunnable = new DismissRunnable(swipeDismissBehavior, view, z);
        WeakHashMap weakHashMap2 = ViewCompat.viewMap;
        RecordType.postOnAnimation(view, dismissRunnable);
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        int i2 = this.activePointerId;
        // Captures a view only when no pointer holds it, or the same pointer asks again, and
        // behavior.s accepts the view.
        if ((i2 == -1 || i2 == i) && this.behavior.s(view)) {
            return true;
        }
        return false;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i) {
        int i2;
        int width;
        WeakHashMap weakHashMap = ViewCompat.viewMap;
        boolean z = true;
        if (LayoutDirectionCompat.getLayoutDirection(view) != 1) {
            z = false;
        }
        int i3 = this.behavior.e;
        // Bounds follow behavior.e and the layout direction. For example, initialLeft 0 and width
        // 200 give [0, 200] for e 0 with a direction other than 1, [-200, 0] for e 1, and [-200,
        // 200] for any other e.
        if (i3 == 0) {
            if (z) {
                width = this.initialLeft - view.getWidth();
                i2 = this.initialLeft;
            } else {
                i2 = this.initialLeft + view.getWidth();
                width = this.initialLeft;
            }
        } else if (i3 != 1) {
            width = this.initialLeft - view.getWidth();
            i2 = view.getWidth() + this.initialLeft;
        } else if (z) {
            i2 = this.initialLeft + view.getWidth();
            width = this.initialLeft;
        } else {
            width = this.initialLeft - view.getWidth();
            i2 = this.initialLeft;
        }
        return Math.min(Math.max(width, i), i2);
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final int clampViewPositionVertical(View view, int i) {
        // Returning the current top keeps the view from moving vertically.
        return view.getTop();
    }
}
