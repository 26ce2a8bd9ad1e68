package app.ads2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyletor.freevpnporxyserver.Screens.HomeActivity;

public class HomeRateAppListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeRateAppListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If no app handles the VIEW intent, startActivity throws and the dismiss below is not
        // reached.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        activity.exitDialog.dismiss();
    }
}
