/*
 * An image view whose height always equals its measured width, whatever height the parent offers.
 */
package com.brivolix.mendeleyevcedveli.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import u2.m1;

/**
 * Classic square image view
 */
public final class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        m1.p(context, "context");
        m1.p(attributeSet, "attrs");
    }

    @Override
    public final void onMeasure(int widthMeasureSpcIngame, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpcIngame, heightMeasureSpec);
        int measuredWidth = this.getMeasuredWidth();
        // A view measured 300 px wide ends up 300 by 300; only the superclass pass looks at the
        // height spec.
        setMeasuredDimension(measuredWidth, measuredWidth);
    }
}
