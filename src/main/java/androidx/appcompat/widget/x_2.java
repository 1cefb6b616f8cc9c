package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

import j.a0_2;
import j.o_2;

/**
 * A popup menu anchored to a view: b is its menu and d the helper that shows it.
 */
public final class x_2 {
    public final o_2 b;
    public final a0_2 d;

    public x_2(Context context, View anchor) {
        this.b = new o_2(context);
        this.d = new a0_2(context, b, anchor);
    }
}
