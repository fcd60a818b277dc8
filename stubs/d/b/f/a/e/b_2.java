package d.b.f.a.e;

import d.b.f.b.d_2;

/**
 * Stand-in for the VPN SDK's partner API callback: b with the result, a with the error.
 */
public interface b_2<T> {
    void b(T result);

    void a(d_2 error);
}
