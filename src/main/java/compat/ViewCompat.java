package compat;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Per-view state kept by the compat helpers, weakly keyed by view.
 */
public final class ViewCompat {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewCompat() {
    }
}
