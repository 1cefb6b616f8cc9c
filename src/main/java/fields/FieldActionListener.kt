/*
 * Handles clicks by running one of four actions chosen by the action code given at construction.
 * Code 0 clears a ClearTextDelegate's text, 1 calls toggle on a ToggleDelegate, and 2 switches a
 * PasswordToggleDelegate's field between masked and plain. Any other code calls toggleZoom on the
 * ZoomFragment's DetailActivity. The target must have the type its code expects, or the cast fails
 * when clicked.
 */
package fields

import android.text.method.PasswordTransformationMethod
import android.view.View


import com.brivolix.mendeleyevcedveli.DetailActivity

import app.listeners.ZoomFragment

class FieldActionListener(action: Int, target: Any) : View.OnClickListener {
    private var target: Any
    private var action: Int
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val clearDelegate = target as ClearTextDelegate
                val editText = clearDelegate.editText
                if (editText != null) {
                    // Nothing happens when the delegate has no editText, including no state
                    // refresh.
                    editText.text?.clear()
                    clearDelegate.refreshState()
                }
            }
            1 -> (target as ToggleDelegate).toggle()
            2 -> {
                val passwordDelegate = target as PasswordToggleDelegate
                if (passwordDelegate.editText != null) {
                    // The cursor position is read before the transformation changes and is then
                    // restored, so the cursor stays where the user left it.
                    val cursorPosition: Int = passwordDelegate.editText!!.selectionEnd
                    if (passwordDelegate.editText != null &&
                        passwordDelegate.editText!!.transformationMethod is PasswordTransformationMethod
                    ) {
                        // Removing the transformation shows the text in plain form; otherwise the
                        // shared password masking is applied.
                        passwordDelegate.editText!!.transformationMethod = null
                    } else {
                        passwordDelegate.editText!!.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when there is no selection, and in that case the cursor
                    // is left alone.
                    if (cursorPosition >= 0) {
                        passwordDelegate.editText!!.setSelection(cursorPosition)
                    }
                    passwordDelegate.refreshState()
                }
            }
            else -> ((target as ZoomFragment).activity as DetailActivity).toggleZoom("")
        }
    }

    init {
        this.target = target
        this.action = action
    }
}
