/*
 * Binds the message list screen. onCreate sets the layout, and each setContentView overload looks
 * up the root, title and list by id, attaches a back listener if the layout has that button, and
 * then runs setupViews.
 */
package com.veltelix.travel.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseListView;

import unnamed.SystemMessageListBackClick;

public final class SystemMessageList_ extends SystemMessageList {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        restoreInstanceState(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message_list);
    }

    private void bindViews() {
        rootLayout = ((RelativeLayout) findViewById(R.id.rootLayout));
        titleText = ((TextView) findViewById(R.id.titleText));
        listView = ((BaseListView) findViewById(R.id.listView));
        // The back button has no field and is only looked up to attach the listener. A layout
        // without it skips the listener.
        View view = findViewById(R.id.backButton);
        if (view != null) {
            view.setOnClickListener(new SystemMessageListBackClick(this));
        }
        // Called last, so that every field setupViews touches is already assigned.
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
