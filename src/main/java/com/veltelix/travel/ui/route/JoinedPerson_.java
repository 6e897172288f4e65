/*
 * Binds JoinedPerson's list and text views by id after each setContentView, attaches the back and
 * item click listeners, then runs the two @AfterViews methods. onCreate sets the layout only after
 * super.onCreate, so the intent is read and the first page requested only once the views exist.
 */
package com.veltelix.travel.ui.route;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.veltelix.travel.app.BaseListView;

import unnamed.JoinedPersonBackClickListener;
import unnamed.JoinedPersonItemClickListener;

public final class JoinedPerson_ extends JoinedPerson
{

    private void bindViews()
    {
        listView = (BaseListView) findViewById(2131099785);
        countView  = (TextView) findViewById(2131100182);
        dateView = (TextView) findViewById(2131100184);
        titleView = (TextView) findViewById(2131100180);
        View view = findViewById(2131099663);
        if (view != null)
            view.setOnClickListener(new JoinedPersonBackClickListener(this));
        // Item clicks are registered on listView's id, looked up again as an AdapterView.
        AdapterView adapterview = (AdapterView) findViewById(2131099785);
        if (adapterview != null){
            adapterview.setOnItemClickListener(new JoinedPersonItemClickListener(this));
        }
        // initFromIntent runs before initViews. Every setContentView call repeats both, including
        // the first page request and the registration.
        initFromIntent();
        initViews();

    }

    private void restoreState(Bundle bundle)
    {
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        restoreState(bundle);
        super.onCreate(bundle);
        setContentView(2130903125);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        bindViews();
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        bindViews();
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        bindViews();
    }
}
