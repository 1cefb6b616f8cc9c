/*
 * Stand-in for com.miguelcatalan:materialsearchview's MaterialSearchView, which no registry here
 * serves: a view holding one text field, with the members the app calls. `a` is true while it is
 * open, a() closes it, d(animate) opens it (without animation), and the listeners hear each change
 * of the query, its submission, and each opening and closing.
 */
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.search.SearchQueryListener;
import app.search.SearchStateListener;

public class MaterialSearchView extends FrameLayout {
    /** True while the search view is open. */
    public boolean a;
    private final EditText queryField;
    private SearchQueryListener queryListener;
    private SearchStateListener stateListener;

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        queryField = new EditText(context);
        queryField.setSingleLine();
        queryField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(queryField, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        queryField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (queryListener != null) {
                    queryListener.onQueryTextChange(text.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        });
        queryField.setOnEditorActionListener((view, actionId, event) -> {
            if (queryListener != null && queryListener.onQueryTextSubmit(queryField.getText().toString())) {
                return true;
            }
            a();
            return true;
        });
        setVisibility(GONE);
    }

    public void setOnQueryTextListener(SearchQueryListener listener) {
        this.queryListener = listener;
    }

    public void setOnSearchViewListener(SearchStateListener listener) {
        this.stateListener = listener;
    }

    /** Opens the search view; animate is taken but this stand-in does not animate. */
    public void d(boolean animate) {
        if (a) {
            return;
        }
        setVisibility(VISIBLE);
        queryField.requestFocus();
        a = true;
        if (stateListener != null) {
            stateListener.onSearchViewShown();
        }
    }

    /** Closes the search view and clears its query. */
    public void a() {
        if (!a) {
            return;
        }
        queryField.setText(null);
        queryField.clearFocus();
        setVisibility(GONE);
        a = false;
        if (stateListener != null) {
            stateListener.onSearchViewClosed();
        }
    }
}
