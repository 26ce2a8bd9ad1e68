package app.ui;

/**
 * One VPN server: its country name, flag image URI, OpenVPN profile asset and credentials.
 */
public class ServerInfo {
	public String country;
	public String flag;
	public String ovpn;
	public String ovpnUser;
	public String ovpnPassword;

	public ServerInfo(String country, String flag, String ovpn, String ovpnUser, String ovpnPassword) {
		this.country = country;
		this.flag = flag;
		this.ovpn = ovpn;
		this.ovpnUser = ovpnUser;
		this.ovpnPassword = ovpnPassword;
	}
}
