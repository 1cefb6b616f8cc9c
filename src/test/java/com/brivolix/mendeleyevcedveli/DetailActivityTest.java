/*
 * Robolectric tests of the element detail screen: the texts shown for a row number, the text-size
 * buttons with their saved preference and static field, wrapping navigation, the zoom fragment and
 * its pinch-and-pan image view, tips, links, dialogs and the fallback for bad row numbers. open
 * builds the main screen and then the detail screen, start builds only a detail screen, and both
 * drain the main looper before returning. Gestures are real MotionEvents timed from the shared
 * clock field.
 */
package com.brivolix.mendeleyevcedveli;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.util.TypedValue;
import android.view.*;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.listeners.ZoomFragment;
import com.brivolix.mendeleyevcedveli.widgets.ZoomableImageView;
import databinding.DetailBinding;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /**
     * Gesture time base: pinch and drag each move it 5000 ms ahead, so every gesture gets its own
     * down time, well after the previous gesture's events.
     */
    private long clock = SystemClock.uptimeMillis();

    private static DetailActivity open(int n) {
        Robolectric.buildActivity(MainActivity.class).setup();
        return start(n);
    }

    private static DetailActivity start(int n) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("elementRowNumber", n);
        DetailActivity a = Robolectric.buildActivity(DetailActivity.class, i).setup().get();
        idle();
        return a;
    }

    /**
     * Runs only work that is already due; delayed work needs the clock moved first, as
     * showsElementRowAndImage does with SystemClock.sleep.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private static String txt(View v) { return ((TextView) v).getText().toString(); }

    private static Intent next(DetailActivity a) { return shadowOf(a).getNextStartedActivity(); }

    private static ZoomFragment zoom(DetailActivity a) {
        return (ZoomFragment) a.getSupportFragmentManager().findFragmentByTag("zoom");
    }

    private static AlertDialog dialog() {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    private static float px(DetailActivity a, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, a.getResources().getDisplayMetrics());
    }

    /** The 32 "zoomAbleText" views, the hint (70 %) and the pref "textSize" all follow the size. */
    private static void assertSize(DetailActivity a, float sp) {
        // textSize is static, so it outlives each activity; an exact match holds because every
        // tested size is a whole number of sp.
        assertEquals(sp, DetailActivity.textSize, 0);
        // K walks detailsTable depth first and collects every view tagged zoomAbleText, however
        // deeply it is nested.
        List<View> views = u2.m1.K(a.binding.detailsTable, "zoomAbleText");
        assertEquals(32, views.size());
        for (View v : views) assertEquals(px(a, sp), ((TextView) v).getTextSize(), 0.01);
        assertEquals(px(a, sp * 0.7f), a.binding.tipZoomImage.getTextSize(), 0.01);
        // The default of -1 makes a missing key fail, since every valid size lies between 10 and
        // 28.
        assertEquals(sp, a.prefs.getFloat("textSize", -1), 0);
    }

    @Test
    public void showsElementRowAndImage() {
        DetailBinding b = open(26).binding;
        assertEquals("Dəmir", b.collapsingToolbar.getTitle().toString());
        String[] want = {"Dəmir  \n", "26", "Fe", "4", "[Ar] 3d6 4s2", "bərk", "55.845", "7.874 q/sm³", "1538",
                "2862", "Ferrum", "Iron", "Железо", "Qədim zamanlardan məlumdur", "Vikipediyada oxu\n(Dəmir)"};
        View[] got = {b.name, b.sn, b.isare, b.dovru, b.formul, b.aqreqat, b.kutle, b.sixligi, b.erime,
                b.qaynama, b.latin, b.eng, b.rus, b.kesf, b.vikiButton};
        for (int i = 0; i < want.length; i++) assertEquals(want[i], txt(got[i]));
        String[] labels = {"Təbiətdə:", "Tətbiqi:", "Adın mənşəyi:", "Maraqlı faktlar:", ""};
        View[] texts = {b.tebietde, b.tetbiqleri, b.etimology, b.facts, b.sintez};
        // Each block must begin with its label and an optional space, then the element name, and
        // end in a full stop; the last label is empty. matches needs the whole text and . skips
        // newlines, so each block must be one line, and labels enter the regex unescaped.
        for (int i = 0; i < 5; i++) assertTrue(txt(texts[i]), txt(texts[i]).matches(labels[i] + " ?Dəmir .+\\."));
        assertEquals(R.drawable.element_berk, shadowOf(b.elementImage.getDrawable()).getCreatedFromResId());
        // Robolectric's SystemClock.sleep moves the fake clock 800 ms without waiting, so idle
        // then runs the delayed hiding of the loading screen.
        SystemClock.sleep(800);
        idle();
        assertEquals(View.GONE, b.detailLoadingScreen.getVisibility());
    }

    @Test
    public void textSizeButtonsApplySaveAndCarryOver() {
        DetailActivity a = open(26);
        DetailBinding b = a.binding;
        assertSize(a, 14);
        b.zoomTextPlus.performClick();
        assertSize(a, 15);
        b.zoomTextMinus.performClick();
        assertSize(a, 14);
        assertTrue(b.zoomTextPlus.performLongClick());           // at or above 14 -> 28
        assertSize(a, 28);
        assertTrue(b.zoomTextMinus.performLongClick());          // above 14 -> 14
        assertSize(a, 14);
        // One more click makes 13; a new detail screen, built without a main screen, must open at
        // 13 too.
        b.zoomTextMinus.performClick();
        assertSize(start(26), 13);                               // the next screen reads it
    }

    @Test
    public void textSizeStopsAtItsBounds() {
        DetailBinding b = open(26).binding;
        b.zoomTextMinus.performLongClick();                      // at or below 14 -> 10
        assertEquals(10, DetailActivity.textSize, 0);
        b.zoomTextMinus.performClick();                          // 10 is the minimum
        assertEquals(10, DetailActivity.textSize, 0);
        b.zoomTextPlus.performLongClick();                       // below 14 -> 14
        assertEquals(14, DetailActivity.textSize, 0);
        // From 14 the long press jumps to 28; the click after it would give 29, so the size stays
        // at the cap.
        b.zoomTextPlus.performLongClick();
        b.zoomTextPlus.performClick();                           // 28 is the maximum
        assertEquals(28, DetailActivity.textSize, 0);
    }

    @Test
    public void leftAndRightMoveOneElement() {
        DetailBinding b = open(26).binding;
        b.right.performClick();
        assertEquals("27 Co", txt(b.sn) + " " + txt(b.isare));
        b.left.performClick();
        b.left.performClick();
        assertEquals("25 Mn Manqan", txt(b.sn) + " " + txt(b.isare) + " " + b.collapsingToolbar.getTitle());
    }

    @Test
    public void navigationWrapsBothWaysAndRefreshesOpenZoom() {
        DetailActivity a = open(1);
        a.binding.elementImage.performClick();
        idle();
        // Left from row 1 wraps to 118, the last row, and right from 118 wraps back to 1; the open
        // zoom's caption follows each step.
        a.binding.left.performClick();
        assertEquals("Og", txt(a.binding.isare));
        assertTrue(txt(zoom(a).textView).startsWith("118. Oqanesson\n\n"));
        a.binding.right.performClick();
        assertEquals("H", txt(a.binding.isare));
        assertTrue(txt(zoom(a).textView).startsWith("1. Hidrogen\n\n"));
    }

    @Test
    public void zoomOpensHidesCaptionAndCloses() {
        DetailActivity a = open(26);
        DetailBinding b = a.binding;
        b.zoomTextPlus.performClick();
        b.elementImage.performClick();
        idle();
        ZoomFragment z = zoom(a);
        assertTrue(z.isVisible());
        assertEquals("Şəkili iki barmaqla böyüdə bilərsiniz", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, b.nestedScroll.getVisibility());
        assertEquals(View.GONE, b.appBarLayout.getVisibility());
        assertEquals("26. Dəmir\n\nŞəkildə bərk haldakı dəmir nümunəsi göstərilmişdir.\n\n", txt(z.textView));
        assertEquals(px(a, 15), z.textView.getTextSize(), 0.01);
        int bar = (int) (61 * a.getResources().getDisplayMetrics().density);
        assertEquals(bar, bottomMargin(z.getView()));            // the button bar stays in sight
        // hideButton toggles: the first click hides the caption and drops the margin to 0, and the
        // second click restores both.
        z.hideButton.performClick();
        assertEquals(View.GONE, z.imageInfoScroll.getVisibility());
        assertEquals(0, bottomMargin(z.getView()));              // the shown view fills the screen
        z.hideButton.performClick();
        assertEquals(View.VISIBLE, z.imageInfoScroll.getVisibility());
        assertEquals(bar, bottomMargin(z.getView()));
        z.closeButton.performClick();
        idle();
        assertNull(zoom(a));
        assertEquals(View.VISIBLE, b.nestedScroll.getVisibility());
        b.elementImage.performClick();
        idle();
        // Back first closes an open zoom and keeps the screen; only a second back, with no zoom
        // open, finishes the activity.
        a.onBackPressed();
        idle();
        assertNull(zoom(a));
        assertEquals(View.VISIBLE, b.appBarLayout.getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    private static int bottomMargin(View v) { return ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).bottomMargin; }

    @Test
    public void zoomFragmentWithoutContainerStillHidesCaption() {
        DetailActivity a = open(26);
        ZoomFragment z = new ZoomFragment();
        // Added by tag with no container, the fragment's view sits in no layout; hiding must still
        // work and zero the margin.
        a.getSupportFragmentManager().beginTransaction().add(z, "bare").commitNow();
        z.hideButton.performClick();
        assertEquals(View.GONE, z.imageInfoScroll.getVisibility());
        assertEquals(0, bottomMargin(z.getView()));
    }

    @Test
    public void zoomableImagePinchesAndPansWithinBounds() {
        DetailActivity a = open(26);
        a.binding.elementImage.performClick();
        idle();
        ZoomableImageView v = zoom(a).zoomableImage;
        v.setImageBitmap(Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888));
        // Exact 600x500 specs: the 300x100 bitmap fits at 2x as 600x200, leaving 300 px of height,
        // split 150 above and 150 below.
        v.measure(600 | View.MeasureSpec.EXACTLY, 500 | View.MeasureSpec.EXACTLY);
        v.layout(0, 0, 600, 500);
        assertMatrix(v, 1, 0, 150);                              // fitted at 2x into 600x200, centred
        drag(v, -100, -100);                                     // content fits: no pan
        assertMatrix(v, 1, 0, 150);
        // Finger distance goes from 200 to 560, a ratio of 2.8; the check allows any scale between
        // 1.5 and 8 rather than one value.
        pinch(v, 200, 560);
        assertTrue(v.currentScale > 1.5f && v.currentScale < 8);
        assertMatrix(v, v.currentScale, Float.NaN, Float.NaN);
        // Three more such pinches would reach 2.8^4, about 61, far past the cap; the big drag then
        // pins the content to the top-left bound 0, 0.
        for (int i = 0; i < 3; i++) pinch(v, 200, 560);
        drag(v, 5000, 5000);
        assertMatrix(v, 8, 0, 0);                                // capped at maxScale 8
        // At 8x the content is 4800x1600, so tx may range from -4200 to 0 and ty from -1100 to 0;
        // a small drag moves by exactly its amount, and a huge one stops at the lower bounds.
        drag(v, -100, -50);
        assertMatrix(v, 8, -100, -50);
        drag(v, -9000, -9000);
        assertMatrix(v, 8, -4200, -1100);
        // Five reverse pinches must stop at the fitted size; the width then fits exactly, so tx is
        // 0, while ty may lie anywhere from 0 to 300.
        for (int i = 0; i < 5; i++) pinch(v, 560, 200);
        assertMatrix(v, 1, 0, Float.NaN);                        // never below the fitted size
    }

    /** Scale, translation (NaN: any) inside the clamp bounds, shown by the view. */
    private static void assertMatrix(ZoomableImageView v, float scale, float tx, float ty) {
        // currentScale is the zoom on top of the 2x fit, so the matrix's x scale must be twice it.
        assertEquals(scale, v.currentScale, 1e-3);
        float[] m = new float[9];
        v.imageMatrix.getValues(m);
        assertEquals(2 * scale, m[Matrix.MSCALE_X], 1e-3);
        assertEquals(v.imageMatrix, v.getImageMatrix());
        // w and h are how far the content may shift: 600 - 600*scale and 500 - 200*scale. Content
        // larger than the view makes them negative, with the range [w, 0]; smaller content makes
        // them positive, with the range [0, h]; min and max cover both cases. At 8x w is -4200 and
        // h is -1100, and at 1x h is 300.
        float w = 600 - 600 * scale, h = 500 - 200 * scale;
        assertTrue(m[2] >= Math.min(0, w) - .01 && m[2] <= Math.max(0, w) + .01);
        assertTrue(m[5] >= Math.min(0, h) - .01 && m[5] <= Math.max(0, h) + .01);
        if (!Float.isNaN(tx)) assertEquals(tx, m[2], 0.01);
        if (!Float.isNaN(ty)) assertEquals(ty, m[5], 0.01);
    }

    /**
     * Sends one event at down + dt; every pointer shares y, and xs gives one x per pointer, one or
     * two of them to match ids.
     */
    private static void touch(View v, long down, long dt, int action, float y, float... xs) {
        PointerCoords[] pc = new PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            pc[i] = new PointerCoords();
            pc[i].x = xs[i];
            pc[i].y = y;
            pc[i].pressure = pc[i].size = 1;
        }
        int[] ids = xs.length == 1 ? new int[]{0} : new int[]{0, 1};
        v.dispatchTouchEvent(obtain(down, down + dt, action, xs.length, ids, pc, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    /** Two fingers around (300, 250), their distance going from -> to. */
    private void pinch(View v, float from, float to) {
        long d = clock += 5000;
        // 1 shifted by ACTION_POINTER_INDEX_SHIFT puts pointer index 1 in the action, so
        // POINTER_DOWN and POINTER_UP refer to the second finger.
        int second = 1 << ACTION_POINTER_INDEX_SHIFT;
        // Order: first finger down, second down, four moves, second up, first up, 10 ms apart; the
        // fingers sit symmetrically about x 300 at y 250, the view's centre.
        touch(v, d, 0, ACTION_DOWN, 250, 300 - from / 2);
        touch(v, d, 10, ACTION_POINTER_DOWN | second, 250, 300 - from / 2, 300 + from / 2);
        float s = from;
        for (int k = 1; k <= 4; k++) {
            // Four equal steps: from 200 to 560 the distance goes 290, 380, 470 and 560, and s
            // keeps the last value for the up events.
            s = from + (to - from) * k / 4;
            touch(v, d, 10 + 10 * k, ACTION_MOVE, 250, 300 - s / 2, 300 + s / 2);
        }
        touch(v, d, 60, ACTION_POINTER_UP | second, 250, 300 - s / 2, 300 + s / 2);
        touch(v, d, 70, ACTION_UP, 250, 300 - s / 2);
    }

    private void drag(View v, float dx, float dy) {
        long d = clock += 5000;
        touch(v, d, 0, ACTION_DOWN, 250, 300);
        // touch takes y before x, so 250 + dy is the y and 300 + dx is the x; the finger goes
        // halfway, then the whole way.
        touch(v, d, 10, ACTION_MOVE, 250 + dy / 2, 300 + dx / 2);
        touch(v, d, 20, ACTION_MOVE, 250 + dy, 300 + dx);
        touch(v, d, 30, ACTION_UP, 250 + dy, 300 + dx);
    }

    @Test
    public void tipsShowToastsAndSnackbarOpensWikipedia() {
        DetailActivity a = open(26);
        a.binding.sixliqId.performClick();
        assertEquals(a.getString(R.string.sixliqTip), ShadowToast.getTextOfLatestToast());
        a.binding.aqrTip.performClick();
        assertEquals(a.getString(R.string.aqreqatTip), ShadowToast.getTextOfLatestToast());
        a.binding.elecForm.performClick();
        idle();
        assertEquals(a.getString(R.string.elektronTip), txt(a.findViewById(R.id.snackbar_text)));
        TextView action = a.findViewById(R.id.snackbar_action);
        assertEquals("VİKİPEDİYA", txt(action));
        action.performClick();
        Intent i = next(a);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // The session extra is what a custom tab intent carries, so the page opens as a custom
        // tab.
        assertTrue(i.hasExtra("android.support.customtabs.extra.SESSION"));
        assertTrue(i.getDataString().startsWith("https://ru.wikipedia.org/wiki/Список_химических_элементов_по_"));
    }

    @Test
    public void linksAndDialogs() {
        DetailActivity a = open(26);
        a.binding.vikiButton.performClick();
        Intent i = next(a);
        assertEquals(Intent.ACTION_VIEW + " https://az.wikipedia.org/wiki/Dəmir", i.getAction() + " " + i.getData());
        a.binding.wikiTipButton.performClick();
        assertEquals(a.getString(R.string.wiki_tip_message), txt(dialog().findViewById(android.R.id.message)));
        a.binding.ytTipButton.performClick();
        assertEquals(a.getString(R.string.ytTip), txt(dialog().findViewById(android.R.id.message)));
        String[] names = {"Dəmir", "Ferrum", "Железо", "Iron"};
        String[] queries = {"Dəmir+elementi", "Ferrum+element", "Железо+элемент", "Iron+element"};
        // Each round opens a new four-item chooser; picking item n closes it and searches for that
        // name, joined by + to the word listed in queries.
        for (int n = 0; n < 4; n++) {
            a.binding.ytButton.performClick();
            AlertDialog d = dialog();
            assertEquals(4, d.getListView().getAdapter().getCount());
            assertTrue(d.getListView().getAdapter().getItem(n).toString().contains(names[n]));
            d.getListView().performItemClick(null, n, n);
            assertFalse(d.isShowing());
            assertEquals("https://www.youtube.com/results?search_query=" + queries[n], next(a).getDataString());
        }
    }

    @Test
    public void reportOnlyWithMailAppAndThankOpensMarket() {
        DetailActivity a = open(26);
        a.binding.reportButton.performClick();
        assertNull(next(a));
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
                ShadowResolveInfo.newResolveInfo("Mail", "com.example.mail", "com.example.mail.Compose"));
        a.binding.reportButton.performClick();
        Intent i = next(a);
        assertEquals(Intent.ACTION_SENDTO + " mailto:", i.getAction() + " " + i.getData());
        assertArrayEquals(new String[]{"sampleauthor@mail.example"}, i.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String body = i.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        // The body must carry the device API level and the app version followed by the element
        // name.
        assertTrue(body, body.contains("API 35") && body.contains("versiya 1.0, Dəmir"));
        a.binding.thankButton.performClick();
        i = next(a);
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.brivolix.mendeleyevcedveli", i.getAction() + " " + i.getData());
    }

    @Test
    public void outOfRangeRowFallsBackToElementOneWithErrorToasts() {
        // A row below the first (0) and one past the table (200) must both fall back to row 1.
        for (int bad : new int[]{0, 200}) {
            ShadowToast.reset();
            DetailBinding b = open(bad).binding;
            assertEquals(1, DetailActivity.elementIndex);
            assertEquals("Hidrogen  \n H", txt(b.name) + " " + txt(b.isare));
            assertTrue(ShadowToast.showedToast("Xəta baş verdi :("));
            // showedToast proves the error text appeared; the count requires exactly two toasts in
            // this opening.
            assertEquals(2, ShadowToast.shownToastCount());
        }
    }
}
