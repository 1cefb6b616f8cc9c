/*
 * Handles a menu item click by calling d(true) on the MaterialSearchView given at construction,
 * and returns true so the click counts as consumed.
 */
package app.search;

import android.view.MenuItem;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

public final class SearchOpenListener implements MenuItem.OnMenuItemClickListener {
    public final MaterialSearchView searchView;

    public SearchOpenListener(MaterialSearchView materialSearchView) {
        this.searchView = materialSearchView;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.searchView.d(true);
        return true;
    }
}
