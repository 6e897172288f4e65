/*
 * Binds JoinedRoute's buttons, title and list after each setContentView, attaches the back, close
 * and item click listeners, and turns the @UiThread initViews into a Handler post.
 * JoinedRoute.onCreate calls initViews before this class's onCreate sets the layout. The post
 * therefore delays the title, button and first-page work until the views are bound.
 */
package com.veltelix.travel.ui.route;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseListView;

import unnamed.JoinedRouteBackClickListener;
import unnamed.JoinedRouteCloseClickListener;
import unnamed.JoinedRouteItemClickListener;
import unnamed.JoinedRouteRunnable;

public final class JoinedRoute_ extends JoinedRoute
{
    /**
     * Assigned in the instance initializer at the end of the class, which runs at construction, so
     * it is ready before onCreate posts to it.
     */
    private Handler uiHandler;

    // Lets the posted runnable call the annotated superclass method
    public static void callSuperInitViews(JoinedRoute_ route) {
        route.superInitViews();
    }

    private void bindViews() {
        joinButton = (Button) findViewById(R.id.joinButton);
        createButton = (Button) findViewById(R.id.createButton);
        titleView = (TextView) findViewById(2131099969);
        listView = (BaseListView) findViewById(2131099785);
        backButton = (Button) findViewById(R.id.backButton);
        // The back listener goes on a view kept in no field, while the close listener goes on
        // backButton's view. Item clicks use listView's id.
        View view = findViewById(2131099968);
        if (view != null)
            view.setOnClickListener(new JoinedRouteBackClickListener(this));
        view = findViewById(R.id.backButton);
        if (view != null)
            view.setOnClickListener(new JoinedRouteCloseClickListener(this));
        AdapterView adapterview = (AdapterView) findViewById(2131099785);
        if (adapterview != null)
            adapterview.setOnItemClickListener(new JoinedRouteItemClickListener(this));
    }
    @Override
    public void initViews() {

        // Returns immediately; JoinedRouteRunnable runs later on uiHandler's thread.
        uiHandler.post(new JoinedRouteRunnable(this));
    }

    private void restoreState(Bundle bundle) {

    }

    @Override
    public void onCreate(Bundle bundle) {
        restoreState(bundle);
        super.onCreate(bundle);
        this.setContentView(R.layout.joined_route);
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
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        bindViews();
    }

    /**
     * Runs the JoinedRoute body directly; calling initViews here would only post again.
     */
    private void superInitViews() {
        super.initViews();
    }

    {
        uiHandler = new Handler();
    }

}
