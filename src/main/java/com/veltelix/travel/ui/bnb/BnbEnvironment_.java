/*
 * Subclass that attaches BnbEnvironment to its layout. onCreate sets the content view, and each of
 * the three setContentView overloads then runs afterSetContentView. That method looks up every
 * view field by ID, attaches click listeners built with this activity, and finally calls initData.
 * Because initData runs last, the fields are assigned before it uses txtTitle and the buttons, and
 * any later setContentView call repeats both the lookups and initData.
 */
package com.veltelix.travel.ui.bnb;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltelix.travel.app.BaseListView;

import unnamed.BnbEnvironmentBackClickListener;
import unnamed.BnbEnvironmentArroundClickListener;
import unnamed.BnbEnvironmentMainClickListener;
import unnamed.BnbEnvironmentTodayPriceClickListener;
import unnamed.BnbEnvironmentJudgeClickListener;
import unnamed.BnbEnvironmentPersonCardClickListener;

public final class BnbEnvironment_
    extends BnbEnvironment
{

    /**
     * Empty hook that runs before super.onCreate.
     */
    private void onPreCreate(Bundle savedInstanceState) {
    }

    /**
     * Each field is set from findViewById. A field stays null when its ID is missing from the
     * current layout.
     */
    private void afterSetContentView() {
        btnRefresh = ((Button) findViewById(2131099810));
        listView = ((BaseListView) findViewById(2131099785));
        btnHome = ((Button) findViewById(2131099809));
        layoutTop = ((RelativeLayout) findViewById(2131099685));
        btnPerson = ((Button) findViewById(2131099812));
        btnTodayPrice = ((Button) findViewById(2131099811));
        btnArround = ((Button) findViewById(2131099663));
        btnBack = ((Button) findViewById(2131099808));
        txtTitle = ((TextView) findViewById(2131099664));
        btnJudge = ((Button) findViewById(2131099665));
        txtDate = ((TextView) findViewById(2131099820));
        // A listener is attached only when its view exists. The views are found again by ID here
        // instead of being read from the fields.
        View view = findViewById(2131099663);
        if (view != null)
            view.setOnClickListener(new BnbEnvironmentBackClickListener(this));
        view = findViewById(2131099811);
        if (view != null)
            view.setOnClickListener(new BnbEnvironmentArroundClickListener(this));
        view = findViewById(2131099808);
        if (view != null)
            view.setOnClickListener(new BnbEnvironmentMainClickListener(this));
        view = findViewById(2131099809);
        if (view != null)
            view.setOnClickListener(new BnbEnvironmentTodayPriceClickListener(this));
        view = findViewById(2131099812);
        if (view != null)
            view.setOnClickListener(new BnbEnvironmentJudgeClickListener(this));
        view = findViewById(2131099665);
        if (view != null)
            view.setOnClickListener(new BnbEnvironmentPersonCardClickListener(this));
        // Called last, so every view field is already assigned when initData reads it.
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        onPreCreate(savedInstanceState);
        // The superclass onCreate must run before the content view is set. setContentView then
        // starts the view binding.
        super.onCreate(savedInstanceState);
        setContentView(2130903054);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout is inflated first, so findViewById in afterSetContentView can find the views.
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
