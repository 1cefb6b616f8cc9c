package u2;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Short names of Kotlin's null checks, and the lookup of views by tag.
 */
public final class m1 {
    private m1() {
    }

    public static void p(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void o(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void m(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void D0(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /**
     * The views below root whose tag equals tag, in layout order (depth first).
     */
    public static ArrayList<View> K(View root, Object tag) {
        ArrayList<View> found = new ArrayList<>();
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (tag.equals(child.getTag())) {
                    found.add(child);
                }
                found.addAll(K(child, tag));
            }
        }
        return found;
    }
}
