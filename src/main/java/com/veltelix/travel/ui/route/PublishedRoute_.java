/*
 * Extends PublishedRoute to bind its views and listeners and to defer showTitleUi through a
 * Handler. onCreate calls the base onCreate, which calls showTitleUi, and only then sets the
 * layout. Because showTitleUi here only posts a PublishedRouteRunnable, that runnable runs after
 * onCreate returns, by which time bindViews has filled the fields. Each setContentView overload
 * binds again.
 */
package com.veltelix.travel.ui.route;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseListView;

import unnamed.PublishedRouteJoinedClickListener;
import unnamed.PublishedRouteBackClickListener;
import unnamed.PublishedRouteItemClickListener;
import unnamed.PublishedRouteRunnable;

public final class PublishedRoute_
    extends PublishedRoute
{

    /**
     * Created along with the activity on its main thread, so posted runnables run on that thread's
     * message queue.
     */
    private Handler handler = new Handler();

    private void prepareState(Bundle savedInstanceState) {
    }

    /**
     * Lets code given this instance reach the base showTitleUi, which this class overrides to post
     * instead of running.
     */
    public static void callSuperShowTitleUi(PublishedRoute_ route) {
        route.superShowTitleUi();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        prepareState(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_published);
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
        // The title and back button are found under nav ids, and the joined listener is attached
        // to joinedTabButton rather than to the view bound as joinedButton.
        backButton = ((Button) findViewById(R.id.navBackButton));
        titleText = ((TextView) findViewById(R.id.navTitleText));
        joinedButton = ((Button) findViewById(R.id.joinedButton));
        routeListView = ((BaseListView) findViewById(R.id.routeListView));
        publishedButton = ((Button) findViewById(R.id.publishedButton));
        View view = findViewById(R.id.navBackButton);
        if (view!= null) {
            view.setOnClickListener(new PublishedRouteBackClickListener(this));
        }
        View view2 = findViewById(R.id.joinedTabButton);
        if (view2!= null) {
            view2.setOnClickListener(new PublishedRouteJoinedClickListener(this));
        }
        // The same list view bound as routeListView above, cast to AdapterView only to set the
        // item-click listener.
        AdapterView view3 = ((AdapterView) findViewById(R.id.routeListView));
        if (view3!= null) {
            view3.setOnItemClickListener(new PublishedRouteItemClickListener(this));
        }
    }

    @Override
    public void showTitleUi() {
        handler.post(new PublishedRouteRunnable(this));
    }

    private void superShowTitleUi() {
        // Calls PublishedRoute.showTitleUi directly, bypassing the posting override above.
        super.showTitleUi();
    }

}
