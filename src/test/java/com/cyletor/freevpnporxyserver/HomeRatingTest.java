/*
 * Robolectric tests of HomeActivity's exit dialog and of a RatingDialog shown over a
 * DisconectActivity. The exit-dialog tests drive its three buttons and the static showExitDialog
 * flag across pause and resume. showRating builds each rating dialog fresh. The rating tests then
 * check the stars, submit, later, back and share, and read the results from the started intent,
 * shared preferences and the latest toast.
 */
package com.cyletor.freevpnporxyserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.cyletor.freevpnporxyserver.Screens.DisconectActivity;
import com.cyletor.freevpnporxyserver.Screens.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.ui.PreferenceHelper;
import app.ui.RatingDialog;

public class HomeRatingTest extends AppTestBase {

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.cyletor.freevpnporxyserver";

    /**
     * Consumes the next started intent, which must be a view of the app's store page.
     */
    private static void assertStorePageOpened(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE_PAGE, intent.getDataString());
    }

    @Test
    public void homeBackOpensExitDialogWhoseButtonsStayRateAndExit() {
        HomeActivity home = start(HomeActivity.class);
        home.onBackPressed();
        assertTrue(home.exitDialog.isShowing());
        assertFalse(home.isFinishing());

        home.exitDialog.findViewById(R.id.btn_no).performClick();
        assertFalse(home.exitDialog.isShowing());

        home.onBackPressed();
        home.exitDialog.findViewById(R.id.btn_rate).performClick();
        assertStorePageOpened(home);
        assertFalse(home.exitDialog.isShowing());

        home.onBackPressed();
        home.exitDialog.findViewById(R.id.btn_yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeResumeShowsRequestedExitDialogOnce() {
        HomeActivity home = start(HomeActivity.class);
        // The flag is set after start, so only the pause and resume cycle below can act on it. The
        // second cycle expects no dialog, so showing the dialog must clear the request.
        HomeActivity.showExitDialog = true;
        controllers.get(home).pause().resume();
        assertTrue(home.exitDialog.isShowing());
        home.exitDialog.dismiss();
        controllers.get(home).pause().resume();
        assertFalse(home.exitDialog.isShowing());
    }

    private RatingDialog showRating(boolean finishOnLater) {
        // Clears the static instance so that a PreferenceHelper from an earlier dialog or test is
        // not reused.
        PreferenceHelper.instance = null;
        DisconectActivity screen = start(DisconectActivity.class);
        RatingDialog dialog = new RatingDialog(screen, finishOnLater);
        dialog.show();
        return dialog;
    }

    @Test
    public void starTapFillsThatManyStars() {
        RatingDialog dialog = showRating(false);
        dialog.findViewById(R.id.star_4).performClick();
        for (int i = 0; i < 5; i++) {
            // After a tap on the fourth star, stars 0 to 3 must be drawn from ic_star and star 4
            // from ic_star_blur; getCreatedFromResId gives the resource each drawable came from.
            int shown = shadowOf(((ImageView) dialog.stars[i]).getDrawable()).getCreatedFromResId();
            assertEquals(i < 4 ? R.drawable.ic_star : R.drawable.ic_star_blur, shown);
        }
    }

    @Test
    public void submitRatesOnStoreAndThanksByRating() {
        // Runs once with five stars and once with two, to check both thank-you toasts.
        for (int star : new int[] {R.id.star_5, R.id.star_2}) {
            RatingDialog dialog = showRating(false);
            dialog.findViewById(star).performClick();
            dialog.findViewById(R.id.tv_submit).performClick();
            assertStorePageOpened(dialog.activity);
            assertFalse(dialog.isShowing());
            assertTrue(context().getSharedPreferences("my_data", 0).getBoolean("rated", false));
            assertFalse(context().getSharedPreferences("PREFERENCE", 0).getBoolean("firstrun", true));
            assertEquals(star == R.id.star_5 ? "Thank You for Good Rating!" : "Thank You!", ShadowToast.getTextOfLatestToast());
            // Clears my_data so the rated flag checked in the next round has to be written again.
            context().getSharedPreferences("my_data", 0).edit().clear().commit();
        }
    }

    @Test
    public void submitWithoutRatingShakesAndStays() {
        RatingDialog dialog = showRating(false);
        // With rating 0, submit must keep the dialog open and start an animation on the rating
        // bar.
        dialog.rating = 0;
        dialog.findViewById(R.id.tv_submit).performClick();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.ratingBar.getAnimation() != null);
    }

    @Test
    public void laterClosesOrFinishesAndBackDoesNotClose() {
        RatingDialog dialog = showRating(false);
        // Back is expected to leave the dialog open; only later closes it, and with finishOnLater
        // true, later also finishes the host activity.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_later).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(dialog.activity.isFinishing());

        RatingDialog finishing = showRating(true);
        finishing.findViewById(R.id.tv_later).performClick();
        assertTrue(finishing.activity.isFinishing());
    }

    @Test
    public void shareOpensChooserWithStoreLink() {
        RatingDialog dialog = showRating(false);
        dialog.findViewById(R.id.tv_shareapp).performClick();
        Intent chooser = shadowOf(dialog.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_PAGE));
    }
}
