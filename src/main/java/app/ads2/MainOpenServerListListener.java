/*
 * Opens ServerLocationActivity for a result under request code 101 and fades setServerLayout from
 * 0.2 to 1.0 alpha over one second.
 */
package app.ads2;

import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.cyletor.freevpnporxyserver.Screens.MainActivity;
import com.cyletor.freevpnporxyserver.Screens.ServerLocationActivity;

public class MainOpenServerListListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainOpenServerListListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // ServerLocationItemClickListener answers with RESULT_OK and the chosen row in the int
        // extra position, delivered back under this code 101.
        activity.startActivityForResult(new Intent(activity, ServerLocationActivity.class), 101);
        AlphaAnimation fade = new AlphaAnimation(0.2f, 1.0f);
        fade.setDuration(1000);
        fade.setFillAfter(true);
        activity.setServerLayout.startAnimation(fade);
    }
}
