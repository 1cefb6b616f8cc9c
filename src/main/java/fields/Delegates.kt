package fields

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText

/**
 * A clear-text icon: it shows only while editText holds text.
 */
class ClearTextDelegate(val editText: EditText?, val icon: View) {
    fun refreshState() {
        icon.visibility = if (editText?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/**
 * A dropdown icon: toggle opens the field's suggestions when closed and closes them when open.
 */
class ToggleDelegate(val field: AutoCompleteTextView) {
    fun toggle() {
        if (field.isPopupShowing) field.dismissDropDown() else field.showDropDown()
    }
}

/**
 * A password visibility icon: it is activated while editText shows its text in the clear.
 */
class PasswordToggleDelegate(val editText: EditText?, val icon: View) {
    fun refreshState() {
        icon.isActivated = editText != null && editText.transformationMethod !is PasswordTransformationMethod
    }
}
