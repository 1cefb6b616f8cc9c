/*
 * Handles two taps in SearchActivity, chosen by kind. Kind 0 calls the search view's a(), shows a
 * long toast when the binding's switch g is on, then calls d(false). Any other kind calls d(true),
 * unless the search view's field a is already true.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.s4;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.brivolix.mendeleyevcedveli.R;
import com.brivolix.mendeleyevcedveli.SearchActivity;

import u2.m1;

public final class SearchClickListener implements View.OnClickListener {

    public final int kind;
    public final SearchActivity activity;

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 0:
                Object obj = this.activity;
                int value = SearchActivity.DEFAULT_INDEX;
                m1.p((SearchActivity) obj, "this$0");
                // searchView and binding must be set before a tap. Each null check ends the branch
                // with throw null, a NullPointerException.
                MaterialSearchView materialSearchView = ((SearchActivity) obj).searchView;
                if (materialSearchView == null) {
                    m1.D0("searchView");
                    throw null;
                }

                materialSearchView.a();

                s4 s4Var = ((SearchActivity) obj).binding;
                if (s4Var == null) {
                    m1.D0("binding");
                    throw null;
                }

                // The adv_search_alert toast appears only when switch g is checked. It uses
                // Toast.LENGTH_LONG (1) and gravity 48, which is Gravity.TOP, so it shows at the
                // top of the screen.
                if (((SwitchCompat) s4Var.g).isChecked()) {
                    Toast makeText = Toast.makeText((SearchActivity) obj, R.string.adv_search_alert, 1);
                    m1.o(makeText, "makeText(this, R.string.…alert, Toast.LENGTH_LONG)");
                    makeText.setGravity(48, 0, 0);
                    makeText.show();
                }

                MaterialSearchView materialSearchView2 = ((SearchActivity) obj).searchView;
                if (materialSearchView2 != null) {
                    materialSearchView2.d(false);
                    return;
                } else {
                    m1.D0("searchView");
                    throw null;
                }
            default:
                Object obj2 = this.activity;
                int value2 = SearchActivity.DEFAULT_INDEX;
                m1.p((SearchActivity) obj2, "this$0");
                MaterialSearchView materialSearchView3 = ((SearchActivity) obj2).searchView;
                if (materialSearchView3 == null) {
                    m1.D0("searchView");
                    throw null;
                }

                // Field a is checked first, so when it is already true the tap does nothing and
                // d(true) is not called again.
                if (materialSearchView3.a)
                    return;

                materialSearchView3.d(true);
                return;
        }
    }

    public SearchClickListener(SearchActivity searchActivity, int i) {
        this.kind = i;
        this.activity = searchActivity;
    }
}
