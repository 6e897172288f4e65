/*
 * Binds the RouteDetails screen. onCreate runs the base onCreate and then sets the layout, and
 * every setContentView overload calls initViews. initViews stores the title, text, image and
 * button views in the inherited fields and attaches click listeners built with this activity.
 * loadRouteData is overridden to post a runnable on a handler instead of loading at once.
 * callSuperLoadRouteData, which the static runLoadRouteData forwards to, then runs the base body.
 */
package com.veltelix.travel.ui.route;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.RouteDetailsPersonCardClickListener;
import unnamed.RouteDetailsBackClickListener;
import unnamed.RouteDetailsToggleJoinListener;
import unnamed.RouteDetailsJoinedPersonsListener;
import unnamed.RouteDetailsRunnable;

public final class RouteDetails_
    extends RouteDetails
{
	/**
	 * Created in the constructor, so it is tied to the thread that builds the activity (on
	 * Android, the main thread), and posted work runs there.
	 */
	private Handler handler;
	
	public RouteDetails_ () {
		this.handler = new Handler();
	}

	// Called from the posted runnable to run the base implementation on the UI thread.
	public static void runLoadRouteData(RouteDetails_ details) {
		details.callSuperLoadRouteData();
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(2130903123);
    }

    private void initFromBundle(Bundle savedInstanceState) {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    @Override
    public void loadRouteData() {
        // Base onCreate calls this before the setContentView below has bound titleText, which the
        // base body writes. Posting queues the work behind the current onCreate call, so the views
        // are bound first.
        this.handler.post(new RouteDetailsRunnable(this));
    }
    
    private void initViews() {
        this.dateText = ((TextView) findViewById(2131100170));
        this.actionButton = ((Button) findViewById(2131100175));
        this.titleText = ((TextView) findViewById(2131099664));
        this.seatsText = ((TextView) findViewById(2131100168));
        this.priceText = ((TextView) findViewById(2131100163));
        this.avatarImage = ((ImageView) findViewById(2131100161));
        this.statusText = ((TextView) findViewById(2131100172));
        this.nicknameText = ((TextView) findViewById(2131100162));
        this.backButton = ((Button) findViewById(2131099663));
        this.bannerImage = ((ImageView) findViewById(2131099714));
        this.departureTimeText = ((TextView) findViewById(2131100166));
        this.creatorText = ((TextView) findViewById(2131100167));
        this.startCityText = ((TextView) findViewById(2131100165));
        this.cityText = ((TextView) findViewById(2131100164));
        this.durationText = ((TextView) findViewById(2131100171));
        this.detailsLayout = ((LinearLayout) findViewById(2131100099));
        this.endCityText = ((TextView) findViewById(2131100169));
        this.remarkText = ((TextView) findViewById(2131100173));
        this.secondaryButton = ((Button) findViewById(2131100174));
        // Listeners are attached only to views the layout contains; the lookups above store null
        // for absent ones.
        View view_avatarImage = findViewById(2131100161);
        if (view_avatarImage!= null) {
            view_avatarImage.setOnClickListener(new RouteDetailsPersonCardClickListener(this));
        }
        View view_backButton = findViewById(2131099663);
        if (view_backButton!= null) {
            view_backButton.setOnClickListener(new RouteDetailsBackClickListener(this));
        }
        View view_secondaryButton = findViewById(2131100174);
        if (view_secondaryButton!= null) {
            view_secondaryButton.setOnClickListener(new RouteDetailsToggleJoinListener(this));
        }
        View view_actionButton = findViewById(2131100175);
        if (view_actionButton!= null) {
            view_actionButton.setOnClickListener(new RouteDetailsJoinedPersonsListener(this));
        }
    }

    private void callSuperLoadRouteData() {
        // super is reachable only from inside the subclass, so this private bridge exists for the
        // static method.
        super.loadRouteData();
    }

}
