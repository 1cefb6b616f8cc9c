/*
 * Works like CustomButtonView but with black text. It sets the colour first and loads
 * fonts/data_bb.crypt from assets. Its own helper, built with 28 instead of 27, picks which
 * widget's static field receives the font. Outside the layout editor it applies the helper's
 * typeface and the same 0.9 line spacing.
 */
package com.brivolix.mendeleyevcedveli.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.spreadsheet.AppHelpers;

import u2.m1;

public final class CustomButtonViewBlackText extends AppCompatButton {
    public static final AppHelpers fontConfig;
    public static Typeface typeface;

    static {
        fontConfig = new AppHelpers(28, 0);
    }

    public CustomButtonViewBlackText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        m1.p(context, "context");
        m1.p(attributeSet, "attrs");
        // Opaque black
        setTextColor(-16777216);
        AppHelpers dwPrivacy = fontConfig;
        Typeface createFromAsset = Typeface.createFromAsset(getContext().getAssets(), "fonts/data_bb.crypt");
        m1.o(createFromAsset, "createFromAsset(context.\u2026s, \"fonts/data_bb.crypt\")");
        // The shared helper stores the loaded font in the static field of the widget it belongs to
        switch (dwPrivacy.kind) {
            case 27:
                CustomButtonView.typeface = createFromAsset;
                break;
            default:
                typeface = createFromAsset;
                break;
        }
        // In the layout editor preview only the colour and the font loading take effect.
        if (!isInEditMode()) {
            this.setTypeface(dwPrivacy.getTypeface());
            this.setLineSpacing((float) 0.9, (float) 0.9);
        }
    }
}
