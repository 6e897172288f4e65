/*
 * Subclass that attaches BnbMain to its layout. onCreate sets the content view, and every
 * setContentView overload then runs afterSetContentView. That method looks up each view field by
 * ID, attaches click listeners built with this activity, and calls initData last. initData reads
 * txtAccount, txtDate, layoutTop and the buttons, so it relies on this binding having already run.
 */
package com.veltelix.travel.ui.bnb;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltelix.travel.app.BaseListView;

import unnamed.BnbMainEnvironmentTabClickListener;
import unnamed.BnbMainArroundClickListener;
import unnamed.BnbMainHotelListClickListener;
import unnamed.BnbMainPersonCardClickListener;
import unnamed.BnbMainJudgeClickListener;
import unnamed.BnbMainTodayPriceClickListener;

public final class BnbMain_
    extends BnbMain
{

    /**
     * Empty hook that runs before super.onCreate.
     */
    private void onPreCreate(Bundle savedInstanceState) {
    }

    /**
     * Each field is set from findViewById. An ID missing from the layout leaves its field null.
     */
    private void afterSetContentView() {
        txtDate = (TextView) findViewById(2131099820);
        btnPerson = (Button) findViewById(2131099812);
        btnTodayPrice = (Button) findViewById(2131099811);
        btnEnvironment = (Button) findViewById(2131099809);
        btnBack = (Button) findViewById(2131099808);
        btnHotelList = (Button) findViewById(2131099665);
        btnArround = (Button) findViewById(2131099663);
        btnEnvironmentTab = (Button) findViewById(2131099810);
        layoutTop = (RelativeLayout) findViewById(2131099685);
        listView = (BaseListView) findViewById(2131099785);
        txtAccount = (TextView) findViewById(2131099664);
        // A listener is attached only when its view is found. Lookups are repeated instead of
        // reusing the fields.
        View view = findViewById(2131099810);
        if (view != null)
            view.setOnClickListener(new BnbMainEnvironmentTabClickListener(this));
        view = findViewById(2131099811);
        if (view != null)
            view.setOnClickListener(new BnbMainArroundClickListener(this));
        view = findViewById(2131099663);
        if (view != null)
            view.setOnClickListener(new BnbMainHotelListClickListener(this));
        view = findViewById(2131099665);
        if (view != null)
            view.setOnClickListener(new BnbMainPersonCardClickListener(this));
        view = findViewById(2131099812);
        if (view != null)
            view.setOnClickListener(new BnbMainJudgeClickListener(this));
        view = findViewById(2131099809);
        if (view != null)
            view.setOnClickListener(new BnbMainTodayPriceClickListener(this));
        // Called after all fields are assigned, so initData and the room-list request can use
        // them.
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        onPreCreate(savedInstanceState);
        // The superclass setup must run before the layout is set. setContentView then triggers the
        // binding.
        super.onCreate(savedInstanceState);
        setContentView(2130903059);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout is inflated first so that the lookups that follow can find the views.
        super.setContentView(layoutResID);
        afterSetContentView();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        afterSetContentView();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        afterSetContentView();
    }
}
