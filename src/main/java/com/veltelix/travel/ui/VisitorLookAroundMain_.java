/*
 * Subclass that binds this screen's views, clicks and item taps, and defers loadFirstPage to a
 * Handler. onCreate runs super.onCreate before setting the layout. Each setContentView overload
 * calls initViews. loadFirstPage posts a VisitorLookAroundMainRunnable, so the request and the
 * hint text run after the layout is in place. The runnable reaches the base body through
 * callSuperLoadFirstPage.
 */
package com.veltelix.travel.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseListView;

import unnamed.VisitorLookAroundItemClickListener;
import unnamed.VisitorLookAroundMainClickListener;
import unnamed.VisitorLookAroundMainRunnable;

public final class VisitorLookAroundMain_
    extends VisitorLookAroundMain
{

    /**
     * The Handler is created when the activity is constructed, so posted tasks run on that
     * thread's looper.
     */
    private Handler uiHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        prepareBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate, so the view fields are null while the base
        // onCreate runs.
        setContentView(R.layout.wants_main);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initViews();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initViews();
    }

    private void prepareBundle(Bundle bundle) {
    }

    /**
     * Each call reassigns the three view fields from the current content view.
     */
    private void initViews() {
        this.loginButton = ((Button) findViewById(R.id.filter_login_button));
        this.wantList = ((BaseListView) findViewById(R.id.want_list));
        this.hintText = ((TextView) findViewById(R.id.want_txt));
        {
            View view = findViewById(R.id.filter_login_button);
            if (view!= null) {
                view.setOnClickListener(new VisitorLookAroundMainClickListener(this));
            }
        }
        {
            // Item taps on the list go to VisitorLookAroundItemClickListener when the list view
            // exists.
            AdapterView adapterView = ((AdapterView) findViewById(R.id.want_list));
            if (adapterView!= null) {
                adapterView.setOnItemClickListener(new VisitorLookAroundItemClickListener(this));
            }
        }
    }

    @Override
    public void loadFirstPage() {
        // Posting delays the base body, which sets hintText, until after setContentView has filled
        // that field.
        uiHandler.post(new VisitorLookAroundMainRunnable(this));
    }

    /** 供UI线程任务调用父类的实现 */
    public static void callSuperLoadFirstPage(VisitorLookAroundMain_ activity) {
        // This static bridge exists because superLoadFirstPage is private.
        activity.superLoadFirstPage();
    }

    private void superLoadFirstPage() {
        // This calls the base body directly rather than this override, so it does not post again.
        super.loadFirstPage();
    }

}
