/*
 * A Runnable that, when run, calls updateStatus on the held VpnManager, passing the held Context
 * and the value 5.
 */
package app.vpn.ui;

import android.content.Context;

public class DelayedStatusRunnable implements Runnable {

    public final VpnManager service;
    public final Context context;

    public DelayedStatusRunnable(VpnManager service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public void run() {
        service.updateStatus(context,5);
    }

}
