package z;

import android.app.Activity;
import android.content.res.TypedArray;

/**
 * Window set-up that the element screen runs once its content is set.
 */
public final class b_2 {
    private b_2() {
    }

    /**
     * Colours the status bar with the theme's colorPrimaryDark, so it matches the collapsing bar.
     */
    public static void b(Activity activity) {
        TypedArray attributes = activity.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorPrimaryDark});
        int color = attributes.getColor(0, 0);
        attributes.recycle();
        if (color != 0) {
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
