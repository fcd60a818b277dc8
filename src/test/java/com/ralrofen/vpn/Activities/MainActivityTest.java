/*
 * Drives MainActivity under Robolectric against the static k5 stub, which answers every SDK call
 * at once, so a state set on k5 stands for what the VPN reports. Before each test the stub's state
 * and server are reset and the activity is set up with its timer runnable wrapped. Helpers tap the
 * connect button and then idle the main looper, open the disconnect dialog, and let the drawer
 * finish sliding. The tests then check the screen's texts, visibilities, handler callbacks,
 * dialogs and toasts.
 */
package com.ralrofen.vpn.Activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.ralrofen.vpn.App;
import com.ralrofen.vpn.R;

import d.b.i.e4;
import d.b.i.k5;
import d.b.l.u.q2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so that tests can move the activity through pause, stop, restart and resume.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // k5 keeps its values in static fields, so a CONNECTED state or a server left by an
        // earlier test would otherwise show on this screen at start; clientInfo is not reset here
        // because the App set up for each test fills it in, as startUpSetsUpTheSdk checks.
        k5.state = q2.IDLE;
        k5.server = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // timerRunnable reposts itself with no delay, so the main looper could never be idled
        // while it runs: each post of it here runs one tick and drops the repost.
        final Runnable timer = activity.timerRunnable;
        activity.timerRunnable = new Runnable() {
            @Override
            public void run() {
                timer.run();
                // The repost targets the original runnable, not this wrapper, so it is the
                // original that must be removed.
                activity.timerHandler.removeCallbacks(timer);
            }
        };
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void tapConnect() {
        activity.findViewById(R.id.connect_btn).performClick();
        // Idling runs whatever the click queued on the main looper before the caller asserts
        // anything.
        shadowOf(getMainLooper()).idle();
    }

    /** Lets the drawer's slide finish: it moves on each computeScroll as the clock runs. */
    private void settleDrawer() {
        // The test relies on one second covering the whole slide, so a single computeScroll brings
        // the drawer to its end.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.drawerLayout.computeScroll();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void startUpSetsUpTheSdk() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // These checks read back, from the stub's static fields, the values App passed to the
        // SDK's setup calls; configs must be the three e4 instances, in this order.
        assertEquals("https://backend.northghost.com", k5.clientInfo.baseUrl);
        assertEquals("YOUR_CARRIER_ID", k5.clientInfo.carrierId);
        assertEquals(activity.getString(R.string.app_name), k5.notificationConfig.title);
        assertEquals(Arrays.asList(e4.c(), e4.k(), e4.l()), k5.configs);
        assertEquals(2, k5.logLevel);
    }

    @Test
    public void mainScreenBindsViewsTheToggleAndTheNavigationView() throws Exception {
        assertSame(activity.findViewById(R.id.connect_btn), activity.connectBtnTextView);
        assertSame(activity.findViewById(R.id.tv_timer), activity.timerTextView);
        assertEquals("Disconnected", text(R.id.connection_state));
        // DrawerLayout keeps its listeners in the private mListeners list, so reflection is used
        // to check that the toggle is the first listener.
        java.lang.reflect.Field listeners = DrawerLayout.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        assertTrue(((List<?>) listeners.get(activity.drawerLayout)).get(0) instanceof ActionBarDrawerToggle);

        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Any menu item will do, so one is added at run time; selecting it must close the drawer,
        // which was opened above without animation.
        nav.getMenu().add(0, 1, 0, "Item");
        nav.getMenu().performIdentifierAction(1, 0);
        settleDrawer();
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void connectShowsConnectedTimerTrafficAndServer() {
        tapConnect();
        // The stub connects synchronously to Servers.location, which is the first of LOCATIONS
        // while nothing has been picked in this test.
        assertEquals(q2.CONNECTED, k5.state);
        assertEquals("Connected", text(R.id.connection_state));
        assertEquals(View.VISIBLE, activity.timerTextView.getVisibility());
        assertEquals(View.VISIBLE, activity.textDownloading.getVisibility());
        assertEquals(View.VISIBLE, activity.textUploading.getVisibility());
        assertEquals("United States", text(R.id.flag_name));
    }

    /**
     * The first tap connects; the second finds the VPN connected and asks whether to disconnect
     * instead of connecting again.
     */
    private AlertDialog tapConnectWhileConnected() {
        tapConnect();
        tapConnect();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to disconnect?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void disconnectStopsTheVpn() {
        // The positive button stops the VPN through the stub, and the toast and the hidden timer
        // show that the screen reacted to the stop.
        tapConnectWhileConnected().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(q2.IDLE, k5.state);
        assertEquals("Server Disconnected", ShadowToast.getTextOfLatestToast());
        assertEquals("Disconnected", text(R.id.connection_state));
        assertEquals(View.GONE, activity.timerTextView.getVisibility());
    }

    @Test
    public void cancelStaysConnected() {
        // The negative button only dismisses the dialog, so k5 stays CONNECTED.
        tapConnectWhileConnected().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(q2.CONNECTED, k5.state);
        assertEquals("VPN Remains Connected", ShadowToast.getTextOfLatestToast());
        assertEquals("Connected", text(R.id.connection_state));
    }

    @Test
    public void timerCountsAndAddsEarlierSessions() {
        tapConnect();
        // A refresh that finds the VPN still connected leaves the running timer alone.
        activity.observeState();
        assertFalse(activity.timerHandler.hasCallbacks(activity.timerRunnable));
        // The clock is moved and a tick is run by hand, since launch() makes each posted tick run
        // only once.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3600));
        activity.timerRunnable.run();
        assertEquals("01:00:00", text(R.id.tv_timer));
        // stopVpn is called directly and the elapsed hour is kept, so the next session's 125 s are
        // added to it: 3600 + 125 = 3725 s, that is 1 h 2 min 5 s, shown as 01:02:05.
        activity.stopVpn();
        tapConnect();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(125));
        activity.timerRunnable.run();
        assertEquals("01:02:05", text(R.id.tv_timer));
    }

    @Test
    public void pausedConnectingAndUnknownStates() throws Exception {
        // PAUSED must show its own label and the on/off drawable on the connect button.
        k5.state = q2.PAUSED;
        activity.observeState();
        assertEquals("Paused", text(R.id.connection_state));
        assertEquals(R.drawable.ic_vpn_onoff, shadowOf(activity.connectBtnTextView.getDrawable()).getCreatedFromResId());

        // UNKNOWN leaves the previous label in place, so Paused is still shown.
        k5.state = q2.UNKNOWN;
        activity.observeState();
        assertEquals("Paused", text(R.id.connection_state));

        // pollCount rises during a real 400 ms sleep while the main looper is never idled, so the
        // connecting-state polling runs off the main looper.
        k5.state = q2.CONNECTING_VPN;
        activity.observeState();
        assertEquals("Connecting", text(R.id.connection_state));
        assertEquals(View.GONE, activity.timerTextView.getVisibility());
        Thread.sleep(400);
        assertTrue(activity.pollCount > 0);
        k5.state = q2.IDLE;
        activity.observeState();
        Thread.sleep(400);
        // After IDLE is set and a 400 ms grace period passes, the count must stay the same for 700
        // ms, which shows that polling stops once the state leaves connecting.
        int polls = activity.pollCount;
        Thread.sleep(700);
        assertEquals(polls, activity.pollCount);
    }

    @Test
    public void refreshRunsWhileResumedAndConnected() {
        tapConnect();
        // Pausing must remove the periodic status refresh, and resuming while connected must post
        // it again.
        controller.pause();
        assertFalse(activity.statusHandler.hasCallbacks(activity.statusUpdater));
        controller.resume();
        assertTrue(activity.statusHandler.hasCallbacks(activity.statusUpdater));
        k5.state = q2.PAUSED;
        // Ten seconds of looper time let the refresh run, and it picks up PAUSED from the stub.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("Paused", text(R.id.connection_state));
    }

    @Test
    public void returningDoesNotRepeatTheLastConnectChoice() {
        tapConnect();
        k5.state = q2.IDLE;
        // After restart the screen must not connect again because of the earlier tap, so the state
        // stays IDLE.
        controller.pause().stop().restart();
        assertEquals(q2.IDLE, k5.state);
        AlertDialog dialog = tapConnectWhileConnected();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Nor is the cancelled dialog shown again on restart: the latest dialog is still the same
        // instance.
        controller.pause().stop().restart();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void errorsAreShownInToasts() {
        // The connect tap's message is the one k5.e gives, not startVpn's "Cannot connect to", so
        // the tap asks for the state first and stops at that error. That error is shown in a long
        // toast, while stopVpn's error is shown in a short one.
        k5.clientInfo = null;
        tapConnect();
        assertEquals("VPN SDK is not set up", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        activity.stopVpn();
        assertEquals("VPN SDK is not set up", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void categoryOpensTheDrawerAndBackClosesIt() {
        // category opens the drawer. The first back press closes it without finishing the
        // activity, and only the second back press finishes it.
        activity.findViewById(R.id.category).performClick();
        settleDrawer();
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        activity.onBackPressed();
        settleDrawer();
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedServerIsTheNextConnectsLocation() {
        // The intent that vpn_details started is handed to Servers, whose only view is the list
        // set as its content.
        activity.findViewById(R.id.vpn_details).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Servers servers = Robolectric.buildActivity(Servers.class, intent).setup().get();
        ListView list = (ListView) ((ViewGroup) servers.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(k5.LOCATIONS.size(), list.getCount());
        // Picking position 1 saves LOCATIONS.get(1) and finishes Servers; the next connect then
        // uses that location.
        shadowOf(list).performItemClick(1);
        assertTrue(servers.isFinishing());
        tapConnect();
        assertEquals("Germany", text(R.id.flag_name));
    }
}
