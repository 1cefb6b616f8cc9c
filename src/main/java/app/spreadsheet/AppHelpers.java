/*
 * Provides small helpers whose behaviour depends on the integer kind field: a view-model factory,
 * a typeface chooser and a preference summary provider, plus pass-through editor hooks. Static
 * utilities load a bundled spreadsheet into the ElementTables lists, build a one-segment Path and
 * delete emoji spans around a collapsed cursor. Reflective access to View's hidden setFrame method
 * and mViewFlags field is looked up once per process, cached in static fields, and reused on later
 * calls. A registry array collects every instance built with a message pattern.
 */
package app.spreadsheet;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.EmojiSpan;
import androidx.fragment.app.FragmentManagerViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.brivolix.mendeleyevcedveli.R;
import com.brivolix.mendeleyevcedveli.widgets.CustomButtonView;
import com.brivolix.mendeleyevcedveli.widgets.CustomButtonViewBlackText;

import j.b0_2;
import j.o_2;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;

import jxl.Sheet;
import jxl.Workbook;
import jxl.WorkbookSettings;

import tables.ElementTables;


/**
 * The kind value chosen at construction selects the branch taken by create, getTypeface and
 * provideSummary; most of the interface methods below either do nothing or return their argument.
 */
public class AppHelpers implements b0_2, z0.a_2, ViewModelProvider.Factory {
    public static AppHelpers primaryInstance;
    public static AppHelpers secondaryInstance;
    public static AppHelpers tertiaryInstance;
    /**
     * Holds the reflective handle to View.setFrame once found; it stays null if the lookup failed,
     * and setFrame then does nothing.
     */
    public static Method setFrameMethod;
    /**
     * Set after the first lookup attempt, whether it succeeded or not, so a failed lookup is never
     * retried.
     */
    public static boolean setFrameFetched;
    /**
     * Holds the reflective handle to View.mViewFlags; it stays null if the lookup failed, and
     * setVisibilityFlags then does nothing.
     */
    public static Field viewFlagsField;
    public static boolean viewFlagsFetched;

    /**
     * Every instance created with a message pattern.
     */
    public static AppHelpers[] instances = new AppHelpers[0];

    /**
     * Branch selector: 0 picks FragmentManagerViewModelFactory in create, 27 picks the
     * CustomButtonView typeface, and 18 makes provideSummary treat its preference as an
     * EditTextPreference.
     */
    public int kind;

    public AppHelpers(int kind) {
        this.kind = kind;
    }

    /**
     * Only the known kinds are kept; any other kind falls back to 1.
     */
    public AppHelpers(int kind, int extra) {
        // For example, kind 21 is stored as 21, while kind 5 is stored as 1.
        switch (kind) {
            case 2:
            case 16:
            case 17:
            case 20:
            case 21:
            case 22:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                this.kind = kind;
                break;
            default:
                this.kind = 1;
                break;
        }
    }

    public AppHelpers(int kind, Object tag) {
        this.kind = kind;
    }

    public AppHelpers(String pattern, int kind) {
        this.kind = kind;
        // The MessageFormat constructor throws IllegalArgumentException on a malformed pattern,
        // and because this happens first, such an instance is never added to instances.
        new MessageFormat(pattern);
        // Grows the registry by copying it into an array one slot longer and putting this instance
        // last; with 2 entries the new array has 3 and this is at index 2.
        AppHelpers[] current = instances;
        AppHelpers[] next = new AppHelpers[current.length + 1];
        System.arraycopy(current, 0, next, 0, current.length);
        next[current.length] = this;
        instances = next;
    }

