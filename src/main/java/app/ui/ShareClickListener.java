package app.ui;

import android.content.Intent;
import android.view.View;

import com.cyletor.freevpnporxyserver.R;

/**
 * Shares a fixed store link as plain text through the system chooser, with the app name as
 * subject.
 */
public class ShareClickListener implements View.OnClickListener {
	public final RatingDialog dialog;

	public ShareClickListener(RatingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, dialog.activity.getString(R.string.app_name));
		intent.putExtra(Intent.EXTRA_TEXT,
				"Hey check out my app at.\n\nhttps://play.google.com/store/apps/details?id=com.cyletor.freevpnporxyserver\n\n");
		dialog.activity.startActivity(Intent.createChooser(intent, "choose one"));
	}
}
