package d.b.i;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;

import d.b.f.b.d_2;
import d.b.l.j.a_2;
import d.b.l.j.b_2;
import d.b.l.l.n;
import d.b.l.u.q2;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the VPN SDK's entry point (no registry serves the SDK). It keeps what the app sets
 * up, the VPN's state and the location it is connected to, and answers every callback at once on
 * the caller's thread. It opens no tunnel and calls no network.
 */
public class k5 {
    /** The server locations that the backend offers. */
    public static final List<String> LOCATIONS = Arrays.asList("United States", "Germany", "Japan");

    public static List<j5> configs;
    public static ClientInfo clientInfo;
    public static UnifiedSDKConfig sdkConfig;
    public static NotificationConfig notificationConfig;
    public static int logLevel;
    public static q2 state = q2.IDLE;
    public static String server;

    public static void j(List<j5> configs, b_2 callback) {
        k5.configs = configs;
        callback.b();
    }

    public static void d(ClientInfo clientInfo, UnifiedSDKConfig sdkConfig) {
        k5.clientInfo = clientInfo;
        k5.sdkConfig = sdkConfig;
    }

    public static void i(NotificationConfig notificationConfig) {
        k5.notificationConfig = notificationConfig;
    }

    public static void h(int logLevel) {
        k5.logLevel = logLevel;
    }

    /** Answers the VPN's state; fails while the SDK has no client info. */
    public static void e(a_2<q2> callback) {
        if (clientInfo == null) {
            callback.a(new n("VPN SDK is not set up"));
        } else {
            callback.b(state);
        }
    }

    public static void startVpn(String location, b_2 callback) {
        if (clientInfo == null || !LOCATIONS.contains(location)) {
            callback.a(new n("Cannot connect to " + location));
            return;
        }
        server = location;
        state = q2.CONNECTED;
        callback.b();
    }

    public static void stopVpn(b_2 callback) {
        if (clientInfo == null) {
            callback.a(new n("VPN SDK is not set up"));
            return;
        }
        server = null;
        state = q2.IDLE;
        callback.b();
    }

    /** Answers the location that the VPN is connected to. */
    public static void currentServer(d.b.f.a.e.b_2<String> callback) {
        if (server == null) {
            callback.a(new d_2("Not connected"));
        } else {
            callback.b(server);
        }
    }
}
