package navigation;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import com.brivolix.mendeleyevcedveli.AboutActivity;
import com.brivolix.mendeleyevcedveli.MainActivity;
import com.brivolix.mendeleyevcedveli.R;
import com.google.android.material.navigation.NavigationView;

/**
 * The drawer's items: the colour theme panel, the dark/light switch and the about screen. Each
 * closes the drawer.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_theme) {
            activity.binding.themeDialogue.setVisibility(View.VISIBLE);
        } else if (id == R.id.nav_dark_mode) {
            // onCreate reads the saved mode again and picks the matching theme family.
            String mode = "dark".equals(MainActivity.darkThemeMode) ? "light" : "dark";
            activity.prefs.edit().putString("darkThemeMode", mode).apply();
            activity.recreate();
        } else if (id == R.id.nav_about) {
            activity.startActivity(new Intent(activity, AboutActivity.class));
        }
        activity.binding.drawerLayout.closeDrawers();
        return true;
    }
}
