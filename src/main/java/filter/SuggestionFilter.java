/*
 * Narrows an adapter's suggestion list to the entries containing the typed text. performFiltering
 * builds a new list of matches, and publishResults swaps that list into adapter.items and tells
 * the adapter's views to refresh. Android's Filter runs performFiltering on a worker thread and
 * publishResults on the UI thread.
 */
package filter;

import android.widget.Filter;

import app.search.SuggestionAdapter;

import java.util.ArrayList;

/**
 * Fills a SuggestionAdapter's items with its suggestions that contain the typed text, ignoring
 * case; empty text leaves no items.
 */
public final class SuggestionFilter extends Filter {
    public final SuggestionAdapter adapter;

    public SuggestionFilter(SuggestionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        ArrayList<String> matches = new ArrayList<>();
        // A null or empty constraint, or null suggestions, gives an empty list with count 0.
        if (constraint != null && constraint.length() > 0 && adapter.suggestions != null) {
            // Both the typed text and each suggestion are lower-cased with the default locale. For
            // example, "ium" matches "Helium" and "Lithium" but not "Neon".
            String typed = constraint.toString().toLowerCase();
            for (String suggestion : adapter.suggestions) {
                if (suggestion.toLowerCase().contains(typed)) {
                    matches.add(suggestion);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // items is replaced even when the result is empty, so clearing the query empties the list.
        adapter.items = (ArrayList) results.values;
        if (results.count > 0) {
            adapter.notifyDataSetChanged();
        } else {
            // With zero matches, the adapter's views are told the data is no longer valid instead
            // of simply changed.
            adapter.notifyDataSetInvalidated();
        }
    }
}
