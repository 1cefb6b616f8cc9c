package callback;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * The base of the app's drag callbacks: androidx.customview's ViewDragHelper.Callback, whose
 * position and clamp calls reach subclasses without the dx/dy deltas they do not use.
 */
public abstract class ViewBinder extends ViewDragHelper.Callback {

    public void onViewPositionChanged(View changedView, int left, int top) {
    }

    public int clampViewPositionHorizontal(View child, int left) {
        return 0;
    }

    public int clampViewPositionVertical(View child, int top) {
        return 0;
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        onViewPositionChanged(changedView, left, top);
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        return clampViewPositionHorizontal(child, left);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        return clampViewPositionVertical(child, top);
    }
}
