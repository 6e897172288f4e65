/*
 * Subclass of BnbArround that binds its views and clicks. onCreate sets the same layout id named
 * in BnbArround's @EActivity, and each setContentView overload calls bindViews after super
 * inflates the layout. bindViews assigns every view field by resource id, then attaches a listener
 * object built with this activity to each clickable view that exists, and finally calls
 * setupViews. setupViews therefore runs inside onCreate, after every field it dereferences has
 * been assigned.
 */
package com.veltelix.travel.ui.bnb;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseListView;

import unnamed.BnbArroundFoodTabClickListener;
import unnamed.BnbArroundSpotTabClickListener;
import unnamed.BnbArroundSpecialTabClickListener;
import unnamed.BnbArroundBnbMainClickListener;
import unnamed.BnbArroundTodayPriceClickListener;
import unnamed.BnbArroundEnvironmentClickListener;
import unnamed.BnbArroundJudgeClickListener;
import unnamed.BnbArroundUserCardClickListener;
import unnamed.BnbArroundBackClickListener;

public final class BnbArround_ extends BnbArround {

    private void injectExtras(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        injectExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        // super.onCreate runs before setContentView, and setContentView then starts binding, setup
        // and the first data request.
        setContentView(2130903051);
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
     * priceButton is bound to the bnb_arround_goteborg id, and listView to a numeric id rather
     * than an R constant; setupViews relies on these fields, so lookups must come before it.
     */
    private void bindViews() {
        foodIcon = ((ImageView) findViewById(R.id.icon_food));
        specialTabLayout = ((LinearLayout) findViewById(R.id.bnb_arround_special_tab_layout));
        spotTabLayout = ((LinearLayout) findViewById(R.id.bnb_arround_spot_tab_layout));
        mainButton = ((Button) findViewById(R.id.bnb_arround_main_btn));
        specialTabButton = ((Button) findViewById(R.id.bnb_arround_special_tab_btn));
        titleText = ((TextView) findViewById(R.id.home_title_textView));
        spotIcon = ((ImageView) findViewById(R.id.icon_spot));
        foodTabLayout = ((LinearLayout) findViewById(R.id.bnb_arround_food_tab_layout));
        foodTabButton = ((Button) findViewById(R.id.bnb_arround_food_tab_btn));
        headerLayout = ((RelativeLayout) findViewById(R.id.bnb_arround_header_tab_layout));
        specialIcon = ((ImageView) findViewById(R.id.icon_special));
        priceButton = ((Button) findViewById(R.id.bnb_arround_goteborg));
        listView = ((BaseListView) findViewById(2131099785));
        footerText = ((TextView) findViewById(R.id.bnb_arround_footer_textView));
        spotTabButton = ((Button) findViewById(R.id.bnb_arround_spot_tab_btn));
        backButton = ((Button) findViewById(R.id.home_back_btn));
        detailButton = ((Button) findViewById(R.id.home_title_detail_btn));
        {
            // The title detail button gets the user-card listener, which matches the detail button
            // setupViews makes visible.
            View view = findViewById(R.id.home_title_detail_btn);
            if (view != null) {
                view.setOnClickListener(new BnbArroundUserCardClickListener(this));
            }
        }
        {
            // The three tab layouts, food, spot and special, get the tab-switch listeners, so taps
            // on the layout areas change category.
            View view = findViewById(R.id.bnb_arround_food_tab_layout);
            if (view != null) {
                view.setOnClickListener(new BnbArroundFoodTabClickListener(this));
            }
        }
        {
            // Listeners are wired by id: goteborg gets the BnbMain listener, the food tab button
            // the Environment listener, the special tab button the Judge listener, and the main
            // button the TodayPrice listener.
            View view = findViewById(R.id.bnb_arround_goteborg);
            if (view != null) {
                view.setOnClickListener(new BnbArroundBnbMainClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.bnb_arround_food_tab_btn);
            if (view != null) {
                view.setOnClickListener(new BnbArroundEnvironmentClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.bnb_arround_special_tab_btn);
            if (view != null) {
                view.setOnClickListener(new BnbArroundJudgeClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.bnb_arround_main_btn);
            if (view != null) {
                view.setOnClickListener(new BnbArroundTodayPriceClickListener(this));
            }
        }
        {
            // The back button gets the back listener, the same path the back key takes in
            // onKeyDown.
            View view = findViewById(R.id.home_back_btn);
            if (view != null) {
                view.setOnClickListener(new BnbArroundBackClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.bnb_arround_spot_tab_layout);
            if (view != null) {
                view.setOnClickListener(new BnbArroundSpotTabClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.bnb_arround_special_tab_layout);
            if (view != null) {
                view.setOnClickListener(new BnbArroundSpecialTabClickListener(this));
            }
        }
        // Runs after every field and listener is bound, so setupViews and its first loadData see a
        // complete view set.
        setupViews();
    }
}
