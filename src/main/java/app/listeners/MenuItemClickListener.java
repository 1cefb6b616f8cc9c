/*
 * Handles a click on one item of the sorted popup. It parses an integer from the result tables at
 * this item's row and passes it to MainActivity.slideOutAndOpen.
 */
package app.listeners;

import android.view.MenuItem;

import app.data.ResultTable;

import com.brivolix.mendeleyevcedveli.MainActivity;

import java.util.List;

import u2.m1;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {

    public final MainActivity activity;
    public final int itemIndex;
    public final int kind;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {

        Object obj = this.activity;
        int value = MainActivity.themeResId;
        m1.p((MainActivity) obj, "this$0");
        m1.p(menuItem, "it");
        int i2 = this.kind;

        // kind picks the list, read at itemIndex: 0 reads summary list 1, 1 reads columns list 0,
        // and 2 reads columns list 4. Any other kind uses 7. For kind 1 and itemIndex 3, a cell
        // holding "26" gives slideOutAndOpen(26). Text that is not a plain integer makes parseInt
        // throw NumberFormatException.
        int intFourRow;
        switch (i2) {
            case 0:
                intFourRow = Integer.parseInt((String) ((List) ResultTable.summary.get(1)).get(this.itemIndex));
                break;
            case 1:
                intFourRow = Integer.parseInt((String) ((List) ResultTable.columns.get(0)).get(this.itemIndex));
                break;
            case 2:
                intFourRow = Integer.parseInt((String) ((List) ResultTable.columns.get(4)).get(this.itemIndex));
                break;
            default:
                intFourRow = 7;
                break;
        }

        ((MainActivity) obj).slideOutAndOpen(intFourRow);
        return true;
    }

    public MenuItemClickListener(MainActivity mainActivity, int i, int i2) {
        this.activity = mainActivity;
        this.itemIndex = i;
        this.kind = i2;
    }
}
