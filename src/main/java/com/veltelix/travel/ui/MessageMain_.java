/*
 * Subclass of MessageMain that looks up its views, attaches listeners, and then starts the screen
 * from bindViews. Every setContentView overload calls bindViews, and bindViews ends by calling
 * styleActionButton, initViews and loadMessages. Because of this, setting content again runs those
 * three steps again. showTitle is deferred through a Handler, and a static helper lets the posted
 * runnable reach the base method.
 */
package com.veltelix.travel.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.app.BaseListView;

import unnamed.MessageMainSystemMessageClickListener;
import unnamed.MessageMainItemClickListener;
import unnamed.MessageMainItemLongClickListener;
import unnamed.MessageMainRunnable;
import unnamed.MessageMainTravelMainClickListener;
import unnamed.MessageMainMessageRouteClickListener;

public final class MessageMain_ extends MessageMain
{
    /**
     * Bound to the Looper of the thread that constructs the activity.
     */
    private Handler handler = new Handler();

    private void readExtras(Bundle savedInstanceState) {
    }

    /**
     * Static entry that a posted runnable can use to run MessageMain.showTitle.
     */
    public static void invokeSuperShowTitle(MessageMain_ f) {
        f.superShowTitle();
    }

    private void bindViews() {
        // Several fields use ids that differ from their names: actionButton uses messageButton and
        // homeButton uses chatButton.
        sysMsgButton = ((Button) findViewById(com.veltelix.travel.R.id.systemMessageButton));
        actionButton = ((Button) findViewById(com.veltelix.travel.R.id.messageButton));
        avatar = ((ImageView) findViewById(com.veltelix.travel.R.id.avatar));
        bannerView = ((ImageView) findViewById(com.veltelix.travel.R.id.bannerView));
        homeButton = ((Button) findViewById(com.veltelix.travel.R.id.chatButton));
        titleView = ((TextView) findViewById(com.veltelix.travel.R.id.titleView));
        listView = ((BaseListView) findViewById(com.veltelix.travel.R.id.lv));
        {
            // The chatButton view gets MessageMainSystemMessageClickListener; change this pairing
            // to change which handler that button fires.
            View view = findViewById(com.veltelix.travel.R.id.chatButton);
            if (view != null) {
                view.setOnClickListener(new MessageMainSystemMessageClickListener(this));
            }
        }
        {
            View view = findViewById(com.veltelix.travel.R.id.backButton);
            if (view != null) {
                view.setOnClickListener(new MessageMainTravelMainClickListener(this));
            }
        }
        {
            // The systemMessageButton view gets MessageMainMessageRouteClickListener.
            View view = findViewById(com.veltelix.travel.R.id.systemMessageButton);
            if (view != null) {
                view.setOnClickListener(new MessageMainMessageRouteClickListener(this));
            }
        }
        {
            // The same list view gets both a click and a long-click listener, in two separate
            // lookups.
            AdapterView view = (AdapterView) findViewById(com.veltelix.travel.R.id.lv);
            if (view != null) {
                view.setOnItemClickListener(new MessageMainItemClickListener(this));
            }
        }
        {
            AdapterView view = (AdapterView) findViewById(com.veltelix.travel.R.id.lv);
            if (view != null) {
                view.setOnItemLongClickListener(new MessageMainItemLongClickListener(this));
            }
        }
        // These steps run only after every field above has been assigned, because they depend on
        // the bound views.
        styleActionButton();
        initViews();
        loadMessages();
    }

    @Override
    public void showTitle() {
        // Posting means MessageMain.showTitle runs later on the handler's thread, not inside this
        // call.
        handler.post(new MessageMainRunnable(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        readExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate; this triggers bindViews and the loading steps
        // above.
        setContentView(com.veltelix.travel.R.layout.activity_message_main);
    }

    /**
     * Every overload rebinds and reruns the start-up steps in bindViews.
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

    private void superShowTitle() {
        super.showTitle();
    }
}
