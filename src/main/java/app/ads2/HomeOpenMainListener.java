/*
 * Starts MainActivity with its static showSuccessScreen flag cleared, then fades the home
 * vpnButton from 20% to full opacity over one second.
 */
package app.ads2;

import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.cyletor.freevpnporxyserver.Screens.HomeActivity;
import com.cyletor.freevpnporxyserver.Screens.MainActivity;

public class HomeOpenMainListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeOpenMainListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, MainActivity.class);
        // The static flag is cleared before startActivity, so it already reads false when
        // MainActivity starts.
        MainActivity.showSuccessScreen = false;
        activity.startActivity(intent);
        AlphaAnimation fade = new AlphaAnimation(0.2f, 1.0f);
        fade.setDuration(1000);
        // setFillAfter keeps the button at full opacity after the animation ends.
        fade.setFillAfter(true);
        activity.vpnButton.startAnimation(fade);
    }
}
