package app.listeners;

import androidx.appcompat.widget.s4;

import app.search.SearchQueryListener;
import app.search.SearchStateListener;

import com.brivolix.mendeleyevcedveli.R;
import com.brivolix.mendeleyevcedveli.SearchActivity;
import com.brivolix.mendeleyevcedveli.widgets.CustomTextView;

import u2.m1;

/**
 * Listens to both query and state events of the search for one SearchActivity, which must have its
 * binding set before any call.
 */
public final class SearchResultsUpdater implements SearchQueryListener, SearchStateListener {
    public final SearchActivity activity;

    public SearchResultsUpdater(SearchActivity search_activity) {
        this.activity = search_activity;
    }

    /**
     * Makes label d visible (0 is View.VISIBLE), then always fills it with search_results_label
     * formatted with the number of rows that the last filterResults made visible.
     */
    public void showResultsCount() {
        s4 s4Var = this.activity.binding;
        if (s4Var == null) {
            m1.D0("binding");
            throw null;
        }

        ((CustomTextView) s4Var.d).setVisibility(0);
        s4 s4Var2 = this.activity.binding;
        if (s4Var2 != null) {
            ((CustomTextView) s4Var2.d).setText(this.activity.getResources().getString(R.string.search_results_label, this.activity.getVisibleResultCount()));
        } else {
            m1.D0("binding");
            throw null;
        }
    }

    /**
     * Filters the rows by the new query, then shows how many are left.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        this.activity.filterResults(newText);
        showResultsCount();
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public void onSearchViewShown() {
    }

    @Override
    public void onSearchViewClosed() {
    }
}
