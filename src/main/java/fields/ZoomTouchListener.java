package fields;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.brivolix.mendeleyevcedveli.widgets.ZoomableImageView;

/**
 * Kind 1: the touches of a ZoomableImageView. Pinches go to its scale detector, one finger drags
 * the image within its bounds, and a tap that barely moved counts as a click.
 */
public final class ZoomTouchListener implements View.OnTouchListener {
    /** pointerState while one finger drags. */
    public static final int DRAG = 1;
    /** A touch that moves less than this many pixels is a tap. */
    public static final int TAP_SLOP = 3;

    public final int kind;
    public final ZoomableImageView view;

    public ZoomTouchListener(int kind, ZoomableImageView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (kind != 1) {
            return false;
        }
        view.scaleDetector.onTouchEvent(event);
        PointF current = new PointF(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.lastTouch.set(current);
                view.startTouch.set(current);
                view.pointerState = DRAG;
                break;
            case MotionEvent.ACTION_MOVE:
                if (view.pointerState == DRAG) {
                    float dx = dragDelta(current.x - view.lastTouch.x, view.viewWidth, view.contentWidth * view.currentScale);
                    float dy = dragDelta(current.y - view.lastTouch.y, view.viewHeight, view.contentHeight * view.currentScale);
                    view.imageMatrix.postTranslate(dx, dy);
                    view.clampTranslation();
                    view.lastTouch.set(current);
                }
                break;
            case MotionEvent.ACTION_UP:
                view.pointerState = ZoomableImageView.NONE;
                if (Math.abs(current.x - view.startTouch.x) < TAP_SLOP && Math.abs(current.y - view.startTouch.y) < TAP_SLOP) {
                    v.performClick();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                view.pointerState = ZoomableImageView.NONE;
                break;
            default:
                break;
        }
        view.setImageMatrix(view.imageMatrix);
        view.invalidate();
        return true;
    }

    /** Content that fits the view along an axis does not move along it. */
    private static float dragDelta(float delta, float viewSize, float contentSize) {
        return contentSize <= viewSize ? 0f : delta;
    }
}
