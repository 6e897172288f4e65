/*
 * Subclass that wires TeamSearch to its layout. onCreate calls the superclass and then sets the
 * layout, and every setContentView overload ends in bindViews. bindViews fills the input, list and
 * header fields by id, and attaches click listeners built on this activity to the search, clear
 * and back buttons. It then calls init, which relies on titleView, searchInput and listView being
 * bound.
 */
package com.veltelix.travel.ui.team;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseListView;

import unnamed.TeamSearchSearchClickListener;
import unnamed.TeamSearchClearSearchClickListener;
import unnamed.TeamSearchBackClickListener;

public final class TeamSearch_ extends TeamSearch {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores saved state before the superclass onCreate; restoreState currently reads
        // nothing.
        restoreState((savedInstanceState));
        super.onCreate(savedInstanceState);
        // Uses the same layout id as the @EActivity annotation on TeamSearch.
        setContentView(2130903150);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each content change re-binds the fields and runs init again, which sends another request
        // for the current page.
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

    private void restoreState(final Bundle savedInstanceState) {
    }

    private void bindViews() {
        // Each lookup leaves its field null when the layout has no view with that id.
        clearButton = ((Button) findViewById(R.id.input_clear_btn));
        searchInput = ((EditText) findViewById(R.id.search_txt));
        listView = ((BaseListView) findViewById(R.id.listView));
        searchButton = ((Button) findViewById(R.id.search_btn));
        titleView = ((TextView) findViewById(R.id.header_title));
        backButton = ((Button) findViewById(R.id.header_back));
        actionButton = ((Button) findViewById(R.id.header_action));
        {
            // A listener is attached only when the view exists, so a layout without one of these
            // buttons still loads.
            View view = findViewById(R.id.search_btn);
            if (view!= null) {
                view.setOnClickListener(new TeamSearchSearchClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.input_clear_btn);
            if (view!= null) {
                view.setOnClickListener(new TeamSearchClearSearchClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.header_back);
            if (view!= null) {
                view.setOnClickListener(new TeamSearchBackClickListener(this));
            }
        }
        // Runs init only after all fields are bound, because init sets the title, fills the search
        // box and loads the first page.
        init();
    }

}
