// Stands in for the VPN library's profile manager: remembers which profile is connected.
package h.a.a.j;

import android.content.Context;

import de.blinkt.openvpn.VpnProfile;

public class u {
    /** The profile last started, or null when none is connected. */
    public static VpnProfile connectedProfile;

    /** Forgets the connected profile. */
    public static void j(Context context) {
        connectedProfile = null;
    }
}
