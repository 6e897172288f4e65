/*
 * RouteSearch_ loads RouteSearch's fixed layout in onCreate. After each setContentView overload it
 * binds the views and click handlers and then calls initData. The first search therefore runs only
 * once the layout's views are in the fields.
 */
package com.veltelix.travel.ui.route;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.veltelix.travel.app.BaseListView;

import unnamed.RouteSearchSearchListener;
import unnamed.RouteSearchBackListener;
import unnamed.RouteSearchDateListener;
import unnamed.RouteSearchItemClick;

public final class RouteSearch_
    extends RouteSearch
{

    /**
     * Does nothing with the saved state, but it still runs before super.onCreate.
     */
    private void restoreState(Bundle bundle) {
    }

    private void bindViews() {
        fromCityInput = (EditText)findViewById(0x7f060219);
        btnDate = (Button)findViewById(0x7f060011);
        titleText = (TextView)findViewById(0x7f060010);
        btnSearch = (Button)findViewById(0x7f06000f);
        dateText = (TextView)findViewById(0x7f06021b);
        listView = (BaseListView)findViewById(0x7f060089);
        targetCityInput = (EditText)findViewById(0x7f06021a);
        btnConfirm = (Button)findViewById(0x7f06021c);
        // The btnConfirm view receives the search listener.
        android.view.View view = findViewById(0x7f06021c);
        if (view != null)
            view.setOnClickListener(new RouteSearchSearchListener(this));
        // This is the same id as btnSearch, which receives the back listener, not a search action.
        view = findViewById(0x7f06000f);
        if (view != null)
            view.setOnClickListener(new RouteSearchBackListener(this));
        // Tapping the date text opens the date dialog through its listener.
        view = findViewById(0x7f06021b);
        if (view != null)
            view.setOnClickListener(new RouteSearchDateListener(this));
        AdapterView adapterview = (AdapterView)findViewById(0x7f060089);
        if (adapterview != null)
            adapterview.setOnItemClickListener(new RouteSearchItemClick(this));
        // initData runs at the end of every binding, so each setContentView call reads the intent
        // extras again and requests page 1.
        initData();
    }

    @Override
    public void onCreate(Bundle bundle) {
        restoreState(bundle);
        super.onCreate(bundle);
        // setContentView is overridden below, so this call also binds the views and starts the
        // first search.
        setContentView(0x7f03005a);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        bindViews();
    }

    @Override
    public void setContentView(android.view.View view) {
        super.setContentView(view);
        bindViews();
    }

    @Override
    public void setContentView(android.view.View view, android.view.ViewGroup.LayoutParams layoutparams) {
        super.setContentView(view, layoutparams);
        bindViews();
    }
}
