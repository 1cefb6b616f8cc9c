package compat;

import android.view.View;

/**
 * A view's resolved layout direction: 0 left to right, 1 right to left (androidx.core's
 * ViewCompat).
 */
public final class LayoutDirectionCompat {
    private LayoutDirectionCompat() {
    }

    public static int getLayoutDirection(View view) {
        return androidx.core.view.ViewCompat.getLayoutDirection(view);
    }
}
