package d.b.l.l;

import d.b.f.b.d_2;

/**
 * Stand-in for the VPN SDK's error, with its message.
 */
public class n extends d_2 {
    public n(String message) {
        super(message);
    }
}
