package d.b.l.j;

import d.b.l.l.n;

/**
 * Stand-in for the VPN SDK's result callback: b with the result, a with the error.
 */
public interface a_2<T> {
    void a(n error);

    void b(T result);
}
