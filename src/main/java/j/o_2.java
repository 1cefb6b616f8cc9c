package j;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The items of a popup menu (AppCompat's MenuBuilder).
 */
public class o_2 extends MenuBuilder {
    public o_2(Context context) {
        super(context);
    }
}
