/*
 * Sends long presses on detail screen controls to DetailActivity.adjustTextSize: index 0 passes
 * "plusLong" and any other index passes "minusLong". The index is fixed when the listener is
 * created.
 */
package app.listeners;

import android.view.View;

import com.brivolix.mendeleyevcedveli.DetailActivity;

import runtime.Intrinsics;

public final class DetailLongClickListener implements View.OnLongClickListener {
    public final int index;
    public final DetailActivity activity;

    public DetailLongClickListener(DetailActivity detailActivity, int index) {
        this.index = index;
        this.activity = detailActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.index;
        DetailActivity this$0 = this.activity;

        switch (i) {
            case 0:
                int i2 = DetailActivity.elementIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.adjustTextSize("plusLong");
                // Returning true consumes the long press, so the view does not also deliver a
                // normal click for it.
                return true;
            default:
                int i3 = DetailActivity.elementIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.adjustTextSize("minusLong");
                return true;
        }
    }
}
