/*
 * Extends PublishRoute to do the view binding and click wiring for the fields and handlers
 * declared there. onCreate runs the base onCreate and then sets the layout. Every setContentView
 * overload calls bindViews, which looks up each field by id, attaches a click listener to each
 * button or date text the layout contains, and finally calls initViews. This order matters because
 * initViews reads the bound fields.
 */
package com.veltelix.travel.ui.route;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.widget.LineLayout;

import unnamed.PublishRouteShowStartDatePickerClickListener;
import unnamed.PublishRouteCityClickListener;
import unnamed.PublishRouteShowEndDatePickerClickListener;
import unnamed.PublishRouteSaveClickListener;
import unnamed.PublishRouteBackClickListener;
import unnamed.PublishRouteCancelClickListener;

public final class PublishRoute_
    extends PublishRoute
{

    private void prepareState(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // prepareState is empty, so only the base onCreate and setContentView do work here.
        prepareState(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Setting the layout triggers bindViews and, through it, initViews, after the base
        // onCreate has registered the activity.
        setContentView(R.layout.activity_route_publish);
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

    private void bindViews() {
        // Each lookup is cast to the field's type; an id the layout lacks leaves that field null.
        fromSpinner = ((Spinner) findViewById(R.id.fromSpinner));
        cityTagLayout = ((LineLayout) findViewById(R.id.cityTagLayout));
        routeNameInput = ((EditText) findViewById(R.id.routeNameInput));
        peopleCountInput = ((EditText) findViewById(R.id.peopleCountInput));
        cityInput = ((EditText) findViewById(R.id.cityInput));
        endDateText = ((TextView) findViewById(R.id.endDateText));
        startDateText = ((TextView) findViewById(R.id.startDateText));
        dayCountInput = ((EditText) findViewById(R.id.dayCountInput));
        publishButton = ((Button) findViewById(R.id.publishButton));
        groupRadio = ((RadioButton) findViewById(R.id.groupRadio));
        toSpinner = ((Spinner) findViewById(R.id.toSpinner));
        budgetText = ((TextView) findViewById(R.id.budgetText));
        titleText = ((TextView) findViewById(R.id.titleText));
        soloRadio = ((RadioButton) findViewById(R.id.soloRadio));
        toProvinceSpinner = ((Spinner) findViewById(R.id.toProvinceSpinner));
        fromProvinceSpinner = ((Spinner) findViewById(R.id.fromProvinceSpinner));
        anyRadio = ((RadioButton) findViewById(R.id.anyRadio));
        View view = findViewById(R.id.publishButton);
        // The null checks let a layout without one of these ids skip that listener instead of
        // failing.
        if (view!= null) {
            view.setOnClickListener(new PublishRouteSaveClickListener(this));
        }
        View view2 = findViewById(R.id.startDateText);
        if (view2!= null) {
            view2.setOnClickListener(new PublishRouteShowStartDatePickerClickListener(this));
        }
        View view3 = findViewById(R.id.endDateText);
        if (view3!= null) {
            view3.setOnClickListener(new PublishRouteShowEndDatePickerClickListener(this));
        }
        View view4 = findViewById(R.id.addCityButton);
        if (view4!= null) {
            view4.setOnClickListener(new PublishRouteCityClickListener(this));
        }
        View view5 = findViewById(R.id.cancelButton);
        if (view5!= null) {
            view5.setOnClickListener(new PublishRouteCancelClickListener(this));
        }
        View view6 = findViewById(R.id.backButton);
        if (view6!= null) {
            view6.setOnClickListener(new PublishRouteBackClickListener(this));
        }
        // Runs last, so every field above is bound when initViews uses it; each setContentView
        // call repeats the whole binding and init.
        initViews();
    }

}
