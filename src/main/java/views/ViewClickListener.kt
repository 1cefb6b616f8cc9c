/*
 * Handles clicks for three kinds of sources, chosen by the code given at construction, with outer
 * and inner cast to whatever that code expects. Code 0 runs the inner click listener first and
 * then dismisses the outer bar with 1. Code 1 shows or hides the ZoomFragment's info panel and
 * adjusts the root's bottom margin to match. Any other code reads a search result's tag and opens
 * DetailActivity with it.
 */
package views

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.brivolix.mendeleyevcedveli.DetailActivity
import com.brivolix.mendeleyevcedveli.SearchActivity

import app.listeners.ZoomFragment

class ViewClickListener : View.OnClickListener {
    private var source: Int
    private var outer: Any
    private var inner: Any

    constructor(outer: Any, source: Int, inner: Any) {
        this.source = source
        this.outer = outer
        this.inner = inner
    }

    override fun onClick(v: View) {
        when (source) {
            0 -> {
                val bar = outer as DismissibleBar
                (inner as View.OnClickListener).onClick(v)
                // The wrapped listener runs before the bar is dismissed, so it still sees the bar
                // in place.
                bar.dismiss(1)
            }
            1 -> {
                val zoomFragment = outer as ZoomFragment
                val rootLayout = inner as ViewGroup.MarginLayoutParams
                // The info scroll's visibility decides the direction, and the line and close
                // button follow it, so all three always change together.
                if (zoomFragment.imageInfoScroll.visibility == View.VISIBLE) {
                    zoomFragment.imageInfoScroll.visibility = View.GONE
                    zoomFragment.lineView.visibility = View.GONE
                    zoomFragment.closeButton.visibility = View.GONE
                    rootLayout.bottomMargin = 0
                } else {
                    zoomFragment.imageInfoScroll.visibility = View.VISIBLE
                    zoomFragment.lineView.visibility = View.VISIBLE
                    zoomFragment.closeButton.visibility = View.VISIBLE
                    // The margin is 61 dp turned into pixels: at density 2.0 it is 122 px, and at
                    // 1.5 it is 91 px once the fraction is dropped.
                    rootLayout.bottomMargin =
                        (61 * zoomFragment.requireContext().resources.displayMetrics.density).toInt()
                }
                // The changed params are assigned again so that the new margin is applied to the
                // layout.
                zoomFragment.rootView.layoutParams = rootLayout
            }
            else -> {
                val searchResult = outer as TextView
                val searchActivity = inner as SearchActivity
                // falls back to 0 when the tag holds no number
                var elementPosition = 0
                try {
                    // A tag that is not a String, or not a number, leaves elementPosition at 0
                    // because the exception is ignored.
                    elementPosition = (searchResult.tag as String).toInt() // use the saved element position
                } catch (e: Exception) {
                }
                val intent = Intent(searchActivity, DetailActivity::class.java) // open the element
                // DetailActivity reads the element position under the key "elementRowNumber".
                intent.putExtra("elementRowNumber", elementPosition)
                searchActivity.startActivity(intent)
            }
        }
    }
}
