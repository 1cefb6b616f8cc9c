/*
 * Routes clicks from the about screen to AboutActivity.openUrl, picking a fixed external link by
 * the index given at construction. Each view gets its own instance with its own index, so one
 * class serves several buttons. Indices 0, 1 and 2 map to their own links. Any other value, such
 * as 3 or a negative number, falls to the default link.
 */
package app.listeners;

import android.view.View;

import com.brivolix.mendeleyevcedveli.AboutActivity;

import runtime.Intrinsics;

public final class AboutClickListener implements View.OnClickListener {
    public final int index;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        AboutActivity this$0 = this.activity;

        // Each branch null-checks the stored activity, calls openUrl once and returns, so nothing
        // runs after the switch.
        switch (i) {
            case 0:
                int i2 = AboutActivity.counter;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.openUrl("https://wa.me/10000000000");
                return;
            case 1:
                int i3 = AboutActivity.counter;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.openUrl("https://behance.net/sampleauthor");
                return;
            case 2:
                int i4 = AboutActivity.counter;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.openUrl("https://facebook.com/sampleuser");
                return;
            default:
                int i5 = AboutActivity.counter;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.openUrl("https://github.com/sampleauthor");
                return;
        }
    }
}
