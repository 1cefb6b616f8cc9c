/*
 * Caches the text view of one suggestion row and, when the adapter has an icon, sets that icon on
 * the row's image view once, at creation.
 */
package app.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivolix.mendeleyevcedveli.R;

public final class SuggestionHolder {
    public final TextView suggestionText;

    public SuggestionHolder(SuggestionAdapter suggestionAdapter, View view) {
        this.suggestionText = (TextView) view.findViewById(R.id.suggestion_text);
        if (suggestionAdapter.icon != null) {
            ((ImageView) view.findViewById(R.id.suggestion_icon)).setImageDrawable(suggestionAdapter.icon);
        }
    }
}
