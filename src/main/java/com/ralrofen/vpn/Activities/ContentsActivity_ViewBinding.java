/*
 * Connects ContentsActivity to its layout in the ButterKnife style. The constructor looks up each
 * required view in source by id, casts it and stores it in the target's field, and installs
 * debounced click listeners on the connect button and the category view. unbind reverses this by
 * clearing the fields and both listeners. The strings passed to the Utils calls only name the
 * field or method in the error raised when a view is missing or has the wrong type.
 */
package com.ralrofen.vpn.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrofen.vpn.R;

public class ContentsActivity_ViewBinding implements Unbinder {
    public ContentsActivity target;
    public View connectBtnView;
    public View categoryView;

    public ContentsActivity_ViewBinding(ContentsActivity target, View source) {
        this.target = target;
        target.textDownloading = Utils.findRequiredViewAsType(source, R.id.testShowMeterDownload, "field 'textDownloading'", TextView.class);
        target.textUploading = Utils.findRequiredViewAsType(source, R.id.testShowMeterupload, "field 'textUploading'", TextView.class);
        target.vpn_detail_image = Utils.findRequiredViewAsType(source, R.id.vpn_details, "field 'vpn_detail_image'", ImageView.class);
        target.timerTextView = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'timerTextView'", TextView.class);
        // The connect view is fetched once as a View and kept in connectBtnView for unbind, then
        // cast separately for the ImageView field.
        View view = Utils.findRequiredView(source, R.id.connect_btn, "field 'connectBtnTextView' and method 'onConnectBtnClick'");
        target.connectBtnTextView = Utils.castView(view, R.id.connect_btn, "field 'connectBtnTextView'", ImageView.class);
        this.connectBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onConnectBtnClick(clicked);
            }
        });
        target.connectionStateTextView = Utils.findRequiredViewAsType(source, R.id.connection_state, "field 'connectionStateTextView'", TextView.class);
        target.imgFlag = Utils.findRequiredViewAsType(source, R.id.flag_image, "field 'imgFlag'", ImageView.class);
        target.flagName = Utils.findRequiredViewAsType(source, R.id.flag_name, "field 'flagName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.category, "method 'openSideNavigation'");
        this.categoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Reads drawerLayout at click time; onCreate assigns it right after binding, so it
                // is set before any click can arrive.
                target.drawerLayout.openDrawer(GravityCompat.START, true);
            }
        });
    }

    @Override
    public void unbind() {
        ContentsActivity target = this.target;
        // target is cleared before the fields are reset through the local copy, so a second unbind
        // call throws a NullPointerException; call it only once.
        this.target = null;
        target.textDownloading = null;
        target.textUploading = null;
        target.vpn_detail_image = null;
        target.timerTextView = null;
        target.connectBtnTextView = null;
        target.connectionStateTextView = null;
        target.imgFlag = null;
        target.flagName = null;
        this.connectBtnView.setOnClickListener(null);
        this.connectBtnView = null;
        this.categoryView.setOnClickListener(null);
        this.categoryView = null;
    }
}
