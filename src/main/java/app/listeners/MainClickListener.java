/*
 * Dispatches a tap on a MainActivity view to one of fifteen branches, chosen by kind. Most kinds
 * pass a fixed name to selectColorGroup. The others open the drawer, start SearchActivity, forward
 * the view to handleElementClick, or build and show a dialog. The sorting dialog connects this
 * class to DialogClickListener kind 1, which fills a popup whose items use MenuItemClickListener.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.l_2;

import databinding.ActivityMainBinding;

import com.brivolix.mendeleyevcedveli.MainActivity;
import com.brivolix.mendeleyevcedveli.R;
import com.brivolix.mendeleyevcedveli.SearchActivity;


import u2.m1;

public final class MainClickListener implements View.OnClickListener {

    public final int kind;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 0:
                Object obj = this.activity;
                int value = MainActivity.themeResId;
                m1.p((MainActivity) obj, "this$0");
                ((MainActivity) obj).selectColorGroup("cehrayi");
                return;
            case 1:
                Object obj2 = this.activity;
                int value2 = MainActivity.themeResId;
                m1.p((MainActivity) obj2, "this$0");
                ((MainActivity) obj2).selectColorGroup("qirmizi");
                return;
            case 2:
                Object obj3 = this.activity;
                int value3 = MainActivity.themeResId;
                m1.p((MainActivity) obj3, "this$0");
                ((MainActivity) obj3).selectColorGroup("goy");
                return;
            case 3:
                Object obj4 = this.activity;
                int value4 = MainActivity.themeResId;
                m1.p((MainActivity) obj4, "this$0");
                ((MainActivity) obj4).selectColorGroup("close");
                return;
            case 4:
                Object obj5 = this.activity;
                int value5 = MainActivity.themeResId;
                m1.p((MainActivity) obj5, "this$0");
                // The drawer opens only once binding is set. While it is still null, the branch
                // ends with throw null, a NullPointerException.
                ActivityMainBinding mainBinding = ((MainActivity) obj5).binding;
                if (mainBinding != null) {
                    mainBinding.drawerLayout.open();
                    return;
                } else {
                    m1.D0("binding");
                    throw null;
                }
            case 5:
                Object obj6 = this.activity;
                int value6 = MainActivity.themeResId;
                m1.p((MainActivity) obj6, "this$0");
                ((MainActivity) obj6).startActivity(new Intent((MainActivity) obj6, SearchActivity.class));
                return;
            case 6:
                Object obj7 = this.activity;
                int value7 = MainActivity.themeResId;
                m1.p((MainActivity) obj7, "this$0");
                // Builds the sort-choice dialog. Its three items are set directly on builder.b,
                // and a pick goes to DialogClickListener kind 1 as index 0, 1 or 2. The negative
                // button gets no listener of its own.
                l_2 builder = new l_2((MainActivity) obj7);
                builder.g(((MainActivity) obj7).getString(R.string.sortedListsButtonLabel));
                CharSequence[] strArr = {"Əlifba üzrə", "Ərimə temperaturuna görə", "Qaynama temperaturuna görə"};
                builder.b.items = strArr;
                builder.b.itemsListener = new DialogClickListener((MainActivity) obj7, 1);
                builder.b.negativeButtonText = "BAĞLA";
                builder.b.negativeButtonListener = null;
                builder.a().show();
                return;
            case 7:
                Object obj8 = this.activity;
                int value8 = MainActivity.themeResId;
                m1.p((MainActivity) obj8, "this$0");
                ((MainActivity) obj8).handleElementClick(view, true);
                return;
            case 8:
                Object obj9 = this.activity;
                int value9 = MainActivity.themeResId;
                m1.p((MainActivity) obj9, "this$0");
                ((MainActivity) obj9).handleElementClick(view, true);
                return;
            case 9:
                Object obj10 = this.activity;
                int value10 = MainActivity.themeResId;
                m1.p((MainActivity) obj10, "this$0");
                // Shows an information dialog with a fixed title and a fixed close button. Its
                // message is the toksik_tip text resource, read through getText so any styling in
                // the resource is kept.
                l_2 builder2 = new l_2((MainActivity) obj10);
                builder2.g("Toksiklik haqda");
                builder2.b.message = builder2.b.context.getText(R.string.toksik_tip);
                builder2.b.positiveButtonText = "Bağla";
                builder2.b.positiveButtonListener = null;
                builder2.a().show();
                return;
            case 10:
                Object obj11 = this.activity;
                int value11 = MainActivity.themeResId;
                m1.p((MainActivity) obj11, "this$0");
                ((MainActivity) obj11).selectColorGroup("firuzeyi");
                return;
            case 11:
                Object obj12 = this.activity;
                int value12 = MainActivity.themeResId;
                m1.p((MainActivity) obj12, "this$0");
                ((MainActivity) obj12).selectColorGroup("narinci");
                return;
            case 12:
                Object obj13 = this.activity;
                int value13 = MainActivity.themeResId;
                m1.p((MainActivity) obj13, "this$0");
                ((MainActivity) obj13).selectColorGroup("yasil");
                return;
            case 13:
                Object obj14 = this.activity;
                int value14 = MainActivity.themeResId;
                m1.p((MainActivity) obj14, "this$0");
                ((MainActivity) obj14).selectColorGroup("boz");
                return;
            // The default branch covers kind 14 and any value outside 0 to 13, negatives included,
            // so an unexpected kind still selects "benovseyi".
            default:
                Object obj15 = this.activity;
                int value15 = MainActivity.themeResId;
                m1.p((MainActivity) obj15, "this$0");
                ((MainActivity) obj15).selectColorGroup("benovseyi");
                return;
        }
    }

    public MainClickListener(MainActivity mainActivity, int i) {
        // kind is final, so one instance always performs the same action, and each view needs its
        // own instance with its own kind.
        this.kind = i;
        this.activity = mainActivity;
    }
}
