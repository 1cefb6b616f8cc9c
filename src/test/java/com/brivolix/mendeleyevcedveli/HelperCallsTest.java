/*
 * Robolectric tests of small helpers: emoji-span deletion around the cursor, a chain of coroutine
 * context elements, the swipe-to-dismiss callback and behaviour, AppHelpers' flags, view models
 * and summaries, main-thread dispatch, the suggestion filter, field action listeners, and a bar
 * click that dismisses its snackbar. The swipe tests share parent, child, behavior and events, and
 * capture wires them so every dismissal lands in events.
 */
package com.brivolix.mendeleyevcedveli;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.os.SystemClock;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.widget.EditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;
import androidx.emoji2.text.EmojiMetadata;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.TypefaceEmojiSpan;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import app.mainthread.MainThreadHandler;
import app.search.SuggestionAdapter;
import app.spreadsheet.AppHelpers;
import app.swipe.SwipeDismissCallback;
import coroutines.context.CombinedContext;
import fields.ClearTextDelegate;
import fields.FieldActionListener;
import fields.PasswordToggleDelegate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import snackbar.DismissHost;
import snackbar.DismissListener;
import snackbar.SnackbarManager;
import snackbar.SnackbarRecord;
import snackbar.SwipeDismissBehavior;
import views.DismissibleBar;
import views.ViewClickListener;

@RunWith(RobolectricTestRunner.class)
public class HelperCallsTest {
    private final android.content.Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Two chars long, so in a + EMOJI + b it takes indices 1 and 2, and a span over it runs from 1
     * to 3.
     */
    private static final String EMOJI = "\uD83D\uDE00";

    // --- AppHelpers.deleteEmojiAround ---

    private SpannableStringBuilder text(String s, int from, int to, int cursor) throws Exception {
        // EmojiSpan's constructor is package-private: use its public subclass
        var c = EmojiMetadata.class.getDeclaredConstructor(MetadataRepo.class, int.class);
        // A null repo and id 0 go to the metadata constructor; these tests rely only on the span's
        // range.
        c.setAccessible(true);
        var b = new SpannableStringBuilder(s);
        b.setSpan(new TypefaceEmojiSpan(c.newInstance(null, 0)), from, to, 0);
        Selection.setSelection(b, cursor);
        return b;
    }

    private boolean delete(SpannableStringBuilder b, int before, int after, boolean codePoints) {
        return AppHelpers.deleteEmojiAround(new BaseInputConnection(new View(ctx), false), b, before, after, codePoints);
    }

    @Test
    public void charModeClampsToTheText() throws Exception {
        var b = text("a" + EMOJI + "b", 1, 3, 2);
        // The text is 4 chars, with the span on 1 to 3 and the cursor inside it; 10 chars each way
        // is clamped to the whole text, which is then removed.
        assertTrue(delete(b, 10, 10, false));
        assertEquals("", b.toString());
    }

    @Test
    public void rangeGrowsOverTheWholeSpan() throws Exception {
        // Cursor after the emoji: the range 2 to 3 overlaps the span 1 to 3, so the deletion
        // widens to the whole span and leaves ab.
        var b = text("a" + EMOJI + "b", 1, 3, 3);
        assertTrue(delete(b, 1, 0, false)); // reaches only the low surrogate
        assertEquals("ab", b.toString());
    }

    @Test
    public void codePointModeWalksSurrogatePairs() throws Exception {
        // two code points back from the end reach the first emoji; two chars would not
        var back = text("a" + EMOJI + EMOJI, 1, 3, 5);
        // From cursor 5, two code points back lead to 3 and then 1, giving the range 1 to 5, which
        // holds the span. Ahead works the same way: from 0, two code points reach 4 and cover the
        // span on 2 to 4.
        assertTrue(delete(back, 2, 0, true));
        assertEquals("a", back.toString());
        var ahead = text(EMOJI + EMOJI + "a", 2, 4, 0);
        assertTrue(delete(ahead, 0, 2, true));
        assertEquals("a", ahead.toString());
    }

    @Test
    public void brokenPairCancels() throws Exception {
        // Index 1 holds a low surrogate after a plain a, so stepping back one code point meets a
        // broken pair: nothing is deleted even though the span covers it.
        var b = text("a\uDE00b", 0, 3, 2);
        assertFalse(delete(b, 1, 0, true));
        assertEquals("a\uDE00b", b.toString());
    }