    /**
     * Reads the bundled workbook and fills the element tables from its four sheets.
     */
    public static void loadCachedWorkbook(AssetManager assets) {
        // Any failure here, such as a missing asset or an unreadable workbook, is rethrown
        // unchecked through sneakyThrow.
        try {
            InputStream stream = assets.open("cache.az.dat");
            WorkbookSettings settings = new WorkbookSettings();
            // String cell contents are decoded as Cp1252.
            settings.setEncoding("Cp1252");
            Workbook workbook = Workbook.getWorkbook(stream, settings);
            Sheet sheet0 = workbook.getSheet(0);
            Sheet sheet1 = workbook.getSheet(1);
            Sheet sheet2 = workbook.getSheet(2);
            Sheet sheet3 = workbook.getSheet(3);
            // Each column becomes one list of cell values in row order: 22 columns from sheet 0, 1
            // from sheet 1, 2 from sheet 2 and 7 from sheet 3, each over the same 0 to 118 row
            // range.
            for (int column = 0; column < 22; column++) {
                ArrayList values = new ArrayList<>();
                // Rows 0 through 118 inclusive, so each column list holds 119 strings.
                for (int row = 0; row <= 118; row++) {
                    values.add(sheet0.getCell(column, row).getContents());
                }
                // Appends to the static lists rather than replacing them, so a second call adds
                // another full set of columns after the first.
                ElementTables.firstSheetColumns.add(values);
            }
            // Sheet 1 supplies only column 0.
            ArrayList values = new ArrayList<>();
            for (int row = 0; row <= 118; row++) {
                values.add(sheet1.getCell(0, row).getContents());
            }
            ElementTables.secondSheetColumns.add(values);
            for (int column = 0; column < 2; column++) {
                ArrayList columnValues = new ArrayList<>();
                for (int row = 0; row <= 118; row++) {
                    columnValues.add(sheet2.getCell(column, row).getContents());
                }
                ElementTables.thirdSheetColumns.add(columnValues);
            }
            for (int column = 0; column < 7; column++) {
                ArrayList columnValues = new ArrayList<>();
                for (int row = 0; row <= 118; row++) {
                    columnValues.add(sheet3.getCell(column, row).getContents());
                }
                ElementTables.fourthSheetColumns.add(columnValues);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a Path holding a single straight segment; for example, (0,0) to (10,5) gives one
     * line between those points.
     */
    public static Path linePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * Deletes the emoji spans touching the range around a collapsed cursor.
     */
    public static boolean deleteEmojiAround(InputConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        boolean deleted = false;
        // Null arguments or negative lengths skip all work and return false.
        if (editable != null && connection != null && beforeLength >= 0 && afterLength >= 0) {
            int start = Selection.getSelectionStart(editable);
            int end = Selection.getSelectionEnd(editable);
            // Only a collapsed cursor is handled; a selected range or no selection at all returns
            // false.
            if (start != -1 && end != -1 && start == end) {
                if (inCodePoints) {
                    // walk back by code points; a broken surrogate pair gives -1
                    int remaining = Math.max(beforeLength, 0);
                    int textLength = editable.length();
                    // A cursor outside the text marks the start as invalid.
                    if (start < 0 || textLength < start || remaining < 0) {
                        start = -1;
                    } else {
                        boolean pendingLowSurrogate = false;
                        while (remaining > 0) {
                            start--;
                            if (start < 0) {
                                // Running past the start of the text clamps to 0, unless a low
                                // surrogate is still waiting for its high half. Trace: for text
                                // "a" followed by a surrogate pair, with the cursor at 3 and
                                // beforeLength 1, index 2 sets pending, index 1 completes the
                                // pair, and start becomes 1, so the pair counts as one code point.
                                start = pendingLowSurrogate ? -1 : 0;
                                break;
                            }
                            char ch = editable.charAt(start);
                            if (pendingLowSurrogate) {
                                if (!Character.isHighSurrogate(ch)) {
                                    start = -1;
                                    break;
                                }
                                remaining--;
                                pendingLowSurrogate = false;
                            } else if (!Character.isSurrogate(ch)) {
                                remaining--;
                            } else if (Character.isHighSurrogate(ch)) {
                                start = -1;
                                break;
                            } else {
                                pendingLowSurrogate = true;
                            }
                        }
                    }
                    // walk forward by code points; a broken surrogate pair gives -1
                    remaining = Math.max(afterLength, 0);
                    textLength = editable.length();
                    if (end < 0 || textLength < end || remaining < 0) {
                        end = -1;
                    } else {
                        boolean pendingHighSurrogate = false;
                        while (remaining > 0) {
                            // Reaching the end of the text clamps to its length, unless a high
                            // surrogate is still waiting for its low half.
                            if (end >= textLength) {
                                if (pendingHighSurrogate) {
                                    end = -1;
                                } else {
                                    end = textLength;
                                }
                                break;
                            }
                            char ch = editable.charAt(end);
                            if (pendingHighSurrogate) {
                                if (!Character.isLowSurrogate(ch)) {
                                    end = -1;
                                    break;
                                }
                                remaining--;
                                end++;
                                pendingHighSurrogate = false;
                            } else if (!Character.isSurrogate(ch)) {
                                remaining--;
                                end++;
                            } else if (Character.isLowSurrogate(ch)) {
                                end = -1;
                                break;
                            } else {
                                end++;
                                pendingHighSurrogate = true;
                            }
                        }
                    }
                    // An unpaired surrogate on either side abandons the deletion and returns
                    // false.
                    if (start == -1 || end == -1) {
                        return deleted;
                    }
                } else {
                    // Char mode clamps to the text bounds; for example, cursor 5 with beforeLength
                    // 10 gives start 0.
                    start = Math.max(start - beforeLength, 0);
                    end = Math.min(end + afterLength, editable.length());
                }
                EmojiSpan[] spans = editable.getSpans(start, end, EmojiSpan.class);
                if (spans != null && spans.length > 0) {
                    // Widens the range so every found emoji span is removed whole. For example, a
                    // range of 3..5 with a span at 2..4 becomes 2..5, and all of it is deleted,
                    // including the non-emoji characters in the range.
                    for (EmojiSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        start = Math.min(spanStart, start);
                        end = Math.max(spanEnd, end);
                    }
                    int deleteStart = Math.max(start, 0);
                    int deleteEnd = Math.min(end, editable.length());
                    // The batch edit brackets the deletion, so the input connection receives it as
                    // one grouped edit.
                    connection.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    connection.endBatchEdit();
                    deleted = true;
                }
            }
        }
        return deleted;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // The requested class is not consulted; kind 0 uses
        // FragmentManagerViewModelFactory.create(true), and every other kind returns a new y0.a_2.
        switch (kind) {
            case 0:
                return FragmentManagerViewModelFactory.create(true);
            default:
                return new y0.a_2();
        }
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // Extras are not used; both branches delegate to the one-argument create.
        switch (kind) {
            case 0:
                return create(modelClass);
            default:
                return create(modelClass);
        }
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no installed package has this name.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    public Typeface getTypeface() {
        // Kind 27 gets the CustomButtonView typeface; every other kind gets the
        // CustomButtonViewBlackText one.
        switch (kind) {
            case 27:
                return CustomButtonView.typeface;
            default:
                return CustomButtonViewBlackText.typeface;
        }
    }

    public CharSequence provideSummary(Preference preference) {
        String summary = null;
        switch (kind) {
            // Only kind 18 casts to EditTextPreference; every other kind casts to ListPreference,
            // so passing another preference type throws ClassCastException.
            case 18: {
                EditTextPreference editTextPreference = (EditTextPreference) preference;
                // An unset or empty text, or no selected entry below, reads as not_set.
                summary = editTextPreference.getText();
                return TextUtils.isEmpty(summary) ? editTextPreference.getContext().getString(R.string.not_set) : summary;
            }
            default: {
                ListPreference listPreference = (ListPreference) preference;
                return TextUtils.isEmpty(listPreference.getEntry()) ? listPreference.getContext().getString(R.string.not_set) : listPreference.getEntry();
            }
        }
    }

    public void setFrame(View view, int left, int top, int right, int bottom) {
        // The lookup of the four-int setFrame runs only on the first call; later calls reuse the
        // cached handle or skip the call if it was not found.
        if (!setFrameFetched) {
            try {
                Class<View> viewClass = View.class;
                Class[] parameterTypes = new Class[4];
                Class<Integer> intClass = int.class;
                parameterTypes[0] = intClass;
                parameterTypes[1] = intClass;
                parameterTypes[2] = intClass;
                parameterTypes[3] = intClass;
                setFrameMethod = viewClass.getDeclaredMethod("setFrame", parameterTypes);
                setFrameMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e);
            }
            setFrameFetched = true;
        }
        Method method = setFrameMethod;
        if (method != null) {
            try {
                // An IllegalAccessException is swallowed, while an exception thrown inside
                // setFrame itself is rethrown as a RuntimeException wrapping its cause.
                method.invoke(view, left, top, right, bottom);
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }

    public void setVisibilityFlags(View view, int visibility) {
        // The lookup of mViewFlags runs only on the first call, and the result, found or null, is
        // kept for every later call.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                int flags = field.getInt(view);
                // The & binds tighter than |, so bits 0xC (INVISIBLE 4 and GONE 8) are cleared
                // before the visibility is ORed in. Example: flags 0x1C with visibility 4 gives
                // 0x10 | 4 = 0x14.
                viewFlagsField.setInt(view, visibility | flags & ~0xc);
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    @Override
    public void a(o_2 menu, boolean allMenusAreClosing) {
    }

    /**
     * Always returns false.
     */
    @Override
    public boolean b(o_2 menu) {
        return false;
    }

    /**
     * Returns the given filters unchanged.
     */
    public InputFilter[] getFilters(InputFilter[] filters) {
        return filters;
    }

    public KeyListener getKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    /**
     * Always reports false.
     */
    public boolean isEnabled() {
        return false;
    }

    public boolean isSpannableEmpty(Spannable spannable) {
        return false;
    }

    /**
     * Returns the delegate unchanged, without touching the EditorInfo.
     */
    public InputConnection onCreateInputConnection(InputConnection delegate, EditorInfo editor) {
        return delegate;
    }

    /**
     * Each of these four setters ignores its argument.
     */
    public void setFlagOne(boolean value) {}

    public void setFlagTwo(boolean value) {}

    public void setFlagThree(boolean value) {}

    public void setFlagFour(boolean value) {}

    public TransformationMethod getTransformationMethod(TransformationMethod transformationMethod) {
        return transformationMethod;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(...) to end the
        // path for the compiler, although the method never returns normally.
        throw (T) thrown;
    }
}
