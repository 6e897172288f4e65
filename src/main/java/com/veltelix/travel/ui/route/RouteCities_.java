/*
 * Binds the RouteCities screen to its layout. onCreate sets the content view, and after the base
 * call each setContentView overload runs reloadRoutes. reloadRoutes looks up the list, the sort
 * buttons, the back button and the title by ID and stores them in the inherited fields. It then
 * attaches click and item-click listeners, each built with this activity, and finally calls the
 * inherited initViews. Because binding hangs off setContentView, inherited code sees the fields
 * set only after the layout is in place.
 */
package com.veltelix.travel.ui.route;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.veltelix.travel.app.BaseListView;

import unnamed.RouteCitiesCitySortClickListener;
import unnamed.RouteCitiesTimeSortClickListener;
import unnamed.RouteCitiesSexSortClickListener;
import unnamed.RouteCitiesPositionSortClickListener;
import unnamed.RouteCitiesBackClickListener;
import unnamed.RouteCitiesItemClickListener;

public final class RouteCities_
    extends RouteCities
{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initFromBundle is empty, so saved state is not read here; super.onCreate still runs
        // before the layout is set.
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(2130903121);
    }

    private void initFromBundle(Bundle savedInstanceState) {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Rebinding after every overload keeps the fields pointing at views of whatever layout was
        // set last.
        reloadRoutes();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        reloadRoutes();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        reloadRoutes();
    }

    private void reloadRoutes() {
        this.routeListView = ((BaseListView) findViewById(2131099785));
        this.positionButton = ((Button) findViewById(2131100152));
        this.cityButton = ((Button) findViewById(2131100150));
        this.sexButton = ((Button) findViewById(2131100151));
        this.extraSortButton = ((Button) findViewById(2131099663));
        this.titleText = ((TextView) findViewById(2131099664));
        this.timeButton = ((Button) findViewById(2131100149));
        // A view absent from the layout only skips its listener; the typed lookups above simply
        // store null for it.
        View view_cityButton = findViewById(2131100150);
        if (view_cityButton!= null) {
            view_cityButton.setOnClickListener(new RouteCitiesCitySortClickListener(this));
        }
        View view_timeButton = findViewById(2131100149);
        if (view_timeButton!= null) {
            view_timeButton.setOnClickListener(new RouteCitiesTimeSortClickListener(this));
        }
        View view_sexButton = findViewById(2131100151);
        if (view_sexButton!= null) {
            view_sexButton.setOnClickListener(new RouteCitiesSexSortClickListener(this));
        }
        View view_positionButton = findViewById(2131100152);
        if (view_positionButton!= null) {
            view_positionButton.setOnClickListener(new RouteCitiesPositionSortClickListener(this));
        }
        View view_extraSortButton = findViewById(2131099663);
        if (view_extraSortButton!= null) {
            view_extraSortButton.setOnClickListener(new RouteCitiesBackClickListener(this));
        }
        AdapterView view_routeListView = (AdapterView) findViewById(2131099785);
        if (view_routeListView != null) {
            view_routeListView.setOnItemClickListener(new RouteCitiesItemClickListener(this));
        }
        // Runs last, so the inherited setup sees every field and listener already assigned.
        initViews();
    }

}
