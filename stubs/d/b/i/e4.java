package d.b.i;

/**
 * Stand-in for the VPN SDK's factory of the three configs that App hands to k5.j.
 */
public class e4 {
    private static final j5 C = new j5();
    private static final j5 K = new j5();
    private static final j5 L = new j5();

    public static j5 c() {
        return C;
    }

    public static j5 k() {
        return K;
    }

    public static j5 l() {
        return L;
    }
}
