/*
 * A final subclass of HotelList that does the view lookup and listener wiring its annotations
 * describe. onCreate sets the layout, and each setContentView overload calls bindViews. bindViews
 * assigns the view fields, attaches the tab, back and item-click listeners and then runs
 * initViews. initViews starts the first load, so the list view must already be bound.
 */
package com.veltelix.travel.ui.bnb;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseListView;

import unnamed.HotelListBackClickListener;
import unnamed.HotelListItemClickListener;
import unnamed.HotelListTab1ClickListener;
import unnamed.HotelListTab2ClickListener;
import unnamed.HotelListTab3ClickListener;

public final class HotelList_ extends HotelList {
    /**
     * Empty hook run before super.onCreate; no saved state is restored.
     */
    private void initFromBundle(Bundle inState) {
    }

    @Override
    public void onCreate(Bundle inState) {
        initFromBundle(inState);
        super.onCreate(inState);
        setContentView(R.layout.bnb_hotel_list_view);
    }

    private void bindViews() {
        hotelListView = ((BaseListView) findViewById(R.id.hotelListView));
        backButton = ((Button) findViewById(R.id.backButton));
        titleText = ((TextView) findViewById(R.id.titleText));
        tab3Button = ((Button) findViewById(R.id.tab3Button));
        tab1Button = ((Button) findViewById(R.id.tab1Button));
        tab2Button = ((Button) findViewById(R.id.tab2Button));
        // The rootLayout field is filled from the view with id layoutRoot.
        rootLayout = ((RelativeLayout) findViewById(R.id.layoutRoot));
        
        // Each listener is attached only if its view exists; the tab listeners lead to onTab1Click
        // to onTab3Click.
        View view_6 = findViewById(R.id.tab2Button);
        if (view_6 != null) {
            view_6.setOnClickListener(new HotelListTab2ClickListener(this));
        }
        
        View view_5 = findViewById(R.id.tab3Button);
        if (view_5 != null) {
            view_5.setOnClickListener(new HotelListTab3ClickListener(this));
        }
        
        View view_4 = findViewById(R.id.backButton);
        if (view_4 != null) {
            view_4.setOnClickListener(new HotelListBackClickListener(this));
        }
        
        View view_3 = findViewById(R.id.tab1Button);
        if (view_3 != null) {
            view_3.setOnClickListener(new HotelListTab1ClickListener(this));
        }
        
        // A local AdapterView hides the field of the same name; row taps go to
        // HotelListItemClickListener, which leads to openHotelDetail.
        AdapterView hotelListView = ((AdapterView) findViewById(R.id.hotelListView));
        if (hotelListView != null) {
            hotelListView.setOnItemClickListener(new HotelListItemClickListener(this));
        }
        
        // initViews runs last because it highlights tab1Button and calls loadData, which need
        // bound views.
        initViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every overload binds again, so a second setContentView call also reruns initViews and
        // another first-page load.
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
