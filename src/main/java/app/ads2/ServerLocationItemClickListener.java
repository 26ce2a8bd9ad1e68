/*
 * Each row's listener captures its adapter position at construction. On click it returns that
 * position to the caller as the int extra position with RESULT_OK, then finishes
 * ServerLocationActivity.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyletor.freevpnporxyserver.Screens.ServerLocationActivity;

public class ServerLocationItemClickListener implements View.OnClickListener {
    public final ServerLocationActivity.ServerAdapter owner;
    public final int position;

    public ServerLocationItemClickListener(ServerLocationActivity.ServerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("position", position);
        // setResult must come before finish, or the caller does not receive the result.
        owner.activity.setResult(Activity.RESULT_OK, returnIntent);
        owner.activity.finish();
    }
}
