package gestures;

import android.view.ScaleGestureDetector;

import com.brivolix.mendeleyevcedveli.widgets.ZoomableImageView;

/**
 * Pinch zoom for a ZoomableImageView, kept between the fitted size (1) and its maxScale.
 */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    /** pointerState while two fingers zoom. */
    public static final int ZOOM = 2;

    public final ZoomableImageView view;

    public ScaleListener(ZoomableImageView view) {
        this.view = view;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        view.pointerState = ZOOM;
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float previousScale = view.currentScale;
        float scale = Math.max(1.0f, Math.min(previousScale * detector.getScaleFactor(), view.maxScale));
        float factor = scale / previousScale;
        view.currentScale = scale;
        // While the image is smaller than the view it zooms about the view's centre, else about the
        // fingers.
        if (view.contentWidth * scale <= view.viewWidth || view.contentHeight * scale <= view.viewHeight) {
            view.imageMatrix.postScale(factor, factor, view.viewWidth / 2f, view.viewHeight / 2f);
        } else {
            view.imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        }
        view.clampTranslation();
        return true;
    }
}