    @Test
    public void falseUnlessCursorCollapsedAndSpanReached() throws Exception {
        var b = text("ab" + EMOJI, 2, 4, 1);
        assertFalse(delete(b, 1, 0, false)); // no span in [0, 1]
        // The selection 1 to 4 covers the span, yet with its ends apart the call refuses.
        Selection.setSelection(b, 1, 4);
        assertFalse(delete(b, 0, 0, false)); // not collapsed
        assertEquals("ab" + EMOJI, b.toString());
    }

    // --- CombinedContext ---

    static final class El extends AbstractCoroutineContextElement {
        final String name;
        El(CoroutineContext.Key<?> key, String name) { super(key); this.name = name; }
        @Override public String toString() { return name; }
    }

    /**
     * The anonymous Key subclass gives every element a distinct key, so get and minusKey can tell
     * them apart.
     */
    private static El el(String name) { return new El(new CoroutineContext.Key<El>() {}, name); }

    private final El a = el("a"), b = el("b"), c = el("c"), d = el("d");
    /**
     * The first argument is the newest element and the second is the context it joins: ab is a
     * then b, and abc adds c.
     */
    private final CombinedContext ab = new CombinedContext(b, a), abc = new CombinedContext(c, ab);

    @Test
    public void getWalksTheChain() {
        assertSame(a, abc.get(a.getKey()));
        assertSame(c, abc.get(c.getKey()));
        assertNull(abc.get(d.getKey()));
    }

    @Test
    public void minusKeyResults() {
        // Removing the newest element returns the rest unchanged, removing the inner of two
        // collapses to the lone element, and an absent key returns the same object.
        assertSame(ab, abc.minusKey(c.getKey()));
        assertSame(b, ab.minusKey(a.getKey()));
        assertSame(abc, abc.minusKey(d.getKey()));
    }

    @Test
    public void equalsIgnoresOrderButNeedsSameSize() {
        // Order is ignored and the hashes agree, but two elements never equal three, in either
        // direction.
        assertEquals(ab, new CombinedContext(a, b));
        assertEquals(ab.hashCode(), new CombinedContext(a, b).hashCode());
        assertNotEquals(ab, abc);
        assertNotEquals(abc, ab);
    }

    @Test
    public void toStringListsInInsertionOrder() {
        assertEquals("[a, b, c]", abc.toString());
    }

    // --- SwipeDismissCallback / SwipeDismissBehavior ---

    private final CoordinatorLayout parent = new CoordinatorLayout(ctx);
    private final View child = new View(ctx);
    private final SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
    /**
     * Dismiss events in order: the host's callback is events::add, so each swipe dismissal appends
     * 0.
     */
    private final List<Integer> events = new ArrayList<>();

    /** A shown child 100 px wide at left 0, captured by behavior's drag helper. */
    private ViewDragHelper capture() {
        parent.addView(child, new CoordinatorLayout.LayoutParams(100, 50));
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(parent);
        // Idling lets layout run, so the child has real bounds before it is captured.
        idleMainLooper();
        behavior.b = new DismissListener(new DismissHost(events::add));
        behavior.a = new drag.ViewDragHelper(parent, new SwipeDismissCallback(behavior));
        behavior.a.helper.captureChildView(child, 0);
        return behavior.a.helper;
    }

    private static MotionEvent ev(int action, long t, float x) {
        return MotionEvent.obtain(0, t, action, x, 10, 0);
    }

    private SwipeDismissCallback capturedAt10() {
        var cb = new SwipeDismissCallback(behavior);
        child.layout(10, 0, 110, 50);
        cb.onViewCaptured(child, 0);
        return cb;
    }

    @Test
    public void clampFollowsSwipeDirectionLtr() {
        // Origin 10 and width 100 give 10 to 110 for start-to-end, -90 to 10 for end-to-start and
        // -90 to 110 for either; -500 and 500 always hit a bound.
        var cb = capturedAt10();
        int[][] expected = {{10, 110}, {-90, 10}, {-90, 110}}; // e 0, 1, 2: {min, max}
        for (int e = 0; e < 3; e++) {
            behavior.e = e;
            assertEquals(expected[e][0], cb.clampViewPositionHorizontal(child, -500, 0));
            assertEquals(expected[e][1], cb.clampViewPositionHorizontal(child, 500, 0));
        }
    }

