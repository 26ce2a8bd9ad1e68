package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cyletor.freevpnporxyserver.R;

/**
 * Store actions shared by the screens: rating opens the app's store page, sharing sends its store
 * link through the system chooser.
 */
public class AppUtils {

	public static void rateApp(Activity activity) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
	}

	public static void shareApp(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
		intent.putExtra(Intent.EXTRA_TEXT,
				"Hey check out my app at.\n\nhttps://play.google.com/store/apps/details?id=com.cyletor.freevpnporxyserver\n\n");
		activity.startActivity(Intent.createChooser(intent, "choose one"));
	}
}
