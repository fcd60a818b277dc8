package d.b.l.j;

import d.b.l.l.n;

/**
 * Stand-in for the VPN SDK's completion callback: b on success, a with the error; the constant a
 * is the one that does nothing.
 */
public interface b_2 {
    b_2 a = new b_2() {
        @Override
        public void b() {
        }

        @Override
        public void a(n error) {
        }
    };

    void b();

    void a(n error);
}
