// Stand-in for AndroidX ActionBarDrawerToggle (obfuscated name the app calls): the toolbar's navigation button opens and closes the drawer.
package e.b.k;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

public class c implements DrawerLayout.DrawerListener {

    public c(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        // A fixed system icon, not the real toggle's animated hamburger arrow.
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationContentDescription(openRes);
        toolbar.setNavigationOnClickListener(view -> {
            View drawerView = drawer.e(Gravity.START);
            if (drawerView != null && drawer.n(drawerView)) {
                drawer.b(Gravity.START);
            } else {
                drawer.s(Gravity.START);
            }
        });
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }
}
