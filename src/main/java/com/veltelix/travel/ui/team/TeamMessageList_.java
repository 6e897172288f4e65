/*
 * Subclass that wires TeamMessageList to its layout. onCreate calls the superclass and then sets
 * the layout. Every setContentView overload ends in bindViews. bindViews looks up each view field,
 * attaches a click listener built on this activity to the back, route and main header buttons, and
 * then calls init. The view fields are therefore set before init uses them.
 */
package com.veltelix.travel.ui.team;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseListView;

import unnamed.TeamMessageListBackListener;
import unnamed.TeamMessageListMessageRouteClickListener;
import unnamed.TeamMessageListMessageMainClickListener;

public final class TeamMessageList_ extends TeamMessageList {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores saved state before the superclass onCreate runs; restoreState currently reads
        // nothing.
        restoreState((savedInstanceState));
        super.onCreate(savedInstanceState);
        // Uses the same layout id as the @EActivity annotation on the superclass.
        setContentView(2130903089);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Binding right after each content change keeps the view fields pointing at the views now
        // on screen; each call also runs init again.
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
        // Each lookup returns null when the layout lacks that id, and init would then fail on
        // whichever of these fields it touches.
        titleView = ((TextView) findViewById(R.id.header_title));
        mainButton = ((Button) findViewById(R.id.bt_header_main));
        routeButton = ((Button) findViewById(R.id.bt_header_route));
        headerButton = ((Button) findViewById(2131099962));
        headerLayout = ((RelativeLayout) findViewById(R.id.header_layout));
        listView = ((BaseListView) findViewById(R.id.listView));
        backButton = ((Button) findViewById(R.id.header_back));
        {
            // Click listeners are attached only to views that exist, so a layout without one of
            // these buttons still loads.
            View view = findViewById(R.id.header_back);
            if (view!= null) {
                view.setOnClickListener(new TeamMessageListBackListener(this));
            }
        }
        {
            View view = findViewById(R.id.bt_header_route);
            if (view!= null) {
                view.setOnClickListener(new TeamMessageListMessageRouteClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.bt_header_main);
            if (view!= null) {
                view.setOnClickListener(new TeamMessageListMessageMainClickListener(this));
            }
        }
        // init runs last because it relies on titleView, headerButton, headerLayout and listView
        // being bound above.
        init();
    }

}
