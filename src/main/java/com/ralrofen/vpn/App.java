/*
 * Sets up the VPN SDK once per process from the application's onCreate. It builds a client info
 * from its builder, a notification config titled with the app name, and a list of three listeners
 * taken from e4, then passes these to k5 one after another.
 */
package com.ralrofen.vpn;

import android.app.Application;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;

import d.b.i.e4;
import d.b.i.j5;
import d.b.i.k5;
import d.b.l.j.b_2;

import java.util.ArrayList;

public class App extends Application {
    public App() {
    }

    public void initVpnSdk() {
        ClientInfo.Builder builder = ClientInfo.newBuilder();
        builder.a("https://backend.northghost.com");
        builder.c("YOUR_CARRIER_ID");
        ClientInfo clientInfo = builder.b();

        // The title is read from the app_name string resource, so it follows the configuration
        // active when onCreate runs.
        NotificationConfig notificationConfig = NotificationConfig.newBuilder()
                .title(this.getResources().getString(R.string.app_name))
                .build();

        ArrayList<j5> vpnListener = new ArrayList<>();
        j5 signalListener = e4.c();
        vpnListener.add(signalListener);
        j5 activeListener = e4.k();
        vpnListener.add(activeListener);
        j5 errorListener = e4.l();
        vpnListener.add(errorListener);
        k5.j(vpnListener, b_2.a);

        k5.d(clientInfo, UnifiedSDKConfig.newBuilder().a());
        k5.i(notificationConfig);
        k5.h(2);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.initVpnSdk();
    }
}
