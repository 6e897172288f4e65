/*
 * Binds the message hub screen. onCreate sets the layout, and each setContentView overload fills
 * every view field by id, attaches one click listener per row or button, then calls setupViews.
 * Fields come first because setupViews and the invite refresh write to the title, the photo-note
 * button, the invite icon and the invite labels. Each listener receives this activity.
 */
package com.veltelix.travel.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelix.travel.R;

import unnamed.SystemMessagePhotoNotesClick;
import unnamed.SystemMessageTeamMessagesClick;
import unnamed.SystemMessageMessageMainClick;
import unnamed.SystemMessageTravelNewsMessagesClick;
import unnamed.SystemMessageRouteMessagesClick;
import unnamed.SystemMessageBackClick;
import unnamed.SystemMessageServiceMessagesClick;
import unnamed.SystemMessageTeamGameMessagesClick;

public final class SystemMessage_ extends SystemMessage {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        restoreInstanceState(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
    }

    private void bindViews() {
        titleText = ((TextView) findViewById(R.id.titleText));
        inviteTimeLabel = ((TextView) findViewById(R.id.inviteTimeLabel));
        routeText = ((TextView) findViewById(R.id.routeText));
        teamGameText = ((TextView) findViewById(R.id.teamGameText));
        photoNoteButton = ((Button) findViewById(R.id.photoNoteButton));
        routeLayout = ((LinearLayout) findViewById(R.id.routeLayout));
        newsIcon = ((ImageView) findViewById(R.id.newsIcon));
        messageMainButton = ((Button) findViewById(R.id.messageMainButton));
        serviceButton = ((Button) findViewById(R.id.serviceButton));
        customerServiceTimeText = ((TextView) findViewById(R.id.customerServiceTimeText));
        headerText = ((TextView) findViewById(R.id.headerText));
        photoNoteIcon = ((ImageView) findViewById(R.id.photoNoteIcon));
        teamGameLayout = ((LinearLayout) findViewById(R.id.teamGameLayout));
        routeTimeText = ((TextView) findViewById(R.id.routeTimeText));
        newsLayout = ((LinearLayout) findViewById(R.id.newsLayout));
        inviteCountLabel = ((TextView) findViewById(R.id.inviteCountLabel));
        customerServiceIcon = ((ImageView) findViewById(R.id.customerServiceIcon));
        customerServiceText = ((TextView) findViewById(R.id.customerServiceText));
        inviteIcon = ((ImageView) findViewById(R.id.inviteIcon));
        newsTimeText = ((TextView) findViewById(R.id.newsTimeText));
        backButton = ((Button) findViewById(R.id.backButton));
        unreadBadge = ((ImageView) findViewById(R.id.unreadBadge));
        inviteRowLayout = ((LinearLayout) findViewById(R.id.inviteRowLayout));
        customerServiceLayout = ((LinearLayout) findViewById(R.id.customerServiceLayout));
        teamGameIcon = ((ImageView) findViewById(R.id.teamGameIcon));
        newsText = ((TextView) findViewById(R.id.newsText));

        // A listener is attached only when its view exists, so a layout missing a row just leaves
        // that row without a click action.
        View view = findViewById(R.id.newsLayout);
        if (view != null) {
            view.setOnClickListener(new SystemMessageTravelNewsMessagesClick(this));
        }
        View view1 = findViewById(R.id.routeLayout);
        if (view1 != null) {
            view1.setOnClickListener(new SystemMessageRouteMessagesClick(this));
        }
        View view2 = findViewById(R.id.messageMainButton);
        if (view2 != null) {
            view2.setOnClickListener(new SystemMessageMessageMainClick(this));
        }
        // Tapping the invite row uses the team-messages listener.
        View view3 = findViewById(R.id.inviteRowLayout);
        if (view3 != null) {
            view3.setOnClickListener(new SystemMessageTeamMessagesClick(this));
        }
        // The service-messages listener goes on customerServiceLayout, while serviceButton below
        // gets the photo-notes listener.
        View view4 = findViewById(R.id.customerServiceLayout);
        if (view4 != null) {
            view4.setOnClickListener(new SystemMessageServiceMessagesClick(this));
        }
        View view5 = findViewById(R.id.teamGameLayout);
        if (view5 != null) {
            view5.setOnClickListener(new SystemMessageTeamGameMessagesClick(this));
        }
        View view6 = findViewById(R.id.serviceButton);
        if (view6 != null) {
            view6.setOnClickListener(new SystemMessagePhotoNotesClick(this));
        }
        // Back gets its own listener here, and the base also handles the hardware Back key.
        View view7 = findViewById(R.id.backButton);
        if (view7 != null) {
            view7.setOnClickListener(new SystemMessageBackClick(this));
        }
        // Runs after all lookups, so setupViews never sees an unassigned view.
        setupViews();
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bindViews();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        bindViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindViews();
    }
}
