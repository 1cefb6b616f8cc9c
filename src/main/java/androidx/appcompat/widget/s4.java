/*
 * Holds the seven views of the search screen's layout in final fields. The constructor fills them
 * once, and they are never reassigned. Every field is declared as View, so a caller must cast back
 * to the concrete type it needs, such as the search view held in f.
 */
package androidx.appcompat.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brivolix.mendeleyevcedveli.widgets.CustomTextView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

/**
 * The views of activity_search: root, advSearchBar, results_container, resultsCount,
 * searchToolbar, searchView and switch1, in that order.
 */
public final class s4 {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;

    /**
     * The arguments map one to one onto a through g in order. Nothing is checked, so a null
     * argument is stored as it is.
     */
    public s4(RelativeLayout root, CoordinatorLayout advSearchBar, LinearLayout resultsContainer,
              CustomTextView resultsCount, Toolbar searchToolbar, MaterialSearchView searchView,
              SwitchCompat switch1) {
        this.a = root;
        this.b = advSearchBar;
        this.c = resultsContainer;
        this.d = resultsCount;
        this.e = searchToolbar;
        this.f = searchView;
        this.g = switch1;
    }
}
