/*
 * Supplies rows for a suggestion list, each showing one string from items, with an optional icon
 * and optional single-line ellipsis. items starts empty, and getCount, getItem and getItemId all
 * read it rather than the suggestions array passed in. getFilter hands this adapter to a new
 * SuggestionFilter on every call.
 */
package app.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.brivolix.mendeleyevcedveli.R;

import filter.SuggestionFilter;

import java.util.ArrayList;

public final class SuggestionAdapter extends BaseAdapter implements Filterable {
    public final Drawable icon;
    public ArrayList items;
    public final LayoutInflater inflater;
    public final boolean singleLine;
    public final String[] suggestions;

    public SuggestionAdapter(Context context, String[] strArr, Drawable drawable, boolean z) {
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList();
        this.suggestions = strArr;
        this.icon = drawable;
        this.singleLine = z;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        SuggestionHolder suggestionHolder;
        // Rows are recycled. A row is inflated only when none is offered, and its SuggestionHolder
        // is stored as the view tag so later calls skip the findViewById lookups.
        if (view == null) {
            View inflate = this.inflater.inflate(R.layout.suggest_item, viewGroup, false);
            suggestionHolder = new SuggestionHolder(this, inflate);
            inflate.setTag(suggestionHolder);
            view = inflate;
        } else {
            suggestionHolder = (SuggestionHolder) view.getTag();
        }
        String str = (String) getItem(i);
        suggestionHolder.suggestionText.setText(str);
        // With singleLine set, long text is cut to one line that ends in an ellipsis, showing only
        // its start.
        if (this.singleLine) {
            TextView textView = suggestionHolder.suggestionText;
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
        return view;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Filter getFilter() {
        return new SuggestionFilter(this);
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }
}
