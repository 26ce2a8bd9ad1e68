/*
 * Shows a non-cancelable dialog with five star images plus submit, share and later buttons, and
 * tracks the chosen star count in rating. Star taps set rating and redraw the stars; submit calls
 * AppUtils.rateApp, stores "rated" in "my_data", sets "firstrun" to false in "PREFERENCE" and
 * dismisses. Later dismisses, or finishes the host activity when finishOnLater is set. Share goes
 * through ShareClickListener, which reads the activity field.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyletor.freevpnporxyserver.R;

public class RatingDialog extends Dialog implements View.OnClickListener {
	public static boolean showRating = true;
	public final Activity activity;
	public TextView submitButton;
	public TextView shareButton;
	public TextView laterButton;
	/**
	 * When true, the later button finishes the host activity instead of dismissing the dialog.
	 */
	public boolean finishOnLater;
	public ViewGroup ratingBar;
	public ImageView star1, star2, star3, star4, star5;
	/**
	 * Stars in display order; index i is lit when i < rating.
	 */
	public ImageView[] stars = new ImageView[5];
	/**
	 * updateStars is not called in the constructor, so the images stay as the layout sets them
	 * until a star is tapped.
	 */
	public int rating = 3;

	public RatingDialog(Activity activity, boolean finishOnLater) {
		super(activity, android.R.style.Theme_Holo_Dialog_NoActionBar);
		this.activity = activity;
		this.finishOnLater = finishOnLater;
		setContentView(R.layout.rating);
		submitButton = findViewById(R.id.tv_submit);
		shareButton = findViewById(R.id.tv_shareapp);
		laterButton = findViewById(R.id.tv_later);
		ratingBar = findViewById(R.id.scaleRatingBar);
		submitButton.setOnClickListener(this);
		laterButton.setOnClickListener(this);
		star1 = findViewById(R.id.star_1);
		star2 = findViewById(R.id.star_2);
		star3 = findViewById(R.id.star_3);
		star4 = findViewById(R.id.star_4);
		star5 = findViewById(R.id.star_5);
		star1.setOnClickListener(this);
		star2.setOnClickListener(this);
		star3.setOnClickListener(this);
		star4.setOnClickListener(this);
		star5.setOnClickListener(this);
		stars[0] = star1;
		stars[1] = star2;
		stars[2] = star3;
		stars[3] = star4;
		stars[4] = star5;
		shareButton.setOnClickListener(new ShareClickListener(this));
		// Back presses and outside touches do not close the dialog.
		setCancelable(false);
		getWindow().setGravity(Gravity.CENTER);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.star_1:
			rating = 1;
			updateStars();
			return;
		case R.id.star_2:
			rating = 2;
			updateStars();
			return;
		case R.id.star_3:
			rating = 3;
			updateStars();
			return;
		case R.id.star_4:
			rating = 4;
			updateStars();
			return;
		case R.id.star_5:
			rating = 5;
			updateStars();
			return;
		case R.id.tv_later:
			// This path finishes the activity without dismissing the dialog first.
			if (finishOnLater) {
				activity.finish();
				return;
			}
			break;
		case R.id.tv_submit:
			// Ratings 4 and 5 break to the dismiss after the switch; ratings 1 to 3 dismiss first
			// and return, so both end dismissed but with different toasts.
			if (rating >= 4) {
				AppUtils.rateApp(activity);
				// Creates the shared helper on first use so its editor exists before writing.
				if (PreferenceHelper.instance == null) {
					PreferenceHelper.instance = new PreferenceHelper(activity);
				}
				PreferenceHelper helper = PreferenceHelper.instance;
				helper.editor.putBoolean("rated", true);
				helper.editor.commit();
				activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("firstrun", false).commit();
				Toast.makeText(this.activity, "Thank You for Good Rating!", Toast.LENGTH_SHORT).show();
			} else if (rating > 0) {
				dismiss();
				AppUtils.rateApp(activity);
				if (PreferenceHelper.instance == null) {
					PreferenceHelper.instance = new PreferenceHelper(activity);
				}
				PreferenceHelper helper = PreferenceHelper.instance;
				helper.editor.putBoolean("rated", true);
				helper.editor.commit();
				activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("firstrun", false).commit();
				Toast.makeText(this.activity, "Thank You!", Toast.LENGTH_SHORT).show();
				return;
			} else {
				ratingBar.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.shake));
				return;
			}
			break;
		// Views without a case here are ignored; share never arrives because it has its own
		// listener.
		default:
			return;
		}
		dismiss();
	}

	/**
	 * Lights the first rating stars and blurs the rest; for rating 2, indices 0 and 1 get ic_star
	 * and indices 2 to 4 get ic_star_blur.
	 */
	public final void updateStars() {
		for (int i = 0; i < stars.length; i++) {
			stars[i].setImageResource(i < rating ? R.drawable.ic_star : R.drawable.ic_star_blur);
		}
	}
}
