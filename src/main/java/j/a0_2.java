package j;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;

/**
 * Shows a menu as a popup under its anchor f (AppCompat's MenuPopupHelper).
 */
public class a0_2 extends MenuPopupHelper {
    public View f;

    public a0_2(Context context, o_2 menu, View anchor) {
        super(context, menu, anchor);
        this.f = anchor;
    }

    /** Whether the popup is showing. */
    public boolean b() {
        return isShowing();
    }

    /** Shows the popup, at offset (x, y) from the anchor when useOffsets is set. */
    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        if (useOffsets) {
            tryShow(x, y);
        } else {
            tryShow();
        }
    }
}
