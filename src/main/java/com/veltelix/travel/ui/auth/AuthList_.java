/*
 * Subclass of AuthList that does the view lookups and click wiring described by the annotations on
 * its parent. Each setContentView overload lets super inflate the layout and then calls bindViews.
 * bindViews assigns the view fields by resource id, attaches a listener object built with this
 * activity to each clickable view that exists, and last calls setupViews. onCreate sets the same
 * layout id named in AuthList's @EActivity, so setupViews runs during onCreate.
 */
package com.veltelix.travel.ui.auth;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseListView;

import unnamed.AuthListAuthClickListener;
import unnamed.AuthListTypeThreeClickListener;
import unnamed.AuthListTypeTwoClickListener;
import unnamed.AuthListTypeFourClickListener;
import unnamed.AuthListHotelListClickListener;
import unnamed.AuthListItemClickListener;

public final class AuthList_ extends AuthList {

    /**
     * Nothing is read from the intent, so the body is empty.
     */
    private void injectExtras(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        injectExtras(savedInstanceState);
        // super.onCreate must run before setContentView, which in turn triggers binding and the
        // first data request.
        super.onCreate(savedInstanceState);
        setContentView(2130903175);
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

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bindViews();
    }

    /**
     * The fields must be assigned before setupViews dereferences them; each later setContentView
     * call rebinds and reruns setupViews, which creates a new loader and sends a new request.
     */
    private void bindViews() {
        typeFourButton = ((Button) findViewById(R.id.btn_filter_4));
        titleText = ((TextView) findViewById(R.id.home_title_textView));
        listView = ((BaseListView) findViewById(2131099785));
        applyButton = ((Button) findViewById(R.id.home_title_detail_btn));
        typeTwoButton = ((Button) findViewById(R.id.btn_filter_2));
        hotelButton = ((Button) findViewById(R.id.home_back_btn));
        typeThreeButton = ((Button) findViewById(R.id.btn_filter_3));
        {
            // Each null check skips the listener when the layout lacks that id, instead of
            // failing.
            View view = findViewById(R.id.btn_filter_4);
            if (view != null) {
                view.setOnClickListener(new AuthListTypeFourClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.btn_filter_2);
            if (view != null) {
                view.setOnClickListener(new AuthListTypeTwoClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.home_back_btn);
            if (view != null) {
                view.setOnClickListener(new AuthListHotelListClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.home_title_detail_btn);
            if (view != null) {
                view.setOnClickListener(new AuthListAuthClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.btn_filter_3);
            if (view != null) {
                view.setOnClickListener(new AuthListTypeThreeClickListener(this));
            }
        }
        {
            // The list view's id is looked up again as an AdapterView so item clicks can be wired.
            AdapterView view = ((AdapterView) findViewById(2131099785));
            if (view != null) {
                view.setOnItemClickListener(new AuthListItemClickListener(this));
            }
        }
        // Runs last so every view field is bound first.
        setupViews();
    }
}
