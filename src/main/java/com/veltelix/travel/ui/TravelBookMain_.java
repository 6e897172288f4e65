/*
 * Binds the book list screen. onCreate sets the layout, and each setContentView overload assigns
 * the list and a title view, attaches an item-click listener, then calls setupViews. loadBooks is
 * redirected through a handler created when the activity is built. Its task calls back through
 * callSuperLoadBooks, so the base body runs later on that handler's thread.
 */
package com.veltelix.travel.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.veltelix.travel.R;

import unnamed.TravelBookItemClick;
import unnamed.TravelBookRunnable;

public final class TravelBookMain_ extends TravelBookMain {

    /**
     * Created during construction, so it posts to the thread that built the activity.
     */
    private Handler uiHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        restoreInstanceState(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_list);
    }

    public static void callSuperLoadBooks(TravelBookMain_ _object) {
        _object.superLoadBooks();
    }

    private void bindViews() {
        listView = ((ListView) findViewById(R.id.listView));
        // setupViews later assigns titleText again from a different id, so this value is replaced
        // during setup.
        titleText = ((TextView) findViewById(R.id.bookTitleText));
        AdapterView adapterView = (AdapterView) findViewById(R.id.listView);
        if (adapterView != null) {
            adapterView.setOnItemClickListener(new TravelBookItemClick(this));
        }
        setupViews();
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bindViews();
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
    public void loadBooks() {
        // Posts rather than runs, so the request starts only after the current message, such as
        // onCreate, has returned.
        uiHandler.post(new TravelBookRunnable(this));
    }

    private void superLoadBooks() {
        super.loadBooks();
    }
}
