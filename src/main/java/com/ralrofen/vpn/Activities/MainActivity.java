/*
 * Connects the screen's abstract VPN hooks to the SDK entry point k5, turning each SDK callback
 * into the screen's reaction: the session timer starts after a connect and stops after a
 * disconnect, and any error's message is shown as a toast. isConnected turns the SDK state into a
 * Boolean that is true only for CONNECTED, so PAUSED and every connecting state count as not
 * connected; an SDK error n goes straight to the caller's callback, since n is a d_2.
 */
package com.ralrofen.vpn.Activities;

import android.view.MenuItem;

import androidx.core.view.GravityCompat;

import d.b.i.k5;
import d.b.l.j.a_2;
import d.b.l.j.b_2;
import d.b.l.l.n;
import d.b.l.u.q2;

public class MainActivity extends ContentsActivity {
    @Override
    public void fetchServerName(d.b.f.a.e.b_2<String> callback) {
        k5.currentServer(callback);
    }

    @Override
    public void isConnected(final d.b.f.a.e.b_2<Boolean> callback) {
        k5.e(new a_2<q2>() {
            @Override
            public void a(n error) {
                callback.a(error);
            }

            @Override
            public void b(q2 state) {
                callback.b(state == q2.CONNECTED);
            }
        });
    }

    @Override
    public void startVpn() {
        // The location is read from Servers.location on every connect, so a pick made on the
        // server list applies to the next connect without this screen being recreated.
        k5.startVpn(Servers.location(this), new b_2() {
            @Override
            public void b() {
                MainActivity.this.startTimer();
            }

            @Override
            public void a(n error) {
                MainActivity.this.showToast(error.getMessage());
            }
        });
    }

    @Override
    public void stopVpn() {
        k5.stopVpn(new b_2() {
            @Override
            public void b() {
                MainActivity.this.stopTimer();
            }

            @Override
            public void a(n error) {
                MainActivity.this.showToast(error.getMessage());
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every menu item only closes the drawer and is reported as handled; none opens anything.
        this.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
