/*
 * Binds the invite_member layout to InviteMember's view fields and buttons, and runs initViews and
 * loadPage later through a Handler created on the main thread. super.onCreate calls initViews and
 * then loadPage(1), and here both only queue tasks. setContentView then binds the views. The
 * queued tasks run after onCreate returns, in the order they were posted.
 */
package com.veltelix.travel.ui.chat;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseListView;

import unnamed.InviteMemberConfirmClickListener;
import unnamed.InviteMemberCancelClickListener;
import unnamed.InviteMemberCityClickListener;
import unnamed.InviteMemberSearchClickListener;
import unnamed.InviteMemberInitTask;
import unnamed.InviteMemberIndexTask;

public final class InviteMember_ extends InviteMember {

	private Handler uiHandler = new Handler();

	/**
	 * 处理xml文件中id对应的控件
	 */
	private void bindViews() {
		// Fields are assigned before the listeners, and each button gets its listener only when
		// its id exists in the layout.
		areaSpinner = (Spinner) findViewById(R.id.areaSpinner);
		cityBar = (LinearLayout) findViewById(R.id.cityBar);
		destinationLabel = (TextView) findViewById(R.id.destinationLabel);
		cityCodeSpinner = (Spinner) findViewById(R.id.cityCodeSpinner);
		userList = (BaseListView) findViewById(R.id.listView);
		provinceSpinner = (Spinner) findViewById(R.id.provinceSpinner);
		titleView = (TextView) findViewById(R.id.titleView);
		destinationBar = (LinearLayout) findViewById(R.id.destinationBar);
		searchInput = (EditText) findViewById(R.id.searchInput);
		districtSpinner = (Spinner) findViewById(R.id.districtSpinner);

		View confirmBtn = findViewById(R.id.confirmBtn);
		if (confirmBtn != null) {
			confirmBtn.setOnClickListener(new InviteMemberConfirmClickListener(
					this));
		}
		View cancelBtn = findViewById(R.id.cancelBtn);
		if (cancelBtn != null) {
			cancelBtn.setOnClickListener(new InviteMemberCancelClickListener(
					this));
		}
		View cityBtn = findViewById(R.id.cityBtn);
		if (cityBtn != null) {
			cityBtn.setOnClickListener(new InviteMemberCityClickListener(this));
		}
		View searchBtn = findViewById(R.id.searchBtn);
		if (searchBtn != null) {
			searchBtn
					.setOnClickListener(new InviteMemberSearchClickListener(this));
		}
	}

	/**
	 * Queues an InviteMemberIndexTask with the page instead of loading at once, so calls from
	 * onLoadMore and onRefresh also run on a later turn of the main loop.
	 */
	@Override
	public void loadPage(int paramInt) {
		uiHandler.post(new InviteMemberIndexTask(this, paramInt));
	}

	@Override
	public void initViews() {
		uiHandler.post(new InviteMemberInitTask(this));
	}

	private void superInitViews() {
		super.initViews();
	}

	private void superLoadPage(int paramInt) {
		super.loadPage(paramInt);
	}

	private void restoreState(Bundle savedInstanceState) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		restoreState(savedInstanceState);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.invite_member);
	}

	/**
	 * Every setContentView form binds the views again.
	 */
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

	/**
	 * Give outside classes a route to the unqueued loadPage and initViews bodies.
	 */
	public static void callSuperLoadPage(InviteMember_ paramInviteMember_,
			int paramInt) {
		paramInviteMember_.superLoadPage(paramInt);
	}

	public static void callSuperInitViews(InviteMember_ paramInviteMember_) {
		paramInviteMember_.superInitViews();
	}
}