    @Test
    public void alphaFadesBetweenThresholds() {
        var cb = capturedAt10();
        behavior.g = 0.1f;
        behavior.h = 0.6f;
        // Fading works out from origin 10 as starting 10 px and ending 60 px away: left 15 is 5
        // away, alpha 1; left 30 is 20 away, 1 - 10/50 = 0.8; left -40 is 50 away, 0.2; left 80 is
        // 70 away, 0.
        float[][] cases = {{15, 1f}, {30, 0.8f}, {-40, 0.2f}, {80, 0f}}; // left, alpha
        for (float[] k : cases) {
            cb.onViewPositionChanged(child, (int) k[0], 0, 0, 0);
            assertEquals(k[1], child.getAlpha(), 1e-4);
        }
    }

    @Test
    public void releaseByDistanceReportsDismissAtOnce() {
        var h = capture();
        child.offsetLeftAndRight(49); // under round(100 * f 0.5)
        h.processTouchEvent(ev(MotionEvent.ACTION_CANCEL, 0, 0)); // release with no velocity
        assertTrue(events.isEmpty());
        // Back to 0 and captured again, since the cancel ended the first capture.
        child.offsetLeftAndRight(-49);
        h.captureChildView(child, 0);
        // Moved the full width, the child already sits where a dismiss would settle it, so the
        // release reports at once: event 0 is recorded and the child hidden, with no idling.
        child.offsetLeftAndRight(100); // already at the dismiss target
        h.processTouchEvent(ev(MotionEvent.ACTION_CANCEL, 0, 0));
        assertEquals(List.of(0), events);
        assertEquals(View.GONE, child.getVisibility());
    }

    private void fling(float dx) { // with SWIPE_START_TO_END
        behavior.e = 0;
        var h = capture();
        long t = SystemClock.uptimeMillis();
        // From x 200 to 200 + dx in 20 ms, about 5000 px/s for dx 100.
        h.processTouchEvent(ev(MotionEvent.ACTION_MOVE, t, 200));
        h.processTouchEvent(ev(MotionEvent.ACTION_MOVE, t + 10, 200 + dx / 2));
        h.processTouchEvent(ev(MotionEvent.ACTION_UP, t + 20, 200 + dx));
        idleMainLooper(2, TimeUnit.SECONDS); // let it settle
    }

    @Test
    public void flingTowardTheEndDismissesForStartToEnd() {
        fling(100);
        // The fling settles the child a full width over, at left 100, and records one swipe event.
        assertEquals(100, child.getLeft());
        assertEquals(List.of(0), events);
    }

    @Test
    public void flingTowardTheStartKeepsForStartToEnd() {
        fling(-100);
        // Under start-to-end the backward fling settles the child back at 0 with nothing recorded.
        assertEquals(0, child.getLeft());
        assertTrue(events.isEmpty());
    }

    @Test
    public void behaviorCreatesDragHelperOnFirstInterceptedTouch() {
        var lp = new CoordinatorLayout.LayoutParams(100, 50);
        lp.setBehavior(behavior);
        parent.addView(child, lp);
        // With the behaviour on the child's layout params, the parent's intercept reaches it; a
        // stays null until that first event, and later events reuse the same helper.
        assertNull(behavior.a);
        parent.onInterceptTouchEvent(ev(MotionEvent.ACTION_DOWN, 0, 10));
        var first = behavior.a;
        assertNotNull(first);
        parent.onInterceptTouchEvent(ev(MotionEvent.ACTION_DOWN, 1, 10));
        assertSame(first, behavior.a);
    }

    // --- AppHelpers: view flags, kinds, patterns, view models ---

    @Test
    public void setVisibilityFlagsChangesOnlyVisibility() {
        var v = new View(ctx);
        v.setEnabled(false);
        v.setClickable(true);
        v.setVisibility(View.GONE);
        // The view starts disabled, clickable and gone; only its visibility may change.
        new AppHelpers(0).setVisibilityFlags(v, View.INVISIBLE);
        assertEquals(View.INVISIBLE, v.getVisibility());
        assertFalse(v.isEnabled());
        assertTrue(v.isClickable());
    }

    @Test
    public void createPicksViewModelByKind() {
        var vm = new AppHelpers(0).create(ViewModel.class, CreationExtras.Empty.INSTANCE);
        // Kind 0 yields the fragment manager's own view model, matched by class name; kind 5 gets
        // a_2 instead.
        assertEquals("androidx.fragment.app.FragmentManagerViewModel", vm.getClass().getName());
        assertTrue(new AppHelpers(5).create(ViewModel.class) instanceof y0.a_2);
    }

