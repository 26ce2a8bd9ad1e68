package app.ads2;

import com.google.android.material.navigation.NavigationView;
import com.cyletor.freevpnporxyserver.Screens.MainActivity;

/**
 * Declares no members beyond the stored activity.
 */
public class MainNavigationListener implements NavigationView.a {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }
}
