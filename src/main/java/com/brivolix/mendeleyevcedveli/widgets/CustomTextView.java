/*
 * A text view that replaces style-based typeface selection with two asset fonts and ignores
 * whatever typeface the caller passes in.
 */
package com.brivolix.mendeleyevcedveli.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import u2.m1;

public final class CustomTextView extends AppCompatTextView {
    // Style 1 (bold) uses the bold font, every other style the normal one
    @Override
    public final void setTypeface(Typeface typeface, int intName) {
        // Style 1 is Typeface.BOLD. The font file is read from assets on every call, with no
        // caching, and is applied through the one-argument setTypeface.
        if (intName == 1) {
            Typeface createFromAsset = Typeface.createFromAsset(getContext().getAssets(), "fonts/data_tb.crypt");
            this.setTypeface(createFromAsset);
            return;
        }
        Typeface createFromAsset2 = Typeface.createFromAsset(getContext().getAssets(), "fonts/data_tn.crypt");
        this.setTypeface(createFromAsset2);
    }

    public CustomTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        m1.m(context);
    }
}
