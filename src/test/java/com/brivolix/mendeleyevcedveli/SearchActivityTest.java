/*
 * Checks the search screen through its view tree: 118 rows in atomic-number order, filtering as
 * the query is typed, which name each row shows, and the result count label. It also checks the
 * switch that searches text columns with coloured highlights, and how the search view opens and
 * closes. Text typed into the search view's field reaches the query listener from onTextChanged at
 * once, so no looper time is needed after typing. Rows carry their atomic number as a String tag.
 */
package com.brivolix.mendeleyevcedveli;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private SearchActivity activity;

    @Before
    public void start() {
        // MainActivity is set up first, so static state it fills, such as themeResId and
        // darkThemeMode, is in place when SearchActivity builds; idling then runs what the search
        // screen posted while starting.
        Robolectric.buildActivity(MainActivity.class).setup();
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setText fires onTextChanged on the field, which passes the query to the listener given to
     * setOnQueryTextListener.
     */
    private void type(String query) {
        ((EditText) activity.searchView.getChildAt(0)).setText(query);
    }

    private LinearLayout rows() {
        return (LinearLayout) activity.binding.c;
    }

    private TextView row(int atomicNumber) {
        // The row of atomic number n is child n - 1, so row(26) is child 25.
        return (TextView) rows().getChildAt(atomicNumber - 1);
    }

    /** Atomic numbers of the visible rows, in order. */
    private List<String> visible() {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < rows().getChildCount(); i++) {
            if (rows().getChildAt(i).getVisibility() == View.VISIBLE) tags.add((String) rows().getChildAt(i).getTag());
        }
        return tags;
    }

    private String label() {
        return ((TextView) activity.binding.d).getText().toString();
    }

    @Test
    public void typingFiltersByNameCountsAndARowOpensItsElement() {
        assertEquals(118, rows().getChildCount());
        // The search view is open as soon as the screen starts; a stays true while it is open.
        assertTrue(activity.searchView.a);
        type("fe");
        // "fe" matches Ferrum and Fermium, so rows 26 and 100 show in atomic-number order, and the
        // label counts 2.
        assertEquals(List.of("26", "100"), visible());
        assertEquals("Ferrum", row(26).getText().toString());
        assertEquals("Fermium", row(100).getText().toString());
        assertEquals(View.VISIBLE, ((TextView) activity.binding.d).getVisibility());
        assertEquals("Tapılan nəticələr: 2", label());

        row(26).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        // A row click starts DetailActivity with the atomic number as elementRowNumber, as a table
        // button does.
        assertEquals(26, started.getIntExtra("elementRowNumber", -1));
    }

    @Test
    public void emptyQueryHidesEveryRow() {
        type("fe");
        // An empty query hides all rows rather than showing all, and the count drops to 0.
        type("");
        assertTrue(visible().isEmpty());
        assertEquals("Tapılan nəticələr: 0", label());
    }

    @Test
    public void rowShowsFirstMatchingNameAzerbaijaniLatinEnglishRussian() {
        // Matching ignores case and finds parts of names, so "ARBON" finds Karbon. Each row shows
        // the first matching name in the order Azerbaijani, Latin, English, Russian, so "hydrogen"
        // shows the Latin name though the English one matches too.
        String[][] cases = {
                {"ARBON", "6", "Karbon"},          // Azerbaijani before Latin Carboneum and English Carbon
                {"hydrogen", "1", "Hydrogenium"},  // Latin before English Hydrogen (Azerbaijani is Hidrogen)
                {"iron", "26", "Iron"},
                {"желез", "26", "Железо"},
        };
        // Each case types over the last query, so each check sees only its own filter.
        for (String[] c : cases) {
            type(c[0]);
            assertEquals(c[0], List.of(c[1]), visible());
            assertEquals(c[2], row(Integer.parseInt(c[1])).getText().toString());
            assertEquals("Tapılan nəticələr: 1", label());
        }
    }

    @Test
    public void switchOnSearchesTextColumnsWithHighlights() {
        SwitchCompat advanced = (SwitchCompat) activity.binding.g;
        type("dəmir");
        // Turning the switch on closes and reopens the search view, which clears the typed query,
        // and shows the adv_search_alert toast.
        advanced.performClick();
        assertTrue(advanced.isChecked());
        // the click closed the search view (clearing the query), then opened it again
        assertTrue(activity.searchView.a);
        assertEquals("", ((EditText) activity.searchView.getChildAt(0)).getText().toString());
        assertEquals(activity.getString(R.string.adv_search_alert), ShadowToast.getTextOfLatestToast());

        // With the switch on, "kainatda" matches text in rows 1 and 2. Row 1 starts with the name
        // padded by spaces, then a line of text; characters 0 to 9 must be bold in colorPrimary,
        // and the 8 characters of the match red.
        type("kainatda");
        assertEquals(List.of("1", "2"), visible());
        assertEquals("Tapılan nəticələr: 2", label());
        CharSequence text = row(1).getText();
        assertTrue(text.toString().startsWith(" Hidrogen \nHidrogen kainatda ən çox"));
        Spanned spanned = (Spanned) text;
        TypedValue primary = new TypedValue();
        // Passing true resolves references, so primary.data holds the colour value itself.
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        int match = text.toString().indexOf("kainatda");
        boolean name = false, bold = false, red = false;
        for (ForegroundColorSpan s : spanned.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            int start = spanned.getSpanStart(s), end = spanned.getSpanEnd(s);
            name |= s.getForegroundColor() == primary.data && start == 0 && end == 9;
            red |= s.getForegroundColor() == Color.RED && start == match && end == match + 8;
        }
        for (StyleSpan s : spanned.getSpans(0, text.length(), StyleSpan.class)) {
            bold |= s.getStyle() == Typeface.BOLD && spanned.getSpanStart(s) == 0 && spanned.getSpanEnd(s) == 9;
        }
        assertTrue(name && bold && red);

        // switching off reopens the view without a notice
        advanced.performClick();
        assertFalse(advanced.isChecked());
        assertTrue(activity.searchView.a);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void toolbarOpensAndBackClosesBeforeFinishing() {
        // a() closes the view and sets it GONE; the click on the next view opens it again.
        activity.searchView.a();
        assertEquals(View.GONE, activity.searchView.getVisibility());
        ((View) activity.binding.e).performClick();
        assertTrue(activity.searchView.a);
        assertEquals(View.VISIBLE, activity.searchView.getVisibility());

        // The first back press closes the open search view and leaves the activity running; only a
        // press while it is closed finishes it.
        activity.onBackPressed();
        assertFalse(activity.searchView.a);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
