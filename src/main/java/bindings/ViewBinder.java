package bindings;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks views up below a layout's root, as generated view bindings do.
 */
public final class ViewBinder {
    private ViewBinder() {
    }

    /**
     * The first view with this id inside root's children, or null; root itself is not matched.
     */
    public static <T extends View> T findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
