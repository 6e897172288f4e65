/*
 * Binds the invite screen's views and listeners when content is set. onCreate calls the empty
 * restoreState, runs the platform onCreate and loads the teaminvite layout. Every setContentView
 * overload then looks up the fields by id, attaches listener objects built with this activity to
 * the back, search and invite buttons and to the category grid, and calls init.
 */
package com.veltelix.travel.ui.team;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseListView;

import unnamed.TeamInviteInviteClickListener;
import unnamed.TeamInviteSearchClickListener;
import unnamed.TeamInviteItemClickListener;
import unnamed.TeamInviteBackClickListener;

public final class TeamInvite_ extends TeamInvite {

	public TeamInvite_() {
	}

	private void restoreState(Bundle aSavedInstanceState) {
	}

	private void bindViews() {
		searchButton = (Button) findViewById(R.id.searchButton);
		gridView = (GridView) findViewById(R.id.gridView);
		inviteButton = (Button) findViewById(R.id.inviteButton);
		// contentLayout comes from R.id.linearLayout, an id that does not match its name.
		contentLayout = (LinearLayout) findViewById(R.id.linearLayout);
		listView = (BaseListView) findViewById(R.id.listView);
		titleText = (TextView) findViewById(R.id.titleText);
		backButton = (Button) findViewById(R.id.backButton);
		hintText = (TextView) findViewById(R.id.hintText);
		View view_onBackClick = findViewById(R.id.backButton);
		// Listeners are attached only when the view is found; a missing id leaves that control
		// inert instead of throwing.
		if (view_onBackClick != null) {
			view_onBackClick
					.setOnClickListener(new TeamInviteBackClickListener(
							this));
		}
		View view_onSearchClick = findViewById(R.id.searchButton);
		if (view_onSearchClick != null) {
			view_onSearchClick
					.setOnClickListener(new TeamInviteInviteClickListener(this));
		}
		View view_onInviteClick = findViewById(R.id.inviteButton);
		if (view_onInviteClick != null) {
			view_onInviteClick
					.setOnClickListener(new TeamInviteSearchClickListener(
							this));
		}
		AdapterView view_onWantClick;
		// The grid is cast to AdapterView only to register the item-click listener.
		view_onWantClick = (AdapterView) findViewById(R.id.gridView);
		if (view_onWantClick != null) {
			view_onWantClick
					.setOnItemClickListener(new TeamInviteItemClickListener(this));
		}

		// init runs after binding because it calls methods on gridView, titleText and
		// inviteButton; a further setContentView call runs it again.
		init();
	}

	@Override
	public void onCreate(Bundle aSavedInstanceState) {
		restoreState(aSavedInstanceState);
		super.onCreate(aSavedInstanceState);
		setContentView(R.layout.teaminvite);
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
}
