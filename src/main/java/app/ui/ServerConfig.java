/*
 * Reads the stored VPN server choice from the app's private preferences and returns it as a
 * ServerInfo, with defaults of USA, US.ovpn, the bundled usa flag and "vpn" credentials when keys
 * are absent.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.cyletor.freevpnporxyserver.R;

public class ServerConfig {
	
	public Context context;
	public SharedPreferences prefs;
	public SharedPreferences.Editor editor;
	
	public ServerConfig(Context context) {
		this.prefs = context.getSharedPreferences(
				"com.cyletor.freevpnporxyserver", Context.MODE_PRIVATE);
		this.editor = prefs.edit();
		this.context = context;
	}
	
	public ServerInfo getServerInfo() {
		
		String country = prefs.getString(
				"server_country", "USA");
		// The default flag is an android.resource URI built from the package name and the
		// drawable's numeric resource id.
		String flag = prefs.getString("server_flag",
				Uri.
						parse("android.resource://" + context.getPackageName() + "/" + R.drawable.usa)
						.toString());
		String ovpn = prefs.getString(
				"server_ovpn", "US.ovpn");
		String username = prefs.getString(
				"server_ovpn_user", "vpn");
		String password = prefs.getString(
				"server_ovpn_password", "vpn");
		return new ServerInfo(country, flag, ovpn, username, password);
	}
}
