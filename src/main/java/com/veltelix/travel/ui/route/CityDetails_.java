/*
 * Binds CityDetails' views by id after each setContentView and turns the @UiThread loadRouteData
 * into a Handler post. onCreate installs the layout only after super.onCreate has already asked
 * for loadRouteData. Posting therefore delays the real work until onCreate returns and
 * publishButton and titleText are bound.
 */
package com.veltelix.travel.ui.route;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.veltelix.travel.R;
import com.veltelix.travel.widget.MarqueeText;

import unnamed.CityDetailsBackClickListener;
import unnamed.CityDetailsPublishClickListener;
import unnamed.CityDetailsRunner;

public final class CityDetails_ extends CityDetails
{
    /**
     * Created in the instance initializer, so it uses the looper of the thread that constructs the
     * activity and exists before onCreate posts to it.
     */
    private Handler uiHandler;

    {
        uiHandler = new Handler();
    }

    // Lets the posted runner call the annotated superclass method
    public static void callSuperLoadRouteData(CityDetails_ details)
    {
        details.superLoadRouteData();
    }

    private void bindViews()
    {
        groupList = ((ExpandableListView)findViewById(2131099885));
        publishButton = ((Button)findViewById(2131099884));
        titleText = ((MarqueeText)findViewById(2131099841));
        // The back listener goes on a view kept in no field, and missing views are skipped.
        View view = findViewById(2131099840);
        if (view != null)
            view.setOnClickListener(new CityDetailsBackClickListener(this));
        view = findViewById(2131099884);
        if (view != null)
            view.setOnClickListener(new CityDetailsPublishClickListener(this));
    }

    private void restoreState(Bundle savedInstanceState)
    {
    }

    @Override
    public void loadRouteData()
    {
        // Returns at once; CityDetailsRunner runs later on uiHandler's thread.
        uiHandler.post(new CityDetailsRunner(this));
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        restoreState(bundle);
        super.onCreate(bundle);
        setContentView(R.layout.city_details);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        bindViews();
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        bindViews();
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        bindViews();
    }

    /**
     * Calls the CityDetails body directly; the override above would only post again.
     */
    private void superLoadRouteData()
    {
        super.loadRouteData();
    }
}
