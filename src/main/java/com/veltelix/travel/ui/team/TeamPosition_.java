/*
 * Subclass that wires TeamPosition to its map layout. onCreate calls the superclass and then sets
 * the layout, and every setContentView overload ends in bindViews. bindViews fills the map, header
 * and button fields by id, attaches a click listener built on this activity to six views, and only
 * then calls init. init therefore always finds the MapView and the header views already bound. A
 * view missing from the layout leaves its field null and gets no listener.
 */
package com.veltelix.travel.ui.team;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.MapView;
import com.veltelix.travel.R;

import unnamed.TeamPositionInviteClickListener;
import unnamed.TeamPositionZoomInClickListener;
import unnamed.TeamPositionCloseClickListener;
import unnamed.TeamPositionZoomOutClickListener;
import unnamed.TeamPositionChatClickListener;
import unnamed.TeamPositionMembersClickListener;

public final class TeamPosition_ extends TeamPosition {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores saved state before the superclass onCreate; restoreState currently reads
        // nothing.
        restoreState((savedInstanceState));
        super.onCreate(savedInstanceState);
        // Uses the same layout id as the @EActivity annotation on TeamPosition.
        setContentView(2130903158);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each content change re-binds the fields and runs init again, which repeats the map
        // setup.
        super.setContentView(layoutResID);
        bindViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindViews();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        bindViews();
    }

    private void restoreState(final Bundle savedInstanceState) {
    }

    private void bindViews() {
        titleView = ((TextView) findViewById(R.id.header_title));
        headerLayout = ((LinearLayout) findViewById(R.id.title_layout));
        // The header_back view is bound to membersButton, and further down it gets the members
        // click listener.
        membersButton = ((Button) findViewById(R.id.header_back));
        chatButton = ((Button) findViewById(R.id.chat_imageBtn));
        headerButton = ((Button) findViewById(2131100286));
        closeButton = ((Button) findViewById(R.id.bt_header_close));
        zoomInButton = ((Button) findViewById(R.id.bt_header_zoomin));
        backButton = ((Button) findViewById(R.id.bt_header_back));
        inviteButton = ((Button) findViewById(R.id.invite_imageBtn));
        // The MapView must be bound before init, because initMap reads its overlays and
        // controller.
        mapView = ((MapView) findViewById(R.id.bmapView));
        {
            // Each block looks a view up by id and attaches the listener only when the view
            // exists.
            View view = findViewById(R.id.bt_header_zoomin);
            if (view!= null) {
                view.setOnClickListener(new TeamPositionZoomInClickListener(this));
            }
        }
        {
            // The bt_header_back view, bound to backButton above, receives
            // TeamPositionZoomOutClickListener.
            View view = findViewById(R.id.bt_header_back);
            if (view!= null) {
                view.setOnClickListener(new TeamPositionZoomOutClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.header_back);
            if (view!= null) {
                view.setOnClickListener(new TeamPositionMembersClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.bt_header_close);
            if (view!= null) {
                view.setOnClickListener(new TeamPositionCloseClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.invite_imageBtn);
            if (view!= null) {
                view.setOnClickListener(new TeamPositionInviteClickListener(this));
            }
        }
        {
            // The chat listener goes on the view with this raw id, not on chatButton's
            // chat_imageBtn.
            View view = findViewById(2131100287);
            if (view!= null) {
                view.setOnClickListener(new TeamPositionChatClickListener(this));
            }
        }
        // init runs last because it uses mapView, headerLayout, titleView and headerButton.
        init();
    }

}
