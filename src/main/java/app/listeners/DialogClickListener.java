/*
 * Reacts to a pick in a list dialog, and kind decides how owner is used. Kind 0 treats owner as a
 * DetailActivity and opens a YouTube search for the element name in the picked language. Any other
 * kind treats owner as a MainActivity and builds a popup on the sorted-lists button with one item
 * per table row. Each item gets a MenuItemClickListener that carries the row and the pick. The
 * owner passed in must match the kind, or the casts throw ClassCastException.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.appcompat.widget.x_2;

import app.data.ResultTable;
import databinding.ActivityMainBinding;
import databinding.DetailBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brivolix.mendeleyevcedveli.DetailActivity;
import com.brivolix.mendeleyevcedveli.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

import j.a0_2;
import j.o_2;

import java.util.List;

import u2.m1;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final AppCompatActivity owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        switch (this.kind) {
            case 0:
                Object obj = this.owner;
                int value = DetailActivity.elementIndex;
                m1.p((DetailActivity) obj, "this$0");
                // `i` is the picked item. 0 searches YouTube with the stored element name plus
                // "elementi". 1, 2 and 3 use the Latin, Russian and English name fields. Any other
                // index does nothing.
                if (i == 0) {
                    ((DetailActivity) obj).openUrl("https://www.youtube.com/results?search_query=" + DetailActivity.elementName + "+elementi");
                } else if (i == 1) {
                    // Each name branch reads its text from the binding. A null binding ends the
                    // branch with throw null, a NullPointerException, before any URL is opened.
                    DetailBinding detailBinding = ((DetailActivity) obj).binding;
                    if (detailBinding == null) {
                        m1.D0("binding");
                        throw null;
                    }
                    ((DetailActivity) obj).openUrl("https://www.youtube.com/results?search_query=" + ((Object) detailBinding.latin.getText()) + "+element");
                } else if (i == 2) {
                    DetailBinding detailBinding = ((DetailActivity) obj).binding;
                    if (detailBinding == null) {
                        m1.D0("binding");
                        throw null;
                    }
                    ((DetailActivity) obj).openUrl("https://www.youtube.com/results?search_query=" + ((Object) detailBinding.rus.getText()) + "+элемент");
                } else if (i == 3) {
                    DetailBinding detailBinding = ((DetailActivity) obj).binding;
                    if (detailBinding == null) {
                        m1.D0("binding");
                        throw null;
                    }
                    ((DetailActivity) obj).openUrl("https://www.youtube.com/results?search_query=" + ((Object) detailBinding.eng.getText()) + "+element");
                }
                return;
            default:
                Object obj2 = this.owner;
                int value2 = MainActivity.themeResId;
                m1.p((MainActivity) obj2, "this$0");
                ActivityMainBinding mainBinding = ((MainActivity) obj2).binding;
                if (mainBinding == null) {
                    m1.D0("binding");
                    throw null;
                }
                final FloatingActionButton fab = mainBinding.sortedListsButton;
                final x_2 popup = new x_2((MainActivity) obj2, fab);
                // Rows run from 1 to size minus 1, so row 0 of every list is never listed. With
                // 119 atomic numbers, i2 runs from 1 to 118 and makes items 0 to 117. Every
                // summary or columns list read below must hold at least that many entries, or get
                // throws IndexOutOfBoundsException.
                final int intValue = MainActivity.atomicNumbers.size();
                for (int i2 = 1; i2 < intValue; i2++) {
                    // i is the entry picked in the three-item dialog from MainClickListener kind
                    // 6. Pick 0 labels each item from summary lists 0 and 1. Picks 1 and 2 label
                    // it from columns 2 and 1, or from columns 6 and 5, with "° C" after the first
                    // part.
                    if (i == 0) {
                        o_2 menu2 = (o_2) popup.b;
                        menu2.add((String) ((List) ResultTable.summary.get(0)).get(i2) + " " + ((String) ((List) ResultTable.summary.get(1)).get(i2)));
                    } else if (i == 1) {
                        o_2 menu3 = (o_2) popup.b;
                        menu3.add(((String) ((List) ResultTable.columns.get(2)).get(i2)) + "° C    " + ((String) ((List) ResultTable.columns.get(1)).get(i2)));
                    } else if (i == 2) {
                        o_2 menu4 = (o_2) popup.b;
                        menu4.add(((String) ((List) ResultTable.columns.get(6)).get(i2)) + "° C    " + ((String) ((List) ResultTable.columns.get(5)).get(i2)));
                    }
                    ((o_2) popup.b).getItem(i2 - 1).setOnMenuItemClickListener(new MenuItemClickListener((MainActivity) obj2, i2, i));
                }
                a0_2 popupHelper = (a0_2) popup.d;
                // When popupHelper.b() returns true, the method stops here and d is not called.
                if (popupHelper.b()) {
                    return;
                }
                // f must be set before d is called. The popup was created with fab as its second
                // argument.
                if (popupHelper.f == null) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
                popupHelper.d(0, 0, false, false);
                return;
        }
    }

    public DialogClickListener(AppCompatActivity m_2Var, int i) {
        this.kind = i;
        this.owner = m_2Var;
    }
}
