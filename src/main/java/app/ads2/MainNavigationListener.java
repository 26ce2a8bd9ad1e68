/*
 * Maps the tapped drawer item's id to a screen: nav_setting starts SettingActivity, nav_more_apps
 * starts MoreAppsActivity, and any other id starts nothing.
 */
package app.ads2;

import android.content.Intent;
import android.view.Gravity;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.cyletor.freevpnporxyserver.R;
import com.cyletor.freevpnporxyserver.Screens.MainActivity;
import com.cyletor.freevpnporxyserver.Screens.MoreAppsActivity;
import com.cyletor.freevpnporxyserver.Screens.SettingActivity;

/**
 * Opens the screen of the tapped drawer item and closes the drawer.
 */
public class MainNavigationListener implements NavigationView.a {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(MenuItem item) {
        if (item.getItemId() == R.id.nav_setting) {
            activity.startActivity(new Intent(activity, SettingActivity.class));
        } else if (item.getItemId() == R.id.nav_more_apps) {
            activity.startActivity(new Intent(activity, MoreAppsActivity.class));
        }
        // The drawerLayout's b is called with Gravity.START for every item, whether or not its id
        // matched.
        activity.drawerLayout.b(Gravity.START);
        // The result is true for every item, including ids that start no screen.
        return true;
    }
}
