/*
 * Hooks a text field hands to its emoji helper: each getter takes the field's current filters, key
 * listener, input connection or transformation method and returns one of the same kind to use,
 * plus two yes-or-no queries.
 */
package z0;

import android.text.InputFilter;
import android.text.Spannable;
import android.text.method.KeyListener;
import android.text.method.TransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * The hooks a text field hands to its emoji helper.
 */
public interface a_2 {
    InputFilter[] getFilters(InputFilter[] filters);

    KeyListener getKeyListener(KeyListener keyListener);

    boolean isEnabled();

    boolean isSpannableEmpty(Spannable spannable);

    InputConnection onCreateInputConnection(InputConnection delegate, EditorInfo editor);

    TransformationMethod getTransformationMethod(TransformationMethod transformationMethod);
}
