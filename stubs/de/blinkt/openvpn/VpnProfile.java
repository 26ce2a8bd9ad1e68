// Stands in for the VPN library's profile: name, config text and credentials.
package de.blinkt.openvpn;

public class VpnProfile {
    public final String name;
    public final String config;
    /** Password. */
    public String x;
    /** Username. */
    public String y;

    public VpnProfile(String name, String config) {
        this.name = name;
        this.config = config;
    }
}
