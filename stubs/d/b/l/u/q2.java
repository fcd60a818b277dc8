package d.b.l.u;

/**
 * Stand-in for the VPN SDK's VPN state: UNKNOWN is a state that the screen ignores.
 */
public enum q2 {
    UNKNOWN,
    CONNECTED,
    IDLE,
    PAUSED,
    CONNECTING_PERMISSIONS,
    CONNECTING_CREDENTIALS,
    CONNECTING_VPN
}
