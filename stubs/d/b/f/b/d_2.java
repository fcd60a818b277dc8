package d.b.f.b;

/**
 * Stand-in for the VPN SDK's partner API error, with its message.
 */
public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}
