/*
 * RouteMain_ extends RouteMain to load a fixed layout in onCreate and to rebind its view fields
 * and click listeners after every setContentView call. initViews and exitSearchMode do not run the
 * superclass work directly. Each posts a runnable to a Handler, and the runnables reach the
 * superclass methods through the static helpers. onActivityResult sends results for request code
 * 1118 to onPublishResult and leaves other codes to the superclass.
 */
package com.veltelix.travel.ui.route;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.veltelix.travel.app.BaseListView;

import unnamed.RouteMainPublishedListener;
import unnamed.RouteMainSearchListener;
import unnamed.RouteMainCancelSearchListener;
import unnamed.RouteMainPublishListener;
import unnamed.RouteMainJoinedListener;
import unnamed.RouteMainItemClick;
import unnamed.RouteMainRunnableA;
import unnamed.RouteMainRunnableB;

public final class RouteMain_
    extends RouteMain
{

    /**
     * Created in the constructor with no arguments, so it is bound to the looper of the thread
     * that builds the activity, and posted runnables run on that thread.
     */
    private Handler handler;

    public RouteMain_() {
        handler = new Handler();
    }

    /**
     * Does nothing with the saved state, but it still runs before super.onCreate.
     */
    private void restoreState(Bundle bundle) {
    }

    // Lets the posted runnables reach the superclass implementations.
    public static void callSuperInitViews(RouteMain_ main) {
        main.superInitViews();
    }

    /**
     * Lets a posted runnable reach the superclass exitSearchMode, which is private to this class's
     * override chain.
     */
    public static void callSuperExitSearchMode(RouteMain_ main) {
        main.superExitSearchMode();
    }

    private void resetRoutes() {
        // The list, title, buttons and search box are looked up again after each setContentView,
        // so the fields always refer to views in the current content.
        routeList = (BaseListView)findViewById(0x7f060089);
        titleText = (TextView)findViewById(0x7f060141);
        refreshButton = (Button)findViewById(0x7f060140);
        clearButton = (Button)findViewById(0x7f0600e5);
        searchEdit = (EditText)findViewById(0x7f0600e4);
        android.view.View view = findViewById(0x7f0600ef);
        // A listener is attached only when its view exists, so a layout without one of these ids
        // skips that listener instead of throwing.
        if (view != null)
            view.setOnClickListener(new RouteMainPublishedListener(this));
        view = findViewById(0x7f0600e6);
        if (view != null)
            view.setOnClickListener(new RouteMainSearchListener(this));
        // This is the same id as clearButton, so the clear button is the view that receives the
        // cancel-search listener.
        view = findViewById(0x7f0600e5);
        if (view != null)
            view.setOnClickListener(new RouteMainCancelSearchListener(this));
        view = findViewById(0x7f060142);
        if (view != null)
            view.setOnClickListener(new RouteMainPublishListener(this));
        view = findViewById(0x7f0600ee);
        if (view != null)
            view.setOnClickListener(new RouteMainJoinedListener(this));
        // The list view bound to routeList above also receives the item-click listener.
        AdapterView adapterview = (AdapterView)findViewById(0x7f060089);
        if (adapterview != null)
            adapterview.setOnItemClickListener(new RouteMainItemClick(this));
    }

    @Override
    public void initViews() {
        // Posting defers the superclass initViews to a later turn of the handler's queue, so this
        // override returns before any of that work runs.
        handler.post(new RouteMainRunnableA(this));
    }

    @Override
    public void exitSearchMode() {
        // Like initViews, this is deferred through the handler, so callers do not see the search
        // mode exited when the call returns.
        handler.post(new RouteMainRunnableB(this));
    }

    @Override
    public void onActivityResult(int i, int j, Intent intent) {
        super.onActivityResult(i, j, intent);
        // Only request code 1118 is handled here. The result code j and the intent pass to
        // onPublishResult unchanged, and every other code gets only the superclass handling.
        switch(i){
            default:
                return;
            case 1118:
                onPublishResult(j, intent);
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        restoreState(bundle);
        super.onCreate(bundle);
        // setContentView is overridden below, so this call also runs resetRoutes.
        setContentView(0x7f030022);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        // resetRoutes runs after every overload, so any later content change rebinds the fields
        // and listeners.
        resetRoutes();
    }

    @Override
    public void setContentView(android.view.View view) {
        super.setContentView(view);
        resetRoutes();
    }

    @Override
    public void setContentView(android.view.View view, android.view.ViewGroup.LayoutParams layoutparams) {
        super.setContentView(view, layoutparams);
        resetRoutes();
    }

    private void superInitViews() {
        super.initViews();
    }

    private void superExitSearchMode() {
        super.exitSearchMode();
    }
}
