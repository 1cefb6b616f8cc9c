/*
 * Handles a click on the button at a fixed list position: it takes the button's full resource
 * name, strips every non-digit character, and opens the resulting number through the activity's
 * slideOutAndOpen.
 */
package app.listeners

import android.view.View
import com.brivolix.mendeleyevcedveli.MainActivity
import com.brivolix.mendeleyevcedveli.widgets.CustomButtonViewBlackText
import java.util.regex.Pattern

class ButtonClickListener(
    private val activity: MainActivity,
    private val buttonList: ArrayList<*>,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        var id = MainActivity.themeResId
        val resourceId = (buttonList[position] as CustomButtonViewBlackText).id
        val idString = activity.resources.getResourceName(resourceId)
        val pattern = Pattern.compile("\\D+")
        val matcher = pattern.matcher(idString)
        // If the name holds no digits, result is empty and toInt throws NumberFormatException.
        val result = matcher.replaceAll("")
        activity.slideOutAndOpen(result.toInt())
    }
}
