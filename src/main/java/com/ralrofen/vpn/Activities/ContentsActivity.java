/*
 * Drives a VPN status screen: it binds its views and mirrors the connection state in labels, the
 * button and an elapsed-time clock. observeState is the hub, and statusUpdater reruns it every 10
 * seconds between startTimer (on resume while connected) and stopTimer (on pause). A CONNECTED
 * result starts timerRunnable once per session and IDLE stops it. The connecting states start a
 * background thread that loops until connectionState leaves them. The connect button calls
 * isConnected, then either confirms a disconnect in a dialog or calls startVpn; the abstract
 * methods are supplied by subclasses.
 */
package com.ralrofen.vpn.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrofen.vpn.R;
import com.google.android.material.navigation.NavigationView;

import d.b.i.k5;
import d.b.l.l.n;
import d.b.l.u.q2;

/**
 * Subclasses supply fetchServerName, isConnected, startVpn and stopVpn.
 */
public abstract class ContentsActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final String TAG = MainActivity.class.getSimpleName();

    @BindView(R.id.connection_state)
    public TextView connectionStateTextView;
    @BindView(R.id.flag_name)
    public TextView flagName;
    @BindView(R.id.vpn_details)
    public ImageView vpn_detail_image;
    @BindView(R.id.tv_timer)
    public TextView timerTextView;
    @BindView(R.id.flag_image)
    public ImageView imgFlag;
    @BindView(R.id.connect_btn)
    public ImageView connectBtnTextView;
    @BindView(R.id.testShowMeterDownload)
    public TextView textDownloading;
    @BindView(R.id.testShowMeterupload)
    public TextView textUploading;
    public boolean disconnected;
    public String buttonLabel;
    /**
     * Written in observeState's result callback and read by the thread started in startPolling,
     * hence volatile.
     */
    public volatile q2 connectionState;
    /**
     * Times in milliseconds: sessionDuration is the current connection's length, accumulatedTime
     * the sum of earlier sessions, and totalTime their total as shown by the clock.
     */
    public long totalTime;
    public long sessionDuration;
    public long accumulatedTime;
    public Runnable timerRunnable;
    /**
     * 0 while no clock runs, 1 once a CONNECTED result has started timerRunnable, so repeated
     * CONNECTED polls do not reset the session start time.
     */
    public int timerState = 0;
    public int pollCount = 0;
    public Handler pollHandler = new Handler();
    public Handler timerHandler = new Handler();
    public long connectStartTime = 0L;
    public DrawerLayout drawerLayout;
    public Handler statusHandler;
    /**
     * Runs observeState and schedules itself again 10 seconds later, so a single post keeps the
     * chain going until stopTimer removes it.
     */
    public final Runnable statusUpdater;

    public ContentsActivity() {
        this.sessionDuration = this.totalTime = (this.accumulatedTime = 0L);
        this.statusHandler = new Handler(Looper.getMainLooper());
        this.statusUpdater = new Runnable() {
            @Override
            public void run() {
                ContentsActivity.this.observeState();
                ContentsActivity.this.statusHandler.postDelayed(ContentsActivity.this.statusUpdater, 10000L);
            }
        };

        this.timerRunnable = new Runnable() {
            @Override
            public void run() {
                ContentsActivity activity = ContentsActivity.this;
                // uptimeMillis does not advance during deep sleep, so such time is left out of the
                // session length.
                long now = SystemClock.uptimeMillis();
                activity.sessionDuration = now - activity.connectStartTime;
                activity.totalTime = activity.accumulatedTime + activity.sessionDuration;

                long elapsed = activity.totalTime;
                // Example: a totalTime of 3,725,000 gives 3725 seconds, 62 minutes and 1 hour,
                // which is shown as 01:02:05.
                int seconds = (int)(elapsed / 1000L);
                int minutes = seconds / 60;
                int hours = minutes / 60;
                seconds %= 60;
                TextView timer = activity.timerTextView;
                StringBuilder text = new StringBuilder();
                text.append(String.format("%02d", hours));
                text.append(":");
                text.append(String.format("%02d", minutes % 60));
                text.append(":");
                text.append(String.format("%02d", seconds));
                timer.setText(text.toString());
                // Reposts with no delay, so the clock is redrawn on every turn of the handler's
                // queue until removeCallbacks runs.
                timerHandler.postDelayed(this, 0);
            }
        };
    }

    public void observeState() {
        // b casts the result to q2 and stores it before switching on it; a ignores errors, so
        // connectionState keeps its last value.
        k5.e(new d.b.l.j.a_2() {
            @Override
            public void a(n error) {
            }

            @Override
            public void b(Object result) {
                q2 state = (q2) result;
                ContentsActivity.this.connectionState = state;
                int visibility = View.GONE;
                switch (state) {
                    case CONNECTED:
                        visibility = View.VISIBLE;
                        ContentsActivity.this.textDownloading.setVisibility(View.VISIBLE);
                        ContentsActivity.this.textUploading.setVisibility(View.VISIBLE);
                        ContentsActivity.this.connectBtnTextView.setEnabled(true);
                        ContentsActivity.this.connectionStateTextView.setText(R.string.connected);
                        // Only the first CONNECTED after an IDLE opens a session; later 10-second
                        // polls see timerState 1 and skip this block.
                        if (timerState == 0) {
                            timerState = 1;
                            connectStartTime = SystemClock.uptimeMillis();
                            timerHandler.postDelayed(timerRunnable, 0);
                            // If the tick posted above has not run yet, sessionDuration still
                            // holds the previous session's length and is added here. For example,
                            // a 90-second session followed by 10 seconds more shows 00:01:40.
                            accumulatedTime += sessionDuration;
                        }
                        break;
                    case IDLE:
                        // Disconnected stops the timer, so the next connect starts a new session,
                        // and leaves visibility at GONE, so the timer is hidden below.
                        timerHandler.removeCallbacks(timerRunnable);
                        timerState = 0;
                        connectBtnTextView.setEnabled(true);
                        connectionStateTextView.setText(R.string.disconnected);
                        break;
                    case PAUSED:
                        ContentsActivity.this.connectBtnTextView.setImageResource(R.drawable.ic_vpn_onoff);
                        ContentsActivity.this.connectionStateTextView.setText(R.string.paused);
                        return;
                    case CONNECTING_PERMISSIONS:
                    case CONNECTING_CREDENTIALS:
                    case CONNECTING_VPN:
                        ContentsActivity.this.connectionStateTextView.setText(R.string.connecting);
                        ContentsActivity.this.connectBtnTextView.setEnabled(true);
                        ContentsActivity.this.timerTextView.setVisibility(View.GONE);
                        // For CONNECTING_PERMISSIONS the thread quits at its first check, because
                        // the loop only keeps going for the VPN and credentials states.
                        startPolling();
                        return;
                    default:
                        return;
                }
                // Reached only for CONNECTED (VISIBLE) and IDLE (GONE); every other case returns
                // above.
                timerTextView.setVisibility(visibility);
                showConnectionState();
            }
        });
        this.fetchServerName(new d.b.f.a.e.b_2() {
            @Override
            public void a(d.b.f.b.d_2 error) {
            }

            @Override
            public void b(Object result) {
                // runOnUiThread makes the label update run on the UI thread, whatever thread
                // delivers the result.
                final String serverName = (String) result;
                ContentsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        flagName.setText(serverName);
                    }
                });
            }
        });
    }

    public abstract void fetchServerName(d.b.f.a.e.b_2<String> callback);

    public abstract void isConnected(d.b.f.a.e.b_2<Boolean> callback);

    public abstract void startVpn();

    public abstract void stopVpn();

    public void startPolling() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Ends on the first check after observeState stores a state other than the two
                // connecting ones, with about 300 ms between checks.
                while (true) {
                    q2 state = ContentsActivity.this.connectionState;
                    if (state != q2.CONNECTING_VPN && state != q2.CONNECTING_CREDENTIALS) {
                        return;
                    }
                    ContentsActivity.this.pollCount++;
                    ContentsActivity.this.pollHandler.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                    try {
                        Thread.sleep(300L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void startTimer() {
        // Removing any pending run first keeps a single 10-second chain even if startTimer is
        // called twice. The screen is refreshed once directly and again when the posted run
        // starts.
        this.stopTimer();
        this.statusHandler.post(this.statusUpdater);
    }

    public void stopTimer() {
        this.statusHandler.removeCallbacks(this.statusUpdater);
        // Stopping still refreshes the screen once, so onPause leaves up-to-date labels.
        this.observeState();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout layout = findViewById(R.id.drawer_layout);
        // Back first closes an open start-side drawer and leaves the screen only when the drawer
        // is already shut.
        if(layout.isDrawerOpen(GravityCompat.START)) {
            layout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        // Must follow setContentView so the annotated views exist; it fills the @BindView fields
        // used throughout.
        ButterKnife.bind(this);
        this.drawerLayout = this.findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, this.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // register the toggle as drawer listener and sync its indicator with the drawer state
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        ((NavigationView)this.findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
        this.vpn_detail_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContentsActivity.this.startActivity(new Intent(ContentsActivity.this, Servers.class));
            }
        });
        this.findViewById(R.id.in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @OnClick(R.id.connect_btn)
    public void onConnectBtnClick(View view) {
        // If already connected, the user confirms a disconnect in a dialog; if not, observeState
        // refreshes the labels before startVpn.
        isConnected(new d.b.f.a.e.b_2() {
            @Override
            public void b(Object result) {
                if ((Boolean) result) {
                    // buttonLabel holds the choice until it has been acted on below.
                    ContentsActivity.this.buttonLabel = "Disconnect";
                    ContentsActivity.this.showDisconnectDialog();
                } else {
                    ContentsActivity.this.buttonLabel = "Connect";
                    ContentsActivity.this.observeState();
                    ContentsActivity.this.startVpn();
                }
                ContentsActivity.this.buttonLabel = null;
            }

            @Override
            public void a(d.b.f.b.d_2 error) {
                // Concatenating with "" turns a null message into the text null instead of passing
                // null to makeText.
                Toast.makeText(ContentsActivity.this.getApplicationContext(), "" + error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the 10-second status chain stops here; timerRunnable is separate and keeps running.
        this.stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a connected VPN restarts the status chain; otherwise no 10-second polling runs
        // after resume.
        isConnected(new d.b.f.a.e.b_2() {
            @Override
            public void a(d.b.f.b.d_2 error) {
            }

            @Override
            public void b(Object result) {
                if ((Boolean) result) {
                    ContentsActivity.this.startTimer();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The connect click clears buttonLabel once it has acted, so returning to the screen
        // repeats no earlier choice.
        if(this.buttonLabel != null) {
            if(this.buttonLabel.equals("Connect")) {
                this.observeState();
                this.startVpn();
            } else if(this.buttonLabel.equals("Disconnect")) {
                this.showDisconnectDialog();
            }
        }

    }

    public void showConnectionState() {
        this.connectionStateTextView.setVisibility(View.VISIBLE);
    }

    public void showDisconnectDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to disconnect?");
        DialogInterface.OnClickListener disconnectListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The labels change only when a later observeState sees IDLE, not at this point.
                stopVpn();
                disconnected = true;
                showToast("Server Disconnected");
            }
        };
        builder.setPositiveButton("Disconnect", disconnectListener);
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel leaves the connection alone and only informs the user.
                showToast("VPN Remains Connected");
            }
        };
        builder.setNegativeButton("Cancel", cancelListener);
        builder.create().show();
    }
}
