/*
 * An image view that fits its drawable into the view, centres it, and keeps later panning within
 * limits, drawing through a Matrix in MATRIX scale type. Its state lives in public fields, and
 * both the scale listener and the touch listener are built with a reference to this view.
 * onMeasure records the view size and refits the image while the zoom factor is 1. It then calls
 * clampTranslation, which reads the matrix translation and shifts it back into range.
 */
package com.brivolix.mendeleyevcedveli.widgets;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import fields.ZoomTouchListener;

import gestures.ScaleListener;

import u2.m1;

/**
 * Имплементация ImageView, позволяющая масштабировать изображение жестами как в галерее
 */
public final class ZoomableImageView extends AppCompatImageView {
    public static final int NONE = 0;
    public ScaleGestureDetector scaleDetector;
    public final PointF startTouch;
    public final PointF lastTouch;
    public Matrix imageMatrix;
    public int pointerState;
    /**
     * The image size after the initial fit, before any zoom; clampTranslation multiplies it by
     * currentScale.
     */
    public float contentWidth;
    public float contentHeight;

    /**
     * Holds the last measured height; onMeasure compares both width and height against it.
     */
    public int lastLayoutSize;
    public float maxScale;
    /**
     * The zoom factor relative to the fitted size; onMeasure refits only while it is exactly 1.
     */
    public float currentScale;
    public int viewWidth;
    public int viewHeight;
    public float[] matrixValues;

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        m1.p(context, "context");
        m1.p(attrs, "attrs");
        lastTouch = new PointF();
        startTouch = new PointF();
        maxScale = 3.0f;
        currentScale = 1.0f;
        this.matrixValues = new float[9];
        this.setClickable(true);
        this.imageMatrix = new Matrix();
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        this.setImageMatrix(this.imageMatrix);
        this.setScaleType(ImageView.ScaleType.MATRIX);
        this.setOnTouchListener(new ZoomTouchListener(1, this));
    }

    public final void clampTranslation() {
        if (this.imageMatrix == null) {
            return;
        }
        this.imageMatrix.getValues(this.matrixValues);
        float[] localMatrixValues = this.matrixValues;
        if (localMatrixValues == null) {
            return;
        }
        // Indices 2 and 5 of Matrix.getValues hold the X and Y translation.
        float currentTransX = localMatrixValues[2];
        float currentTransY = localMatrixValues[5];
        float scaledWidth = this.contentWidth * this.currentScale;
        float minTransX = (float) this.viewWidth - scaledWidth;
        float maxTransX;
        // Content wider than the view may pan between viewWidth - scaledWidth and 0, so no gap
        // shows; narrower content stays between 0 and viewWidth - scaledWidth. For a 1000 px view,
        // content 1000 at scale 2 gives [-1000, 0], while a scaled width of 600 gives [0, 400].
        if (scaledWidth <= (float) this.viewWidth) {
            maxTransX = minTransX;
            minTransX = 0.0f;
        } else {
            maxTransX = 0.0f;
        }

        float transX;
        // The correction moves the translation to the nearest bound: with range [-1000, 0] and a
        // translation of 50, transX is -50.
        if (currentTransX < minTransX) {
            transX = -currentTransX + minTransX;
        } else if (currentTransX > maxTransX) {
            transX = -currentTransX + maxTransX;
        } else {
            transX = 0.0f;
        }

        float scaledHeight = this.contentHeight * this.currentScale;
        float minTransY = (float) this.viewHeight - scaledHeight;
        float maxTransY;
        if (scaledHeight <= (float) this.viewHeight) {
            maxTransY = minTransY;
            minTransY = 0.0f;
        } else {
            maxTransY = 0.0f;
        }

        float transY;
        if (currentTransY < minTransY) {
            transY = -currentTransY + minTransY;
        } else if (currentTransY > maxTransY) {
            transY = -currentTransY + maxTransY;
        } else {
            transY = 0.0f;
        }

        if (transX != 0.0f || transY != 0.0f) {
            Matrix matrix = this.imageMatrix;
            if (matrix == null) {
                return;
            }

            matrix.postTranslate(transX, transY);
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpcIngame, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpcIngame, heightMeasureSpec);
        this.viewWidth = View.MeasureSpec.getSize(widthMeasureSpcIngame);
        this.viewHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        // The work is skipped when either size is zero, or when width and height both equal the
        // stored size.
        if (this.lastLayoutSize == this.viewWidth && this.lastLayoutSize == this.viewHeight || this.viewWidth == 0 || this.viewHeight == 0) {
            return;
        }

        this.lastLayoutSize = this.viewHeight;
        if ((double) this.currentScale == 1.0) {
            // Fit the drawable into the view and center it
            Drawable drawable = this.getDrawable();
            if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
                return;
            }

            int bmWidth = drawable.getIntrinsicWidth();
            int bmHeight = drawable.getIntrinsicHeight();
            // This is a fit-inside scale: a 1000x800 view with a 500x500 drawable gives 2 and 1.6,
            // so the scale is 1.6 and the image is 800x800.
            float scaleX = (float) this.viewWidth / (float) bmWidth;
            float scaleY = (float) this.viewHeight / (float) bmHeight;
            float scale = Math.min(scaleX, scaleY);
            Matrix scaleMatrix = this.imageMatrix;
            if (scaleMatrix == null) {
                return;
            }

            scaleMatrix.setScale(scale, scale);

            // The leftover space is split evenly to centre the image; in the example that is 200
            // px horizontally, so the image shifts 100 px right and 0 down.
            float redundantYSpace = (float) this.viewHeight - scale * (float) bmHeight;
            float redundantXSpace = (float) this.viewWidth - scale * (float) bmWidth;
            float redundantYSpaceHalf = redundantYSpace / 2.0F;
            float redundantXSpaceHalf = redundantXSpace / 2.0F;
            Matrix translateMatrix = this.imageMatrix;
            if (translateMatrix == null) {
                return;
            }

            translateMatrix.postTranslate(redundantXSpaceHalf, redundantYSpaceHalf);

            // This equals scale × drawable size, 800x800 in the example, and is the unzoomed size
            // clampTranslation works from.
            this.contentWidth = (float) this.viewWidth - 2.0F * redundantXSpaceHalf;
            this.contentHeight = (float) this.viewHeight - 2.0F * redundantYSpaceHalf;
            this.setImageMatrix(this.imageMatrix);
        }

        // This also runs when the image is zoomed, so a re-measure keeps the pan within the limits
        // for the new view size.
        this.clampTranslation();
    }
}
