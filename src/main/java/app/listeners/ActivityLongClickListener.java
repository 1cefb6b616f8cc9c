/*
 * Handles a long press on a MainActivity view. It sets the activity's zoom-reset flag to true,
 * then hands the pressed view to handleElementClick with true. Both branches of the kind switch
 * run the same steps, so every kind value behaves the same.
 */
package app.listeners;

import android.view.View;

import com.brivolix.mendeleyevcedveli.MainActivity;

import u2.m1;

public final class ActivityLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final MainActivity activity;

    @Override
    public final boolean onLongClick(View view) {

        switch (this.kind) {
            case 0:
                Object obj = this.activity;
                int value = MainActivity.themeResId;
                m1.p((MainActivity) obj, "this$0");
                ((MainActivity) obj).setZoomResetPending(true);
                ((MainActivity) obj).handleElementClick(view, true);
                // Returning true marks the long press as consumed, so Android does not also
                // deliver a normal click for it.
                return true;
            default:
                Object obj2 = this.activity;
                int value2 = MainActivity.themeResId;
                m1.p((MainActivity) obj2, "this$0");
                ((MainActivity) obj2).setZoomResetPending(true);
                ((MainActivity) obj2).handleElementClick(view, true);
                return true;
        }
    }

    public ActivityLongClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }
}
