/*
 * Subclass of MessageRoute that looks up the views, attaches click listeners and then calls
 * initViews directly from bindViews. onCreate sets the layout after super.onCreate. Each
 * setContentView overload runs bindViews. Setting content again therefore reruns initViews,
 * including its activity registration and the loading of route messages.
 */
package com.veltelix.travel.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltelix.travel.app.BaseListView;

import unnamed.MessageRouteMessagesClickListener;
import unnamed.MessageRouteItemClickListener;
import unnamed.MessageRouteSystemMessageClickListener;
import unnamed.MessageRouteBackClickListener;

public final class MessageRoute_ extends MessageRoute
{

    private void readExtras(Bundle savedInstanceState) {
    }

    private void bindViews() {
        backButton = ((Button) findViewById(com.veltelix.travel.R.id.backButton));
        messageButton = ((Button) findViewById(com.veltelix.travel.R.id.messageButton));
        // The listView field is bound to the look_around_listview id, and the item-click listener
        // below uses the same id.
        listView = ((BaseListView) findViewById(com.veltelix.travel.R.id.look_around_listview));
        systemMessageButton = ((Button) findViewById(com.veltelix.travel.R.id.systemMessageButton));
        emptyView = ((RelativeLayout) findViewById(com.veltelix.travel.R.id.emptyView));
        titleView = ((TextView) findViewById(com.veltelix.travel.R.id.titleView));
        chatButton = ((Button) findViewById(com.veltelix.travel.R.id.chatButton));
        {
            // Button wiring in this method: messageButton opens messages, chatButton fires
            // MessageRouteSystemMessageClickListener, and backButton fires
            // MessageRouteBackClickListener.
            View view = findViewById(com.veltelix.travel.R.id.messageButton);
            if (view != null) {
                view.setOnClickListener(new MessageRouteMessagesClickListener(this));
            }
        }
        {
            View view = findViewById(com.veltelix.travel.R.id.chatButton);
            if (view != null) {
                view.setOnClickListener(new MessageRouteSystemMessageClickListener(this));
            }
        }
        {
            View view = findViewById(com.veltelix.travel.R.id.backButton);
            if (view != null) {
                view.setOnClickListener(new MessageRouteBackClickListener(this));
            }
        }
        {
            // Skipped if the layout has no view with this id; in that case rows have no click
            // handler.
            AdapterView view = (AdapterView) findViewById(com.veltelix.travel.R.id.look_around_listview);
            if (view != null) {
                view.setOnItemClickListener(new MessageRouteItemClickListener(this));
            }
        }
        // Runs last, so every field that initViews uses is already assigned.
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        readExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate; this triggers bindViews and then initViews.
        setContentView(com.veltelix.travel.R.layout.activity_message_route);
    }

    /**
     * Each overload rebinds and repeats initViews against the new content.
     */
    @Override
    public void setContentView(int layoutResID) {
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
}
