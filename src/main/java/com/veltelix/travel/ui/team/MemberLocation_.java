/*
 * Supplies the runtime wiring for the member-location screen. onCreate requests no title before
 * content is set, and setContentView binds the list and close views and then calls initWindow. The
 * loadData override posts a runnable to the handler, and that runnable runs the inherited body
 * through callSuperLoadData, so the member request or toast comes after onCreate returns.
 */
package com.veltelix.travel.ui.team;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.veltelix.travel.R;

import unnamed.MemberLocationClick;
import unnamed.MemberLocationItemClick;
import unnamed.MemberLocationRunnable;

public final class MemberLocation_ extends MemberLocation {
	/**
	 * Bound to the main thread's looper, since the activity is constructed there.
	 */
	private Handler handler = new Handler();

	public MemberLocation_() {
	}

	private void requestNoTitle(Bundle aSavedInstanceState) {
		// Window features must be requested before any content is set, hence before
		// super.onCreate.
		requestWindowFeature(1);
	}

	private void bindViews() {
		listView = (ListView) findViewById(R.id.listView);
		View view_onClose = findViewById(R.id.title_close);
		if (view_onClose != null) {
			view_onClose.setOnClickListener(new MemberLocationClick(this));
		}
		AdapterView view_onMemberClick;
		view_onMemberClick = (AdapterView) findViewById(R.id.listView);
		if (view_onMemberClick != null) {
			view_onMemberClick
					.setOnItemClickListener(new MemberLocationItemClick(this));
		}

		// initWindow needs listView bound, so it runs last; each setContentView overload repeats
		// this whole binding.
		initWindow();
	}

	@Override
	public void loadData() {
		handler.post(new MemberLocationRunnable(this));
	}

	@Override
	public void onCreate(Bundle aSavedInstanceState) {
		requestNoTitle(aSavedInstanceState);
		super.onCreate(aSavedInstanceState);
		setContentView(R.layout.member_location);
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
	 * Runs the inherited loadData body; the posted runnable calls this, so it does not loop back
	 * into the override above.
	 */
	public static void callSuperLoadData(MemberLocation_ activity) {
		activity.superLoadData();
	}

	private void superLoadData() {
		super.loadData();
	}
}
