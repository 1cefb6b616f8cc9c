/*
 * Shows a list of elements that can be searched. onCreate inflates the layout, stops with an error
 * if a required view is missing, adds one clickable TextView per element from list index 1 on, and
 * reads the theme's primary color. The menu callback and onStart attach listeners to the search
 * view, the toolbar and the switch. filterResults walks the rows alongside the MainActivity lists,
 * with row i matching list index i + 1, and the switch's checked state chooses between matching
 * ResultTable columns and matching the element lists. Tapping a row goes through
 * ViewClickListener, which opens DetailActivity.
 */
package com.brivolix.mendeleyevcedveli

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.s4
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.miguelcatalan.materialsearchview.MaterialSearchView
import com.brivolix.mendeleyevcedveli.widgets.CustomTextView

import app.BaseActivity

import views.ViewClickListener

import strings.containsText
import strings.indexOfText
import strings.removeSpecialSymbole

import bindings.ViewBinder

import app.listeners.SearchClickListener
import app.listeners.SearchResultsUpdater

import tables.ResultTable

/**
 * Holds the views that onCreate binds and the temporary values that filterResults needs for each
 * match, so onCreate must run before any filtering.
 */
class SearchActivity : BaseActivity() {
    lateinit var binding: s4
    lateinit var searchView: MaterialSearchView
    /**
     * Holds the theme's colorPrimary, read at the end of onCreate and used to color element names
     * in table matches.
     */
    private var primaryColor = 0
    /**
     * ssw, resultText, index, ssb and elementName are overwritten for every table match, so after
     * filtering they hold only the last match's values.
     */
    private var ssw = ""
    private var resultText = ""
    private var index = DEFAULT_INDEX
    private var ssb = SpannableStringBuilder()
    private var elementName = ""
    override fun onBackPressed() {
        // While searchView.a is true, back calls searchView.a() and the activity stays open;
        // otherwise the default back handling runs.
        if (searchView.a) {
            searchView.a()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("InflateParams")
    public override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and before inflating, so that views and
        // the colorPrimary lookup use it.
        setTheme(MainActivity.themeResId)
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent (hence the InflateParams suppression), then bound
        // and set as the content view at once.
        val root = layoutInflater.inflate(R.layout.activity_search, null, false)

        // A required view that is missing from the layout fails with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val advSearchBar = ViewBinder.findChildViewById<CoordinatorLayout>(root, R.id.advSearchBar)
            ?: throw missingView(R.id.advSearchBar)
        val resultsContainer = ViewBinder.findChildViewById<LinearLayout>(root, R.id.results_container)
            ?: throw missingView(R.id.results_container)
        val resultsCount = ViewBinder.findChildViewById<CustomTextView>(root, R.id.resultsCount)
            ?: throw missingView(R.id.resultsCount)
        val searchToolbar = ViewBinder.findChildViewById<Toolbar>(root, R.id.searchToolbar)
            ?: throw missingView(R.id.searchToolbar)
        val materialSearchView = ViewBinder.findChildViewById<MaterialSearchView>(root, R.id.searchView)
            ?: throw missingView(R.id.searchView)
        val switch1 = ViewBinder.findChildViewById<SwitchCompat>(root, R.id.switch1)
            ?: throw missingView(R.id.switch1)

        binding = s4(
            root as RelativeLayout, advSearchBar, resultsContainer, resultsCount, searchToolbar,
            materialSearchView, switch1
        )
        setContentView(root)
        setSupportActionBar(binding.e as Toolbar)
        // When there is no action bar, onCreate returns here, so no result rows are added and
        // primaryColor stays 0.
        supportActionBar?.setDisplayHomeAsUpEnabled(true) ?: return
        searchView = binding.f as MaterialSearchView
        // Index 0 of the lists is skipped, so a list of size N gives N - 1 rows, and row i stands
        // for list index i + 1.
        for (i in 1 until MainActivity.atomicNumbers.size) {
            val searchResult =
                View.inflate(this@SearchActivity, R.layout.search_result_list_textview, null) as TextView
            searchResult.tag = MainActivity.elementNames[i]
            // Source 2 sends a tap to ViewClickListener's last branch, which parses this tag as an
            // Int for the elementRowNumber extra and falls back to 0.
            searchResult.setOnClickListener(ViewClickListener(searchResult, 2, this))
            (binding.c as LinearLayout).addView(searchResult)
        }
        val typedValue = TypedValue()
        // With resolveRefs true the attribute is followed to its final value, so typedValue.data
        // holds the color itself.
        theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
        primaryColor = typedValue.data
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        (binding.e as Toolbar).setOnClickListener(SearchClickListener(this, 1))
        searchView.setOnSearchViewListener(SearchResultsUpdater(this))
        searchView.setOnQueryTextListener(SearchResultsUpdater(this))
        searchView.d(false)
        return true
    }

    override fun onStart() {
        super.onStart()
        (binding.g as SwitchCompat).setOnClickListener(SearchClickListener(this, 0))
    }

    fun filterResults(query: String?) {
        var colorForegroundSpan: ForegroundColorSpan
        // The count is rebuilt on each call, so it always reflects only the latest query.
        visibleResultCount = 0

        //Loops through each of the result TextViews
        for (i in 0 until (binding.c as LinearLayout).childCount) {
            // the lists start at index 1, one entry after the matching TextView
            val row = i + 1
            val searchResultView = (binding.c as LinearLayout).getChildAt(i) as TextView

            // hide all text views if query is empty
            if (query == null || query.length == 0) {
                // An empty or null query hides every row and leaves the count at 0.
                searchResultView.visibility = View.GONE
                continue
            }

            //If search goes through the tables
            if ((binding.g as SwitchCompat).isChecked) {

                //Hide this TextView for now until we determine that it is a match
                //That way only matches are shown
                searchResultView.visibility = View.GONE

                //Loops through each of the tables
                for (j in 10..20) {
                    // Every column from 10 to 20 is checked. When more than one matches, each one
                    // rewrites the row, so the text from the last matching column is what remains.
                    ssw = (ResultTable.columns[j] as List<*>)[row] as String
                    ssw = ssw.removeSpecialSymbole()
                    //Check if row contains query
                    if (ssw.containsText(query)) {
                        //Show the corresponding TextView as a match
                        searchResultView.visibility = View.VISIBLE

                        elementName = MainActivity.atomicNumbers[row]

                        //Add the string to a SpannableStringBuilder and set its styles
                        resultText = " $elementName \n$ssw"
                        // The match is searched in the whole combined string, so the red span can
                        // land in the element-name part as well as in the column text.
                        index = resultText.indexOfText(query, 0, true)
                        ssb = SpannableStringBuilder(resultText)

                        // highlight the element name in the results
                        colorForegroundSpan = ForegroundColorSpan(primaryColor)
                        // resultText starts with a space, so the span covers that space plus the
                        // name: for "Fe" the end is 2 + 1 = 3, which colors and bolds " Fe".
                        ssb.setSpan(colorForegroundSpan, 0, elementName.length + 1, 0)
                        ssb.setSpan(StyleSpan(Typeface.BOLD), 0, elementName.length + 1, 0)

                        // highlight the match
                        colorForegroundSpan = ForegroundColorSpan(Color.RED)
                        // query cannot be null here because null and empty queries were handled at
                        // the top of the loop.
                        ssb.setSpan(colorForegroundSpan, index, index + query!!.length, 0)

                        //Set the TextView
                        searchResultView.text = ssb
                    }
                }
            } else {
                //Searches the element lists one after another
                if (MainActivity.atomicNumbers[i + 1].containsText(query)) {
                    searchResultView.visibility = View.VISIBLE
                    searchResultView.text = MainActivity.atomicNumbers[i + 1]
                } else if (MainActivity.radioactivity[i + 1].containsText(query)) {
                    searchResultView.visibility = View.VISIBLE
                    searchResultView.text = MainActivity.radioactivity[i + 1]
                } else if (MainActivity.physicalStates[i + 1].containsText(query)) {
                    searchResultView.visibility = View.VISIBLE
                    searchResultView.text = MainActivity.physicalStates[i + 1]
                } else if (MainActivity.phases[i + 1].containsText(query)) {
                    searchResultView.visibility = View.VISIBLE
                    searchResultView.text = MainActivity.phases[i + 1]
                } else searchResultView.visibility = View.GONE
            }

            // Only rows left visible after either branch are counted.
            if (searchResultView.visibility == View.VISIBLE) visibleResultCount += 1
        }
    }

    /**
     * The number of rows left visible by the most recent filterResults call.
     */
    var visibleResultCount = 0

    companion object {
        /**
         * The starting value of index before any table match sets it.
         */
        const val DEFAULT_INDEX = 0
    }
}
