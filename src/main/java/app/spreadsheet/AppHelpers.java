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
import androidx.fragment.app.FragmentManagerViewModel;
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
import java.util.Iterator;

import p2.d0_2;
import p2.h0_2;
import p2.i0_2;
import p2.w_2;
import p2.z_2;

import q2.a0_2;

import tables.ElementTables;

import u2.c0_2;
import u2.g1_2;
import u2.j1_2;
import u2.k1_2;
import u2.m0_2;
import u2.o1_2;
import u2.p1_2;
import u2.r0_2;
import u2.u0_2;
import u2.v0_2;
import u2.x0_2;
import u2.x_2;
import u2.y_2;

/**
 * The kind chosen at construction picks the branch taken by create, getTypeface and
 * provideSummary.
 */
public class AppHelpers implements b0_2, z0.a_2, ViewModelProvider.Factory {
    public static AppHelpers primaryInstance;
    public static AppHelpers secondaryInstance;
    public static AppHelpers tertiaryInstance;
    public static Method setFrameMethod;
    public static boolean setFrameFetched;
    public static Field viewFlagsField;
    public static boolean viewFlagsFetched;

    /**
     * Every instance created with a message pattern.
     */
    public static AppHelpers[] instances = new AppHelpers[0];

    public int kind;

    public AppHelpers(int kind) {
        this.kind = kind;
    }