    @Test
    public void summaryShowsTheTextOrTheEntryElseNotSet() {
        var text = new EditTextPreference(ctx);
        var list = new ListPreference(ctx);
        String notSet = ctx.getString(R.string.not_set);
        // Kind 18 summarises the text preference and kind 0 the list; both say not set until a
        // value exists, then show the text or the entry matching the value, so maye gives Maye.
        assertEquals(notSet, new AppHelpers(18).provideSummary(text));
        assertEquals(notSet, new AppHelpers(0).provideSummary(list));
        text.setText("Dəmir");
        list.setEntries(new CharSequence[]{"Qaz", "Maye"});
        list.setEntryValues(new CharSequence[]{"qaz", "maye"});
        list.setValue("maye");
        assertEquals("Dəmir", new AppHelpers(18).provideSummary(text).toString());
        assertEquals("Maye", new AppHelpers(0).provideSummary(list).toString());
    }

    // --- main dispatch, suggestions, field and bar listeners ---

    @Test
    public void mainDispatchResumesOnlyWhenLooperIdles() {
        var got = new ArrayList<>();
        Continuation<String> inner = new Continuation<String>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { got.add(result); }
        };
        // The wrapped continuation posts to the main looper, so nothing arrives until idle runs
        // the post.
        MainThreadHandler.INSTANCE.getMain().interceptContinuation(inner).resumeWith("x");
        assertTrue(got.isEmpty());
        idleMainLooper();
        assertEquals(List.of("x"), got);
    }

    private static void filter(SuggestionAdapter adapter, String typed) throws Exception {
        boolean[] done = {false};
        adapter.getFilter().filter(typed, n -> done[0] = true);
        // Filtering runs off the main thread and publishes on it, so the loop sleeps and idles up
        // to 500 times, about 5 s in all, until the completion listener fires.
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            idleMainLooper();
        }
        assertTrue(done[0]);
    }

    @Test
    public void suggestionFilterIgnoresCaseEmptyGivesNone() throws Exception {
        var adapter = new SuggestionAdapter(ctx, new String[] {"Helium", "Hydrogen", "Lithium"}, null, false);
        // IUM matches Helium and Lithium whatever the case, and Hydrogen lacks it; an empty query
        // then leaves no suggestions rather than all of them.
        filter(adapter, "IUM");
        assertEquals(List.of("Helium", "Lithium"), adapter.items);
        filter(adapter, "");
        assertEquals(0, adapter.getCount());
    }

    @Test
    public void clearActionEmptiesTheFieldAndHidesTheIcon() {
        var et = new EditText(ctx);
        et.setText("abc");
        var icon = new View(ctx);
        // Kind 0 with the clear delegate empties the field and hides its icon.
        new FieldActionListener(0, new ClearTextDelegate(et, icon)).onClick(icon);
        assertEquals("", et.getText().toString());
        assertEquals(View.GONE, icon.getVisibility());
    }

    @Test
    public void passwordActionTogglesTransformationKeepingCursor() {
        var et = new EditText(ctx);
        et.setText("secret");
        et.setSelection(3);
        var icon = new View(ctx);
        var toggle = new FieldActionListener(2, new PasswordToggleDelegate(et, icon));
        // From plain text, the first click masks the text and deactivates the icon, and the second
        // unmasks it and activates the icon; the cursor stays at 3 both times.
        toggle.onClick(icon);
        assertTrue(et.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(icon.isActivated());
        assertEquals(3, et.getSelectionEnd());
        toggle.onClick(icon);
        assertNull(et.getTransformationMethod());
        assertTrue(icon.isActivated());
        assertEquals(3, et.getSelectionEnd());
    }

    @Test
    public void barClickRunsInnerListenerThenDismissesTheBar() {
        var barView = new View(ctx);
        var bar = new DismissibleBar(barView);
        // Making bar the current record lets its dismiss clear the manager; the singleton's state
        // carries over between tests.
        SnackbarManager.getInstance().currentRecord = new SnackbarRecord(bar, 1000);
        var seen = new ArrayList<>();
        // The inner listener notes visibility at its own call, so VISIBLE proves it ran before
        // dismiss hid the view.
        new ViewClickListener(bar, 0, (View.OnClickListener) v -> seen.add(barView.getVisibility()))
                .onClick(barView);
        assertEquals(List.of(View.VISIBLE), seen);
        assertEquals(View.GONE, barView.getVisibility());
        assertNull(SnackbarManager.getInstance().currentRecord);
    }
}
