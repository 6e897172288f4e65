/*
 * Binds the RouteIndex screen. onCreate runs the base onCreate and sets the layout, and each
 * setContentView overload calls initViews. initViews stores the grids, edits, buttons and texts in
 * the inherited fields, attaches one click listener per button or text and one item-click listener
 * per grid, and then calls setupViews. The title text gets an inline listener that calls
 * openAllRoutes.
 */
package com.veltelix.travel.ui.route;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import unnamed.RouteIndexRouteMoreNowListener;
import unnamed.RouteIndexPublishRouteListener;
import unnamed.RouteIndexSearchListener;
import unnamed.RouteIndexRouteMoreTargetListener;
import unnamed.RouteIndexPublishedRoutesListener;
import unnamed.RouteIndexShowDateDialogListener;
import unnamed.RouteIndexNowCityItemListener;
import unnamed.RouteIndexTargetCityItemListener;

public final class RouteIndex_
    extends RouteIndex
{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initFromBundle does nothing, so saved state is not restored here.
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(2130903126);
    }

    private void initFromBundle(Bundle savedInstanceState) {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding runs after every overload, so the fields follow the latest layout.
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

    private void initViews() {
        this.publishedButton = ((Button) findViewById(2131100188));
        this.fromCityEdit = ((EditText) findViewById(2131100185));
        this.dateButton = ((Button) findViewById(2131099665));
        this.searchButton = ((Button) findViewById(2131100191));
        this.titleText = ((TextView) findViewById(2131099664));
        this.timeText = ((TextView) findViewById(2131100187));
        this.titleButton = ((Button) findViewById(2131099663));
        this.nowCityGrid = ((GridView) findViewById(2131100190));
        this.targetCityGrid = ((GridView) findViewById(2131100192));
        this.targetCityEdit = ((EditText) findViewById(2131100186));
        this.moreButton = ((Button) findViewById(2131100189));
        // Each listener object is built with this activity and wired to a view by ID; views absent
        // from the layout get no listener.
        View view_searchButton = findViewById(2131100191);
        if (view_searchButton!= null) {
            view_searchButton.setOnClickListener(new RouteIndexRouteMoreNowListener(this));
        }
        View view_dateButton = findViewById(2131099665);
        if (view_dateButton!= null) {
            view_dateButton.setOnClickListener(new RouteIndexPublishRouteListener(this));
        }
        View view_publishedButton = findViewById(2131100188);
        if (view_publishedButton!= null) {
            view_publishedButton.setOnClickListener(new RouteIndexSearchListener(this));
        }
        View view_moreButton = findViewById(2131100189);
        if (view_moreButton!= null) {
            view_moreButton.setOnClickListener(new RouteIndexRouteMoreTargetListener(this));
        }
        View view_titleButton = findViewById(2131099663);
        if (view_titleButton!= null) {
            view_titleButton.setOnClickListener(new RouteIndexPublishedRoutesListener(this));
        }
        View view_timeText = findViewById(2131100187);
        if (view_timeText!= null) {
            view_timeText.setOnClickListener(new RouteIndexShowDateDialogListener(this));
        }
        View view_titleText = findViewById(2131099664);
        if (view_titleText != null) {
            // Unlike the other views, this one gets an anonymous listener that calls openAllRoutes
            // directly.
            view_titleText.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    openAllRoutes();
                }
            });
        }
        // The grids are fetched again as AdapterView because item-click listeners are set on that
        // type.
        AdapterView view_nowCityGrid = (AdapterView) findViewById(2131100190);
        if (view_nowCityGrid != null) {
            view_nowCityGrid.setOnItemClickListener(new RouteIndexNowCityItemListener(this));
        }
        AdapterView view_targetCityGrid = (AdapterView) findViewById(2131100192);
        if (view_targetCityGrid != null) {
            view_targetCityGrid.setOnItemClickListener(new RouteIndexTargetCityItemListener(this));
        }
        // Called only after all fields and listeners are in place, because setupViews styles
        // titleButton and dateButton, clears the grid selectors and starts the hot list request.
        setupViews();
    }

}