    /**
     * Only the known kinds are kept; any other kind falls back to 1.
     */
    public AppHelpers(int kind, int extra) {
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

    /**
     * MessageFormat rejects a malformed pattern with IllegalArgumentException before this instance
     * is added, so instances only ever holds instances with a parsable pattern.
     */
    public AppHelpers(String pattern, int kind) {
        this.kind = kind;
        new MessageFormat(pattern);
        // Each registration swaps in a copy one longer than before; anyone still holding the old
        // array keeps seeing its old contents.
        AppHelpers[] current = instances;
        AppHelpers[] next = new AppHelpers[current.length + 1];
        System.arraycopy(current, 0, next, 0, current.length);
        next[current.length] = this;
        instances = next;
    }

    /**
     * Reads the bundled workbook and fills the element tables from its four sheets.
     */
    public static void loadWorkbook(AssetManager assets) {
        // Any Throwable, checked or not, leaves through sneakyThrow unchanged, so callers get the
        // original exception without this method declaring it.
        try {
            InputStream stream = assets.open("cache.az.dat");
            o2.i_2 settings = new o2.i_2();
            // Cp1252 is the Java name of the Windows-1252 charset; it is set before the reader and
            // workbook are built from these settings.
            settings.h = "Cp1252";
            y_2 file = new y_2(stream, settings);
            p1_2 workbook = new p1_2(file, settings);
            u0_2 firstRecord = file.a();
            u2.a_2 bof = new u2.a_2(firstRecord);
            workbook.V = bof;
            workbook.I++;
            // A globals BOF that fails either check stops the load before any further record is
            // read.
            if (!bof.h() && bof.b != 1280) {
                throw new u2.c_2(u2.c_2.a);
            }
            if (bof.c != 5) {
                throw new u2.c_2(u2.c_2.b);
            }
            ArrayList<u0_2> continueRecords = new ArrayList<>();
            ArrayList<m0_2> localNames = new ArrayList<>();
            workbook.S = new ArrayList<>();
            workbook.T = new ArrayList<>();
            u0_2 record = null;
            ArrayList boundsheets;
            // Records are read while workbook.I stays at 1; the d0_2.d record lowers it and ends
            // the globals section.
            while (true) {
                int depth = workbook.I;
                boundsheets = workbook.L;
                if (depth != 1) {
                    break;
                }
                record = file.a();
                d0_2 type = record.b;
                o2.i_2 workbookSettings = workbook.X;
                w_2 formatting = workbook.M;
                if (type == d0_2.q) {
                    continueRecords.clear();
                    // Following d0_2.s records are taken with file.a() until file.b() shows
                    // another type, so their data ends up in the object built from the leading
                    // record.
                    for (u0_2 next = file.b(); next.b == d0_2.s; next = file.b()) {
                        continueRecords.add(file.a());
                    }
                    u0_2[] continued = continueRecords.toArray(new u0_2[continueRecords.size()]);
                    workbook.K = new x0_2(record, continued, workbookSettings);
                } else if (type == d0_2.X) {
                    throw new r0_2();
                } else if (type == d0_2.x) {
                    m0_2 name;
                    if (bof.h()) {
                        name = new m0_2(record, workbookSettings);
                    } else {
                        name = new m0_2(record, workbookSettings, 0);
                    }
                    workbook.S.add(name);
                    // Names with d == 0 are registered at once; the others need the sheets, so
                    // they wait until after the sheet loop.
                    if (name.d == 0) {
                        com.brivolix.mendeleyevcedveli.R.put(name.b, name);
                    } else {
                        localNames.add(name);
                    }
                } else if (type == d0_2.h0) {
                    p2.u_2 font = bof.h() ? new p2.u_2(record, workbookSettings) : new p2.u_2(record, workbookSettings, 0);
                    workbook.N.a(font);
                } else if (type == d0_2.x0) {
                    new z_2(record);
                } else if (type == d0_2.g0) {
                    // J is true only when the first data byte is exactly 1; every sheet built
                    // below receives it.
                    workbook.J = record.a()[0] == 1;
                } else if (type == d0_2.D) {
                    p2.v_2 format;
                    if (bof.h()) {
                        format = new p2.v_2(record, workbookSettings, p2.v_2.i);
                    } else {
                        format = new p2.v_2(record, workbookSettings, p2.v_2.j);
                    }
                    try {
                        // An index at or above 441 is replaced with the next free number, as the
                        // log message says.
                        if (format.b && format.c >= 441) {
                            w_2.f.c("Format index exceeds Excel maximum - assigning custom number");
                            format.h(formatting.d);
                            formatting.d++;
                        }
                        if (!format.b) {
                            format.h(formatting.d);
                            formatting.d++;
                        }
                        // The counter may not pass 441: it is pinned there and the format is
                        // dropped through the catch below.
                        int nextIndex = formatting.d;
                        if (nextIndex > 441) {
                            formatting.d = 441;
                            throw new p2.y_2();
                        }
                        // The counter always moves past the highest index seen, so later
                        // renumbered formats cannot collide; with d = 200 and format.c = 250, d
                        // becomes 251.
                        int index = format.c;
                        if (index >= nextIndex) {
                            index++;
                            formatting.d = index;
                        }
                        formatting.b.add(format);
                        formatting.a.put(new Integer(format.c), format);
                    } catch (p2.y_2 e) {
                        j3.e_2.q1(e.getMessage(), false);
                    }
                } else if (type == d0_2.E) {
                    i0_2 cellFormat;
                    if (bof.h()) {
                        cellFormat = new i0_2(record, workbookSettings, i0_2.O);
                    } else {
                        cellFormat = new i0_2(record, workbookSettings, i0_2.P);
                    }
                    try {
                        // keeps the catch below legal for the checked exception
                        if (false) {
                            throw (p2.y_2) null;
                        }
                        formatting.a(cellFormat);
                    } catch (p2.y_2 e) {
                        j3.e_2.q1(e.getMessage(), false);
                    }
                } else if (type == d0_2.e) {
                    u2.g_2 boundsheet;
                    if (bof.h()) {
                        boundsheet = new u2.g_2(record, workbookSettings);
                    } else {
                        boundsheet = new u2.g_2(record);
                    }
                    byte sheetType = boundsheet.b;
                    // Sheets of type 0 are always listed; type 2 only when workbookSettings.a is
                    // false. The list order later supplies each sheet's f.
                    if (sheetType == 0) {
                        boundsheets.add(boundsheet);
                    } else if (sheetType == 2 && !workbookSettings.a) {
                        boundsheets.add(boundsheet);
                    }
                } else if (type == d0_2.g) {
                    if (bof.h()) {
                        new x_2(record);
                    } else {
                        new x_2(record, 0);
                    }
                } else if (type == d0_2.H) {
                    h0_2 entry = new h0_2(record);
                    workbook.Z.add(entry);
                } else if (type == d0_2.M) {
                    new u2.l_2(record);
                } else if (type == d0_2.f) {
                    for (u0_2 next = file.b(); next.b == d0_2.s; next = file.b()) {
                        u0_2 continued = file.a();
                        if (record.g == null) {
                            record.g = new ArrayList<>();
                        }
                        record.g.add(continued);
                    }
                    j1_2 supbook = new j1_2(record, workbookSettings);
                    workbook.U.add(supbook);
                } else if (type == d0_2.w0) {
                    u2.w_2 nameEntry = new u2.w_2(record, workbookSettings);
                    if (nameEntry.c) {
                        workbook.T.add(nameEntry.b);
                    }
                } else if (type == d0_2.R) {
                    byte[] data = record.a();
                    byte first = data[0];
                    byte second = data[1];
                } else if (type == d0_2.k0) {
                    // skipped
                } else if (type == d0_2.Q) {
                    new u2.o_2(record);
                } else if (type == d0_2.r0) {
                    // The same workbookSettings.a flag that drops type 2 sheets also skips the
                    // drawing group and its continuations.
                    if (!workbookSettings.a) {
                        workbook.W = new a0_2(record);
                        if (workbook.Y == null) {
                            workbook.Y = new q2.s_2();
                        }
                        q2.s_2 drawingGroup = workbook.Y;
                        a0_2 drawingRecord = workbook.W;
                        drawingGroup.b(drawingRecord.b);
                        for (u0_2 next = file.b(); next.b == d0_2.s; next = file.b()) {
                            q2.s_2 group = workbook.Y;
                            u0_2 continued = file.a();
                            group.b(continued.a());
                        }
                    }
                } else if (type == d0_2.F0) {
                    new u2.h_2(record);
                } else if (type == d0_2.d) {
                    workbook.I--;
                } else if (type == d0_2.d0) {
                    new v0_2(record);
                } else if (type == d0_2.j0) {
                    new k1_2(record);
                } else if (type == d0_2.G0) {
                    new u2.v_2(record);
                } else if (type == d0_2.b0) {
                    new o1_2(record);
                } else if (type == d0_2.f0) {
                    new c0_2(record);
                } else if (type == d0_2.K) {
                    byte[] data = record.a();
                    if (bof.h()) {
                        p2.c0_2.b(data, 56, 0);
                    } else {
                        p2.c0_2.a(data, data[1], 1, workbookSettings);
                    }
                }
            }
            u2.a_2 sheetBof;
            // A sheet BOF is only looked for when more than four bytes remain and the next record
            // has type d0_2.c.
            if (file.b < file.a.length - 4 && (record = file.a()).b == d0_2.c) {
                sheetBof = new u2.a_2(record);
            } else {
                sheetBof = null;
            }
            s2.b_2 logger;
            ArrayList sheets;
            // The loop ends when no further BOF follows or when there is one sheet per listed
            // boundsheet.
            while (true) {
                logger = p1_2.a0;
                sheets = workbook.O;
                if (sheetBof == null) {
                    break;
                }
                if (sheets.size() >= boundsheets.size()) {
                    break;
                }
                if (!sheetBof.h() && sheetBof.b != 1280) {
                    throw new u2.c_2(u2.c_2.a);
                }
                int sheetKind = sheetBof.c;
                byte[] data = file.a;
                if (sheetKind == 16) {
                    g1_2 sheet = new g1_2(workbook.H, workbook.K, workbook.M, sheetBof, workbook.V, workbook.J, workbook);
                    // Sheets are matched to boundsheets by position: the n-th loaded sheet takes f
                    // from the n-th entry.
                    sheet.f = ((u2.g_2) boundsheets.get(sheets.size())).c;
                    sheets.add(sheet);
                } else if (sheetKind == 32) {
                    g1_2 sheet = new g1_2(workbook.H, workbook.K, workbook.M, sheetBof, workbook.V, workbook.J, workbook);
                    sheet.f = ((u2.g_2) boundsheets.get(sheets.size())).c;
                    sheets.add(sheet);
                } else {
                    // Records of an unrecognized section are skipped up to its d0_2.d record, and
                    // no sheet is added for it.
                    logger.c("BOF is unrecognized");
                    while (file.b < data.length - 4 && record.b != d0_2.d) {
                        record = file.a();
                    }
                }
                if (file.b < data.length - 4) {
                    record = file.a();
                    if (record.b == d0_2.c) {
                        sheetBof = new u2.a_2(record);
                        continue;
                    }
                }
                sheetBof = null;
            }
            // Only local built-in names of kind d or e are kept; other built-ins are skipped and
            // non-built-ins are only logged.
            for (m0_2 name : localNames) {
                p2.g_2 builtIn = name.c;
                if (builtIn == null) {
                    logger.c("Usage of a local non-builtin name");
                    continue;
                }
                if (builtIn != p2.g_2.d && builtIn != p2.g_2.e) {
                    continue;
                }
                // name.d counts sheets from 1; an index beyond the loaded sheets throws.
                g1_2 sheet = (g1_2) sheets.get(name.d - 1);
                if (sheet.n == null) {
                    sheet.n = new ArrayList<>();
                }
                sheet.n.add(name);
            }
            g1_2 firstSheet = workbook.J0(0);
            new o2.h_2(firstSheet);
            // The workbook must hold at least four sheets, read in this fixed order.
            g1_2 sheet0 = workbook.J0(0);
            g1_2 sheet1 = workbook.J0(1);
            g1_2 sheet2 = workbook.J0(2);
            g1_2 sheet3 = workbook.J0(3);
            // Each column becomes one list of cell values in row order: 22 columns from sheet 0, 1
            // from sheet 1, 2 from sheet 2 and 7 from sheet 3, each over the same f3.c_2(0, 118)
            // range.
            for (int column = 0; column < 22; column++) {
                ArrayList values = new ArrayList<>();
                Iterator rows = new f3.c_2(0, 118).iterator();
                while (((f3.b_2) rows).c) {
                    values.add(sheet0.a(column, ((f3.b_2) rows).b()).a());
                }
                ElementTables.firstSheetColumns.add(values);
            }
            ArrayList values = new ArrayList<>();
            Iterator rows = new f3.c_2(0, 118).iterator();
            while (((f3.b_2) rows).c) {
                values.add(sheet1.a(0, ((f3.b_2) rows).b()).a());
            }
            ElementTables.secondSheetColumns.add(values);
            for (int column = 0; column < 2; column++) {
                ArrayList columnValues = new ArrayList<>();
                Iterator columnRows = new f3.c_2(0, 118).iterator();
                while (((f3.b_2) columnRows).c) {
                    columnValues.add(sheet2.a(column, ((f3.b_2) columnRows).b()).a());
                }
                ElementTables.thirdSheetColumns.add(columnValues);
            }
            for (int column = 0; column < 7; column++) {
                ArrayList columnValues = new ArrayList<>();
                Iterator columnRows = new f3.c_2(0, 118).iterator();
                while (((f3.b_2) columnRows).c) {
                    columnValues.add(sheet3.a(column, ((f3.b_2) columnRows).b()).a());
                }
                ElementTables.fourthSheetColumns.add(columnValues);
            }
        } catch (Throwable thrown) {
            // Writing throw here lets the compiler see that this path ends; sneakyThrow itself
            // already throws.
            throw sneakyThrow(thrown);
        }
    }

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
        // Nothing is deleted, and false is returned, unless the selection is a collapsed cursor
        // and the range reaches at least one EmojiSpan.
        boolean deleted = false;
        if (editable != null && connection != null && beforeLength >= 0 && afterLength >= 0) {
            int start = Selection.getSelectionStart(editable);
            int end = Selection.getSelectionEnd(editable);
            if (start != -1 && end != -1 && start == end) {
                // In code point mode a surrogate pair counts as one; with "a" followed by one
                // emoji and the cursor at 3, beforeLength 1 moves start to 1, past both chars.
                if (inCodePoints) {
                    // walk back by code points; a broken surrogate pair gives -1
                    int remaining = Math.max(beforeLength, 0);
                    int textLength = editable.length();
                    if (start < 0 || textLength < start || remaining < 0) {
                        start = -1;
                    } else {
                        boolean pendingLowSurrogate = false;
                        while (remaining > 0) {
                            start--;
                            if (start < 0) {
                                // Running off the start clamps to 0 unless half a pair is pending,
                                // which counts as broken.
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
                    // A broken pair on either side cancels the whole deletion.
                    if (start == -1 || end == -1) {
                        return deleted;
                    }
                } else {
                    // Char mode just clamps to the text; cursor 5 with beforeLength 10 gives start
                    // 0.
                    start = Math.max(start - beforeLength, 0);
                    end = Math.min(end + afterLength, editable.length());
                }
                EmojiSpan[] spans = editable.getSpans(start, end, EmojiSpan.class);
                if (spans != null && spans.length > 0) {
                    // The range grows to cover every overlapping span completely, so no emoji is
                    // left half deleted.
                    for (EmojiSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        start = Math.min(spanStart, start);
                        end = Math.max(spanEnd, end);
                    }
                    int deleteStart = Math.max(start, 0);
                    int deleteEnd = Math.min(end, editable.length());
                    // The batch edit makes the deletion reach the input method as one change.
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
        // Kind 0 yields a FragmentManagerViewModel; every other kind yields y0.a_2. modelClass
        // does not affect the choice.
        switch (kind) {
            case 0:
                return new FragmentManagerViewModel(true);
            default:
                return new y0.a_2();
        }
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // Both branches ignore the extras and defer to the single-argument create.
        switch (kind) {
            case 0:
                return create(modelClass);
            default:
                return create(modelClass);
        }
    }

    /**
     * Throws NameNotFoundException when no package with this name is installed.
     */
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    public Typeface getTypeface() {
        // Kind 27 uses CustomButtonView's typeface; every other kind uses the black text variant.
        switch (kind) {
            case 27:
                return CustomButtonView.tf;
            default:
                return CustomButtonViewBlackText.tf;
        }
    }

    public CharSequence provideSummary(Preference preference) {
        String summary = null;
        // Kind 18 expects an EditTextPreference and all other kinds a ListPreference; a preference
        // of the other type throws ClassCastException.
        switch (kind) {
            case 18: {
                EditTextPreference editTextPreference = (EditTextPreference) preference;
                // TextUtils.isEmpty(null) is true, so the not_set string is always returned.
                return TextUtils.isEmpty(null) ? editTextPreference.a.getString(R.string.not_set) : summary;
            }
            default: {
                ListPreference listPreference = (ListPreference) preference;
                return TextUtils.isEmpty(null) ? listPreference.a.getString(R.string.not_set) : summary;
            }
        }
    }

    public void setFrame(View view, int left, int top, int right, int bottom) {
        // The lookup runs once; setFrameFetched is set even when it fails, so later calls skip the
        // lookup and do nothing while the method stays null.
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
                // A failure inside setFrame comes back out as a RuntimeException wrapping its
                // cause; an access failure is ignored.
                method.invoke(view, left, top, right, bottom);
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }

    public void setVisibilityFlags(View view, int visibility) {
        // The field is looked up once; after a failed lookup every later call leaves the view
        // unchanged.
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
                // & binds tighter than |, so only bits 0x4 and 0x8, where VISIBLE (0), INVISIBLE
                // (4) and GONE (8) live, are cleared before visibility is set; any other bit in
                // visibility is added as it is, so pass one of those constants.
                viewFlagsField.setInt(view, visibility | flags & ~0xc);
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    @Override
    public void a(o_2 menu, boolean allMenusAreClosing) {
    }

    @Override
    public boolean b(o_2 menu) {
        return false;
    }

    public InputFilter[] getFilters(InputFilter[] filters) {
        return filters;
    }

    public KeyListener getKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isSpannableEmpty(Spannable spannable) {
        return false;
    }

    public InputConnection onCreateInputConnection(InputConnection delegate, EditorInfo editor) {
        return delegate;
    }

    public void setFlagOne(boolean value) {}

    public void setFlagTwo(boolean value) {}

    public void setFlagThree(boolean value) {}

    public void setFlagFour(boolean value) {}

    public TransformationMethod getTransformationMethod(TransformationMethod transformationMethod) {
        return transformationMethod;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
