/*
 * Inflates activity_main, whose root view must be a DrawerLayout, and caches twenty-two references
 * in final fields. Twenty of them come from findViewById on the root. The main screen and its
 * listeners reach views through these fields. For example, the navigation listener shows
 * themeDialogue and closes the drawer through drawerLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brivolix.mendeleyevcedveli.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * The views of activity_main that the main screen uses.
 */
public final class ActivityMainBinding {
    public final DrawerLayout root;
    public final TextView aqreqatLegendButton;
    public final View benovseyi;
    public final View boz;
    public final View cehrayi;
    /**
     * This is the same object as root, under a second name.
     */
    public final DrawerLayout drawerLayout;
    public final View firuzeyi;
    public final View globalSearchButton;
    public final View goy;
    public final ImageView loadingScreenImage;
    public final LinearLayout mainZoomableContainer;
    public final View menuToggle;
    public final View narinci;
    public final NavigationView navigationView;
    public final View qirmizi;
    public final FloatingActionButton sortedListsButton;
    public final View themeDialogue;
    public final View toksikTip;
    public final CoordinatorLayout topKordinatorLayout;
    public final View yasil;
    public final FloatingActionButton zoomMinus;
    public final FloatingActionButton zoomPlus;

    private ActivityMainBinding(DrawerLayout root) {
        this.root = root;
        aqreqatLegendButton = root.findViewById(R.id.aqreqatLegendButton);
        benovseyi = root.findViewById(R.id.benovseyi);
        boz = root.findViewById(R.id.boz);
        cehrayi = root.findViewById(R.id.cehrayi);
        // The drawer is the root itself, so this field aliases root instead of looking up an id.
        drawerLayout = root;
        firuzeyi = root.findViewById(R.id.firuzeyi);
        globalSearchButton = root.findViewById(R.id.globalSearchButton);
        goy = root.findViewById(R.id.goy);
        loadingScreenImage = root.findViewById(R.id.loadingScreenImage);
        mainZoomableContainer = root.findViewById(R.id.mainZoomableContainer);
        menuToggle = root.findViewById(R.id.menuToggle);
        narinci = root.findViewById(R.id.narinci);
        navigationView = root.findViewById(R.id.navigationView);
        qirmizi = root.findViewById(R.id.qirmizi);
        sortedListsButton = root.findViewById(R.id.sortedListsButton);
        // NavigationItemListener sets this view to VISIBLE when the theme item is picked.
        themeDialogue = root.findViewById(R.id.themeDialogue);
        toksikTip = root.findViewById(R.id.toksikTip);
        topKordinatorLayout = root.findViewById(R.id.topKordinatorLayout);
        yasil = root.findViewById(R.id.yasil);
        zoomMinus = root.findViewById(R.id.zoomMinus);
        zoomPlus = root.findViewById(R.id.zoomPlus);
    }

    /**
     * The layout is inflated with no parent, so the caller must still set root as the content
     * view.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The cast fails with ClassCastException if the layout's top view is ever something other
        // than a DrawerLayout.
        return new ActivityMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
