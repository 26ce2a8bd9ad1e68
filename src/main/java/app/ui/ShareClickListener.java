/*
 * Handles the rating dialog's share button by passing the dialog's activity to AppUtils.shareApp.
 */
package app.ui;

import android.view.View;

public class ShareClickListener implements View.OnClickListener {
	public final RatingDialog dialog;

	public ShareClickListener(RatingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		AppUtils.shareApp(dialog.activity);
	}
}
