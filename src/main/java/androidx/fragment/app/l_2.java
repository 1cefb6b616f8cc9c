package androidx.fragment.app;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import dialog.AlertParams;

/**
 * An alert dialog builder: b holds the dialog's params, g sets its title and a() builds it with
 * AppCompat's AlertDialog.
 */
public final class l_2 {
    public final AlertParams b;
    private CharSequence title;

    public l_2(Context context) {
        this.b = new AlertParams(context);
    }

    public l_2 g(CharSequence title) {
        this.title = title;
        return this;
    }

    public AlertDialog a() {
        return new AlertDialog.Builder(b.context)
                .setTitle(title)
                .setView(b.view)
                .setMessage(b.message)
                .setItems(b.items, b.itemsListener)
                .setPositiveButton(b.positiveButtonText, b.positiveButtonListener)
                .setNegativeButton(b.negativeButtonText, b.negativeButtonListener)
                .create();
    }
}
