/*
 * Subclass that binds the map, list and toolbar views by numeric ID. It attaches one click
 * listener object to each handled view and an item-click listener to the list, and it defers
 * initMap by posting it to a Handler. The parent's onCreate posts initMap, and this onCreate sets
 * the content view afterwards, so every field is bound before the map setup runs. Each
 * setContentView overload rebinds, so the fields follow the latest content.
 */
package com.veltelix.travel.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.MapView;
import com.veltelix.travel.app.BaseListView;

import unnamed.SameWantPersonLocateRefreshListener;
import unnamed.SameWantPersonZoomOutListener;
import unnamed.SameWantPersonCenterListener;
import unnamed.SameWantPersonZoomInListener;
import unnamed.SameWantPersonBackListener;
import unnamed.SameWantPersonListModeListener;
import unnamed.SameWantPersonMapModeListener;
import unnamed.SameWantPersonItemClick;
import unnamed.SameWantPersonRunnable;

public final class SameWantPerson_
    extends SameWantPerson
{

    /**
     * Bound to the looper of the thread that creates the activity. Work posted here runs after the
     * current message, such as onCreate, returns.
     */
    private Handler handler_ = new Handler();

    /**
     * Empty, so nothing is read from the saved state.
     */
    private void restoreState(Bundle savedInstanceState) {
    }

    // Lets the posted runnable reach the superclass implementation
    public static void callSuperInitMap(SameWantPerson_ page) {
        page.superInitMap();
    }

    /**
     * Field lookups are not null-checked, so an ID missing from the layout leaves that field null.
     * The listener lookups below are checked before use.
     */
    private void bindViews() {
        mapPanel = (RelativeLayout)findViewById(2131100200);
        actionButton = (Button)findViewById(2131099666);
        mapToolbar = (LinearLayout)findViewById(2131100198);
        titleText = (TextView)findViewById(2131099668);
        zoomControls = (LinearLayout)findViewById(2131100196);
        mapView = (MapView)findViewById(2131099908);
        listModeIcon = (ImageView)findViewById(2131100197);
        resultList = (BaseListView)findViewById(2131099785);
        mapModeIcon = (ImageView)findViewById(2131100199);
        // Several click targets reuse IDs already bound to fields above, so those views hold both
        // a field reference and a listener.
        View view = findViewById(2131100198);
        if(view != null)
        {
            view.setOnClickListener(new SameWantPersonMapModeListener(this));
        }
        view = findViewById(2131099911);
        if(view != null)
        {
            view.setOnClickListener(new SameWantPersonZoomOutListener(this));
        }
        view = findViewById(2131099666);
        if(view != null)
        {
            view.setOnClickListener(new SameWantPersonBackListener(this));
        }
        view = findViewById(2131100196);
        if(view != null)
        {
            view.setOnClickListener(new SameWantPersonListModeListener(this));
        }
        view = findViewById(2131099913);
        if(view != null)
        {
            view.setOnClickListener(new SameWantPersonZoomInListener(this));
        }
        view = findViewById(2131099909);
        if(view != null)
        {
            view.setOnClickListener(new SameWantPersonLocateRefreshListener(this));
        }
        view = findViewById(2131099912);
        if(view != null)
        {
            view.setOnClickListener(new SameWantPersonCenterListener(this));
        }
        // The list is looked up as an AdapterView so that item clicks can be registered on it.
        AdapterView adapterview = (AdapterView)findViewById(2131099785);
        if(adapterview != null)
        {
            adapterview.setOnItemClickListener(new SameWantPersonItemClick(this));
        }
    }

    @Override
    public void initMap() {
        // Defers the map setup to the handler instead of running it inside onCreate.
        handler_.post(new SameWantPersonRunnable(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Sets the content view after the parent's onCreate has already queued initMap.
        setContentView(2130903131);
    }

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

    private void superInitMap() {
        // Runs SameWantPerson.initMap, the body that the override above replaces.
        super.initMap();
    }
}
