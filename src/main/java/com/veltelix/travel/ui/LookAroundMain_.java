/*
 * Subclass of LookAroundMain that binds views and listeners whenever content is set, and defers
 * initViews. onCreate calls super.onCreate, which calls initViews before any layout exists. It
 * then sets the layout, and setContentView runs bindViews. The overridden initViews posts a
 * LookAroundLoadRunnable, so the base body runs only after this call chain returns, when the views
 * are bound.
 */
package com.veltelix.travel.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.veltelix.travel.app.BaseListView;

import unnamed.LookAroundItemClickListener;
import unnamed.LookAroundLoadRunnable;
import unnamed.LookAroundViewClickListener;

public final class LookAroundMain_ extends LookAroundMain
{
    /**
     * Created with the activity, so it posts to the Looper of the constructing thread.
     */
    private Handler handler = new Handler();

    private void readExtras(Bundle savedInstanceState) {
    }

    /**
     * Lets another class, such as the posted runnable, run the base initViews through
     * superInitViews.
     */
    public static void invokeSuperInit(LookAroundMain_ f) {
        f.superInitViews();
    }

    /**
     * Fields are assigned first; a listener is attached only when its view exists in the layout.
     */
    private void bindViews() {
        backButton = ((Button) findViewById(com.veltelix.travel.R.id.backButton));
        listView = ((BaseListView) findViewById(com.veltelix.travel.R.id.look_around_listview));
        titleView = ((TextView) findViewById(com.veltelix.travel.R.id.titleView));
        {
            View view = findViewById(com.veltelix.travel.R.id.backButton);
            if (view != null) {
                view.setOnClickListener(new LookAroundViewClickListener(this));
            }
        }
        {
            AdapterView view = (AdapterView) findViewById(com.veltelix.travel.R.id.look_around_listview);
            if (view != null) {
                view.setOnItemClickListener(new LookAroundItemClickListener(this));
            }
        }
    }

    @Override
    public void initViews() {
        // Posting delays the base body until after onCreate has set the layout.
        handler.post(new LookAroundLoadRunnable(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        readExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate, so view fields are still null while the base
        // onCreate runs.
        setContentView(com.veltelix.travel.R.layout.activity_look_around_main);
    }

    /**
     * Each setContentView overload rebinds, so fields always refer to the current layout.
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

    private void superInitViews() {
        super.initViews();
    }
}
