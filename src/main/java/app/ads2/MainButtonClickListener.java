/*
 * Passes the clicked view to MainActivity.toggleDrawer, then fades the stored button from 0.2 to
 * 1.0 alpha over 1000 ms.
 */
package app.ads2;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;

import com.cyletor.freevpnporxyserver.Screens.MainActivity;

public class MainButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final ImageButton button;

    public MainButtonClickListener(MainActivity activity, ImageButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // The animated button is the one given to the constructor, which need not be the view that
        // was clicked.
        activity.toggleDrawer(view);
        AlphaAnimation fade = new AlphaAnimation(0.2f, 1.0f);
        fade.setDuration(1000);
        // Fill-after holds the final alpha of 1.0 once the animation finishes.
        fade.setFillAfter(true);
        button.startAnimation(fade);
    }
}
