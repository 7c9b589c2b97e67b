/*
 * Reads the server and port saved under the profile's scoped keys and passes them to
 * SocksVpnService as the extras server and port.
 */
package service;

import android.content.Context;
import android.content.Intent;

import profile.ProfilePrefs;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.SocksVpnService;

/**
 * Starts the VPN service for the profile's SOCKS server.
 */
public final class VpnLauncher {

    public static void launch(Context context, ProfilePrefs profile) {
        Intent intent = new Intent(context, SocksVpnService.class);
        intent.putExtra("server", profile.preferences.getString(profile.key("server"), "127.0.0.1"));
        intent.putExtra("port", profile.preferences.getInt(profile.key("port"), 1080));
        context.startService(intent);
    }
}
