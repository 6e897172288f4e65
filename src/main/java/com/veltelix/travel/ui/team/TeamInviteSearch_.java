/*
 * Binds the search screen's views and click listeners when content is set. onCreate calls the
 * empty restoreState, runs the platform onCreate and sets the teaminvite_search layout. Each
 * setContentView overload then binds fields by id, attaches listener objects built with this
 * activity to the clear, back, invite and search views, and finally calls init.
 */
package com.veltelix.travel.ui.team;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseListView;

import unnamed.TeamInviteSearchConfirmClickListener;
import unnamed.TeamInviteSearchSearchClickListener;
import unnamed.TeamInviteSearchClearClickListener;
import unnamed.TeamInviteSearchBackClickListener;

public final class TeamInviteSearch_ extends TeamInviteSearch {

	public TeamInviteSearch_() {
	}

	private void restoreState(Bundle aSavedInstanceState) {
	}

	private void bindViews() {
		titleText = (TextView) findViewById(R.id.titleText);
		// The invite button is found by R.id.searchInviteButton and contentLayout by
		// R.id.linearLayout, ids that differ from the field names.
		inviteButton = (Button) findViewById(R.id.searchInviteButton);
		backButton = (Button) findViewById(R.id.backButton);
		listView = (BaseListView) findViewById(R.id.listView);
		searchInput = (EditText) findViewById(R.id.searchInput);
		View view_onSearchClick = findViewById(R.id.searchButton);
		searchButton = (Button) findViewById(R.id.searchButton);
		hintText = (TextView) findViewById(R.id.hintText);
		clearButton = (Button) findViewById(R.id.clearButton);
		contentLayout = (LinearLayout) findViewById(R.id.linearLayout);
		View view_onClearClick = findViewById(R.id.clearButton);
		// Each listener is attached only when its view is found, so a layout without one of these
		// ids leaves that control without a handler instead of failing.
		if (view_onClearClick != null) {
			view_onClearClick
					.setOnClickListener(new TeamInviteSearchSearchClickListener(
							this));
		}
		View view_onBackClick = findViewById(R.id.backButton);
		if (view_onBackClick != null) {
			view_onBackClick
					.setOnClickListener(new TeamInviteSearchBackClickListener(
							this));
		}
		View view_onInviteClick = findViewById(R.id.searchInviteButton);
		if (view_onInviteClick != null) {
			view_onInviteClick
					.setOnClickListener(new TeamInviteSearchClearClickListener(
							this));
		}
		if (view_onSearchClick != null) {
			view_onSearchClick
					.setOnClickListener(new TeamInviteSearchConfirmClickListener(
							this));
		}

		// Runs last because init calls methods on titleText and searchInput; each later
		// setContentView call repeats it.
		init();
	}

	@Override
	public void onCreate(Bundle aSavedInstanceState) {
		restoreState(aSavedInstanceState);
		super.onCreate(aSavedInstanceState);
		setContentView(R.layout.teaminvite_search);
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
