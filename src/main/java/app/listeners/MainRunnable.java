/*
 * Runs one action on MainActivity, chosen by kind. Kind 0 clears the exit-pending flag, and every
 * other kind recreates the activity.
 */
package app.listeners;

import com.brivolix.mendeleyevcedveli.MainActivity;

import u2.m1;

public final class MainRunnable implements Runnable {

    public final int kind;
    public final MainActivity activity;

    @Override
    public final void run() {

        switch (this.kind) {
            case 0:
                Object obj = this.activity;
                int value = MainActivity.themeResId;
                m1.p((MainActivity) obj, "this$0");
                ((MainActivity) obj).setExitPending(false);
                return;
            case 1:
                Object obj2 = this.activity;
                int value2 = MainActivity.themeResId;
                m1.p((MainActivity) obj2, "this$0");
                ((MainActivity) obj2).recreate();
                return;
            default:
                Object obj3 = this.activity;
                int value3 = MainActivity.themeResId;
                m1.p((MainActivity) obj3, "this$0");
                ((MainActivity) obj3).recreate();
                return;
        }
    }

    public MainRunnable(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }
}
