/*
 * Subclass that does the view binding declared by TeamList's annotations: each setContentView
 * variant calls the framework's version and then bindViews. bindViews copies the layout's views
 * into TeamList's fields, attaches one listener object per clickable id plus an item listener on
 * the list, and finally calls initViews, so initViews sees populated fields. onCreate sets the
 * team_list layout right after super.onCreate, which starts that chain.
 */
package com.veltelix.travel.ui.team;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseListView;

import unnamed.TeamListClearClickListener;
import unnamed.TeamListItemClickListener;
import unnamed.TeamListSearchClickListener;
import unnamed.TeamListBackClickListener;
import unnamed.TeamListCreateClickListener;

/**
 * 旅游团队列表
 */
public final class TeamList_ extends TeamList {

	private void bindViews() {
		// Fields are assigned before any listener or initViews runs, because initViews writes to
		// titleView, titleActionButton and searchInput straight away.
		createButton = ((Button) findViewById(R.id.main_bottom_feedback));
		titleView = ((TextView) findViewById(R.id.main_top_title));
		searchInput = ((EditText) findViewById(R.id.main_bottom_title));
		titleActionButton = ((Button) findViewById(R.id.main_top_sign));
		teamListView = ((BaseListView) findViewById(R.id.group_listview));
		secondaryButton = ((Button) findViewById(R.id.main_top_more));
		backButton = ((Button) findViewById(R.id.main_top_return));
		{
			// main_top_return, which is backButton, gets TeamListSearchClickListener. Each
			// listener is attached only when its view exists in the layout.
			View view = findViewById(R.id.main_top_return);
			if (view != null) {
				view.setOnClickListener(new TeamListSearchClickListener(this));
			}
		}
		{
			// main_top_more, which is secondaryButton, gets the back listener;
			// main_bottom_feedback (createButton) gets the clear listener and main_top_sign
			// (titleActionButton) gets the create listener.
			View view = findViewById(R.id.main_top_more);
			if (view != null) {
				view.setOnClickListener(new TeamListBackClickListener(this));
			}
		}
		{
			View view = findViewById(R.id.main_bottom_feedback);
			if (view != null) {
				view.setOnClickListener(new TeamListClearClickListener(this));
			}
		}
		{
			View view = findViewById(R.id.main_top_sign);
			if (view != null) {
				view.setOnClickListener(new TeamListCreateClickListener(this));
			}
		}
		{
			// The list view is cast to AdapterView so it can take the item-click listener.
			AdapterView<?> adapterview = (AdapterView<?>) findViewById(R.id.group_listview);
			if (adapterview != null) {
				adapterview.setOnItemClickListener(new TeamListItemClickListener(
								this));
			}
		}
		// Runs on every setContentView call, so a second call would run initViews again.
		initViews();
	}

	private void prepareCreate(Bundle bundle) {
	}

	@Override
	public void onCreate(Bundle bundle) {
		prepareCreate(bundle);
		super.onCreate(bundle);
		setContentView(R.layout.team_list);
	}

	@Override
	public void setContentView(int i) {
		super.setContentView(i);
		bindViews();
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		bindViews();
	}

	@Override
	public void setContentView(View view,
			ViewGroup.LayoutParams layoutparams) {
		super.setContentView(view, layoutparams);
		bindViews();
	}
}
