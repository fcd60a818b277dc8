/*
 * Keeps the pick in private shared preferences under the keys PREFS and LOCATION, and reads it
 * back through the static location(), which any screen can call with its own Context. The list is
 * built in code straight from k5.LOCATIONS, so a tapped position is also that entry's index in
 * LOCATIONS.
 */
package com.ralrofen.vpn.Activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import d.b.i.k5;

/**
 * Lists the server locations that the VPN SDK offers; the one tapped becomes the location that
 * MainActivity connects to.
 */
public class Servers extends AppCompatActivity {
    public static final String PREFS = "servers";
    public static final String LOCATION = "location";

    /** The chosen location, or the SDK's first while none is chosen. */
    public static String location(Context context) {
        // The default argument is evaluated on every call, even when a location is saved, so
        // LOCATIONS must hold at least one entry.
        return context.getSharedPreferences(PREFS, MODE_PRIVATE).getString(LOCATION, k5.LOCATIONS.get(0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, k5.LOCATIONS));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // apply() writes to disk in the background but changes the in-memory preferences
                // at once, so a location() call right after finish() already returns the new pick.
                Servers.this.getSharedPreferences(PREFS, MODE_PRIVATE).edit()
                        .putString(LOCATION, k5.LOCATIONS.get(position)).apply();
                Servers.this.finish();
            }
        });
        this.setContentView(list);
    }
}
