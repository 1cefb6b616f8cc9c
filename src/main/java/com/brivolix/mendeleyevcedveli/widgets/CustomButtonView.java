/*
 * A button that loads the asset font fonts/data_bb.crypt each time it is constructed and places it
 * in the static field chosen by the shared helper's kind. Outside the layout editor it then
 * applies the helper's typeface and tighter line spacing. The helper and the font field are
 * static, so every instance of the class shares them.
 */
package com.brivolix.mendeleyevcedveli.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.spreadsheet.AppHelpers;

import u2.m1;

public final class CustomButtonView extends AppCompatButton {
    public static final AppHelpers fontConfig;
    public static Typeface typeface;

    static {
        fontConfig = new AppHelpers(27, 0);
    }

    public CustomButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        m1.p(context, "context");
        m1.p(attributeSet, "attrs");
        AppHelpers dwPrivacy = fontConfig;
        Typeface createFromAsset = Typeface.createFromAsset(getContext().getAssets(), "fonts/data_bb.crypt");
        m1.o(createFromAsset, "createFromAsset(context.\u2026s, \"fonts/data_bb.crypt\")");
        // The shared helper stores the loaded font in the static field of the widget it belongs to
        switch (dwPrivacy.kind) {
            case 27:
                typeface = createFromAsset;
                break;
            default:
                CustomButtonViewBlackText.typeface = createFromAsset;
                break;
        }
        if (!isInEditMode()) {
            this.setTypeface(dwPrivacy.getTypeface());
            // Line height becomes height × 0.9 + 0.9 px, so a 20 px line is drawn as 18.9 px.
            this.setLineSpacing((float) 0.9, (float) 0.9);
        }
    }
}
