/*
 * Drives MainActivity through Robolectric as a user would, and checks what it shows, starts and
 * stores. It covers the 118 element buttons with their labels and state colours, the delayed
 * launch of the detail screen, zoom steps and their saving, and the theme panel. It also covers
 * the drawer and its menu, the sorted-lists dialog and its popup, the toxicity note, and the order
 * in which back closes things. Several steps run the main looper for a set time because the
 * activity defers work with delays. settle() and popupList() reach the drawer's slide and the
 * popup window, which Robolectric does not advance or expose directly.
 */
package com.brivolix.mendeleyevcedveli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import u2.m1;

/** What the main screen does, on MainActivity as a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // setup() runs the activity through create, start and resume, so it is ready for clicks
        // before any test body runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * The tests treat the list returned here as the table's 118 element buttons, in the order they
     * index them.
     */
    private ArrayList<View> buttons() {
        return m1.K(activity.binding.mainZoomableContainer, "element");
    }

    private Intent nextStarted() {
        // Each call takes the next intent off Robolectric's started-activity queue, so a later
        // call sees the intent after it, or null once none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Reads the colour of the span over the label's first character, where the element symbol
     * begins; this throws if the label is not a Spanned or has no such span.
     */
    private int symbolColour(CharSequence label) {
        ForegroundColorSpan[] spans = ((Spanned) label).getSpans(0, 1, ForegroundColorSpan.class);
        return spans[0].getForegroundColor();
    }

    private int colour(int id) {
        return ResourcesCompat.getColor(activity.getResources(), id, null);
    }

    /** Lets the drawer's slide finish; Robolectric does not draw, so its scroll is stepped here. */
    private void settle() {
        // The second of looper time runs callbacks the drawer posted; the last idle runs what the
        // stepped scroll posted in turn, and only then does isDrawerOpen report the new state.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        activity.binding.drawerLayout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void navigate(int itemId) {
        // performIdentifierAction fires the item's handler as a tap would, without the drawer
        // being laid out.
        activity.binding.navigationView.getMenu().performIdentifierAction(itemId, 0);
        settle();
    }

    @Test
    public void tableIsLabelledFromWorkbook() {
        ArrayList<View> buttons = buttons();
        // The main grid comes first and the two lower rows after it. Index 25 is atomic number 26,
        // and index 56 is 72 because 57 to 71 sit at indices 88 to 102. Index 117 is 103, the last
        // of the lower rows.
        assertEquals(118, buttons.size());
        CharSequence hafnium = ((TextView) buttons.get(56)).getText();
        assertTrue(hafnium.toString().startsWith("Hf 72\nHafnium"));
        assertTrue(((TextView) buttons.get(88)).getText().toString().startsWith("La 57\nLantan"));
        assertEquals("Fe 26\nDəmir", ((TextView) buttons.get(25)).getText().toString());
        // Only the start or end of some labels is checked because they carry more lines after the
        // name, such as the radioaktiv note on the last one.
        assertTrue(((TextView) buttons.get(117)).getText().toString().endsWith("\nradioaktiv"));
        assertEquals(colour(R.color.berk_color), symbolColour(hafnium));
        assertEquals(colour(R.color.qaz_color), symbolColour(((TextView) buttons.get(0)).getText()));
        // Index 64 is atomic number 80, since from index 56 the grid runs 16 numbers ahead of the
        // index; that symbol must take maye_color.
        assertEquals(colour(R.color.maye_color), symbolColour(((TextView) buttons.get(79 - 15)).getText()));
        Spanned legend = (Spanned) activity.binding.aqreqatLegendButton.getText();
        // Characters 28 to 31 of the legend spell qaz and carry qaz_color, the same colour as the
        // first button's symbol.
        assertEquals("qaz", legend.subSequence(28, 31).toString());
        assertEquals(colour(R.color.qaz_color), legend.getSpans(28, 31, ForegroundColorSpan.class)[0].getForegroundColor());
        // Running with -Dshow=true prints every label on one line; Boolean.getBoolean reads a
        // system property, so nothing prints by default.
        if (Boolean.getBoolean("show")) {
            for (View button : buttons) {
                System.out.println(((TextView) button).getText().toString().replace('\n', ' '));
            }
        }
    }

    @Test
    public void tapOnElementOpensItsScreen() {
        // The click does not start DetailActivity at once, only after the main looper has run for
        // 450 ms.
        activity.findViewById(R.id.element26).performClick();
        assertNull(nextStarted());
        ShadowLooper.idleMainLooper(450, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent intent = nextStarted();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries the atomic number as elementRowNumber, here 26.
        assertEquals(26, intent.getIntExtra("elementRowNumber", 0));
    }

    @Test
    public void zoomStepsJumpOnLongPressAndIsSavedOnPause() {
        // The screen opens at 0.8, and each click moves the scale by 0.05, so two clicks reach
        // 0.9.
        assertEquals(0.8f, activity.getZoomScale(), 0f);
        activity.binding.zoomPlus.performClick();
        activity.binding.zoomPlus.performClick();
        assertEquals(0.9f, activity.getZoomScale(), 0f);
        // The container's scale follows the stored value only once its animation has run within
        // these 400 ms.
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0.9f, activity.binding.mainZoomableContainer.getScaleX(), 0.001f);
        // A long press takes a larger step than a click: 0.9 falls to 0.8, a second long press
        // reaches the minimum, and a further click there changes nothing.
        activity.binding.zoomMinus.performLongClick();
        assertEquals(0.8f, activity.getZoomScale(), 0f);
        activity.binding.zoomMinus.performLongClick();
        assertEquals(activity.getMinScale(), activity.getZoomScale(), 0f);
        activity.binding.zoomMinus.performClick();
        assertEquals(activity.getMinScale(), activity.getZoomScale(), 0f);
        activity.binding.zoomPlus.performLongClick();
        activity.binding.zoomPlus.performLongClick();
        activity.binding.zoomPlus.performClick();
        assertEquals(activity.getMaxScale(), activity.getZoomScale(), 0f);
        // Pausing and stopping stores the scale, and an activity built afterwards reads the
        // maximum back, so the value outlives the instance.
        controller.pause().stop();
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(activity.getMaxScale(), next.getZoomScale(), 0f);
    }

    @Test
    public void themePanelSavesColourAndRecreates() {
        // nav_theme shows themeDialogue; picking goy hides it and stores "goy" under the theme key
        // at once. The static themeResId holds BlueDarkTheme only after 500 ms of looper time.
        navigate(R.id.nav_theme);
        assertEquals(View.VISIBLE, activity.binding.themeDialogue.getVisibility());
        activity.binding.goy.performClick();
        assertEquals(View.GONE, activity.binding.themeDialogue.getVisibility());
        assertEquals("goy", activity.prefs.getString("theme", null));
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(R.style.BlueDarkTheme, MainActivity.themeResId);
        navigate(R.id.nav_theme);
        // A tap on the panel itself, away from any colour choice, also hides it.
        activity.binding.themeDialogue.performClick();
        assertEquals(View.GONE, activity.binding.themeDialogue.getVisibility());
    }

    @Test
    public void drawerOpensAndSwitchesLightModeAndAbout() {
        // The toggle opens the drawer, picking about closes it and starts AboutActivity, and the
        // menu key opens it again.
        activity.binding.menuToggle.performClick();
        settle();
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        navigate(R.id.nav_about);
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        settle();
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        navigate(R.id.nav_dark_mode);
        // After nav_dark_mode, "light" is stored under darkThemeMode. A newly built activity then
        // has TaleLightTheme and "light" in its static fields, and it still lays out all 118
        // buttons.
        assertEquals("light", activity.prefs.getString("darkThemeMode", null));
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.style.TaleLightTheme, MainActivity.themeResId);
        assertEquals("light", MainActivity.darkThemeMode);
        assertEquals(118, m1.K(recreated.binding.mainZoomableContainer, "element").size());
    }

    @Test
    public void sortedListOpensPickedElement() {
        // The dialog offers three lists. The second, at position 1, opens a popup whose 118 rows
        // begin with helium's temperature, the lowest. Its first row opens atomic number 2 after
        // the same delay as a button tap.
        activity.binding.sortedListsButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, dialog.getListView().getAdapter().getCount());
        dialog.getListView().performItemClick(null, 1, 1);
        // Idling runs work the dialog click posted before popupList looks for the popup.
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = popupList();
        assertEquals(118, rows.getAdapter().getCount());
        assertEquals("-272.2° C    Helium", rows.getAdapter().getItem(0).toString());
        rows.performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper(450, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(2, nextStarted().getIntExtra("elementRowNumber", 0));
    }

    /** The list of the popup menu that the sorted-lists dialog shows. */
    private ListView popupList() {
        // Root names are walked from the end, so the newest window is searched first; the first
        // ListView found depth-first in a window is returned.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            ArrayList<View> found = new ArrayList<>();
            collectLists(windows.getRootView(names[i]), found);
            if (!found.isEmpty()) {
                return (ListView) found.get(0);
            }
        }
        // Fails the test when no window holds a list.
        throw new AssertionError("no popup list");
    }

    private static void collectLists(View view, ArrayList<View> found) {
        // A ListView is collected without looking inside it; any other ViewGroup is walked child
        // by child.
        if (view instanceof ListView) {
            found.add(view);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectLists(group.getChildAt(i), found);
            }
        }
    }

    @Test
    public void toxicityNoteShowsDialog() {
        activity.binding.toksikTip.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(activity.getText(R.string.toksik_tip).toString(), message.getText().toString());
    }

    @Test
    public void backClosesDrawerThenPanelThenNeedsSecondPress() {
        // Back first closes an open drawer, then a visible themeDialogue, and only then shows the
        // backExit toast; a second press soon after finishes the activity.
        activity.binding.drawerLayout.open();
        settle();
        activity.onBackPressed();
        settle();
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        activity.binding.themeDialogue.setVisibility(View.VISIBLE);
        activity.onBackPressed();
        assertEquals(View.GONE, activity.binding.themeDialogue.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.backExit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After 2000 ms the earlier press no longer counts, so this press is treated as a first
        // one and does not finish; the press right after it does.
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchButtonOpensSearch() {
        activity.binding.globalSearchButton.performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
