/*
 * Subclass that attaches BnbJudge to its layout. onCreate sets the content view, and every
 * setContentView overload then runs afterSetContentView. That method fills each view field by ID,
 * attaches click listeners built with this activity, and finally calls initData. initData starts
 * the status and page loads, so it must come after the fields are assigned; each later
 * setContentView call repeats both the binding and the loads.
 */
package com.veltelix.travel.ui.bnb;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltelix.travel.app.BaseListView;

import unnamed.BnbJudgeMainClickListener;
import unnamed.BnbJudgeArroundClickListener;
import unnamed.BnbJudgePersonCardClickListener;
import unnamed.BnbJudgeGoodClickListener;
import unnamed.BnbJudgeBadClickListener;
import unnamed.BnbJudgeSubmitCommentClickListener;
import unnamed.BnbJudgeBackClickListener;
import unnamed.BnbJudgeEnvironmentClickListener;
import unnamed.BnbJudgeTodayPriceClickListener;

public final class BnbJudge_
    extends BnbJudge
{

    /**
     * Empty hook that runs before super.onCreate.
     */
    private void onPreCreate(Bundle savedInstanceState) {
    }

    /**
     * Assigns every view field, including the public ones that callbacks may read. A missing ID
     * leaves its field null.
     */
    private void afterSetContentView() {
        btnSecond = (Button) findViewById(2131099819);
        btnGood = (Button) findViewById(2131099811);
        listView = (BaseListView) findViewById(2131099785);
        layoutInput = (LinearLayout) findViewById(2131099816);
        btnMain = (Button) findViewById(2131099809);
        btnRefresh = (Button) findViewById(2131099810);
        inputComment = (EditText) findViewById(2131099818);
        txtStatus = (TextView) findViewById(2131099817);
        txtAccount = (TextView) findViewById(2131099664);
        layoutBottom = (LinearLayout) findViewById(2131099814);
        layoutTop = (RelativeLayout) findViewById(2131099685);
        btnThird = (Button) findViewById(2131099665);
        btnBad = (Button) findViewById(2131099812);
        txtCount = (TextView) findViewById(2131099815);
        btnFirst = (Button) findViewById(2131099663);
        btnBack = (Button) findViewById(2131099808);
        txtTitle = (TextView) findViewById(2131099820);
        // Each listener is attached only when findViewById finds the view. The view is looked up
        // again instead of taken from the fields.
        View view = findViewById(2131099808);
        if (view != null)
            view.setOnClickListener(new BnbJudgeMainClickListener(this));
        view = findViewById(2131099811);
        if (view != null)
            view.setOnClickListener(new BnbJudgeArroundClickListener(this));
        view = findViewById(2131099665);
        if (view != null)
            view.setOnClickListener(new BnbJudgePersonCardClickListener(this));
        view = findViewById(2131099814);
        if (view != null)
            view.setOnClickListener(new BnbJudgeGoodClickListener(this));
        view = findViewById(2131099816);
        if (view != null)
            view.setOnClickListener(new BnbJudgeBadClickListener(this));
        view = findViewById(2131099819);
        if (view != null)
            view.setOnClickListener(new BnbJudgeSubmitCommentClickListener(this));
        view = findViewById(2131099663);
        if (view != null)
            view.setOnClickListener(new BnbJudgeBackClickListener(this));
        view = findViewById(2131099810);
        if (view != null)
            view.setOnClickListener(new BnbJudgeEnvironmentClickListener(this));
        view = findViewById(2131099809);
        if (view != null)
            view.setOnClickListener(new BnbJudgeTodayPriceClickListener(this));
        // Called last, so txtAccount, the buttons and listView are set before initData uses them.
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        onPreCreate(savedInstanceState);
        // The superclass setup runs first. The setContentView call that follows starts the binding
        // and initData.
        super.onCreate(savedInstanceState);
        setContentView(2130903058);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout must be inflated before afterSetContentView searches it.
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
