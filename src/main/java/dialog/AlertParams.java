package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * What an alert dialog shows, set field by field before the dialog is built.
 */
public final class AlertParams {
    public final Context context;
    public View view;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemsListener;

    public AlertParams(Context context) {
        this.context = context;
    }
}
