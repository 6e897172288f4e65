/*
 * Wires the member-deletion screen at runtime. onCreate requests no title and sets the layout, and
 * setContentView then binds the list and close views and calls init. The setupWindow override
 * posts a runnable to the handler, and that runnable reaches the inherited body through
 * callSuperSetupWindow, so window sizing and team loading happen after onCreate returns.
 */
package com.veltelix.travel.ui.team;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.veltelix.travel.R;

import unnamed.DeleteMemberClick;
import unnamed.DeleteMemberItemClick;
import unnamed.DeleteMemberRunnable;

public final class DeleteMember_ extends DeleteMember {
	/**
	 * Created during construction on the main thread, so posted runnables run on the main looper.
	 */
	private Handler handler = new Handler();

	public DeleteMember_() {
	}

	private void requestNoTitle(Bundle aSavedInstanceState) {
		// Must come before content is set, because window features cannot be requested afterwards.
		requestWindowFeature(1);
	}

	private void bindViews() {
		listView = (ListView) findViewById(R.id.listView);
		View view_onClose = findViewById(R.id.title_close);
		if (view_onClose != null) {
			view_onClose.setOnClickListener(new DeleteMemberClick(this));
		}
		AdapterView view_onMemberClick;
		view_onMemberClick = (AdapterView) findViewById(R.id.listView);
		if (view_onMemberClick != null) {
			view_onMemberClick
					.setOnItemClickListener(new DeleteMemberItemClick(this));
		}

		// Runs after the lookups so init sees bound views; each setContentView overload repeats
		// it.
		init();
	}

	@Override
	public void setupWindow() {
		handler.post(new DeleteMemberRunnable(this));
	}

	@Override
	public void onCreate(Bundle aSavedInstanceState) {
		requestNoTitle(aSavedInstanceState);
		super.onCreate(aSavedInstanceState);
		setContentView(R.layout.delete_member);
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
	 * Runs the inherited setupWindow body; the posted runnable calls this, so it does not loop
	 * back into the override above.
	 */
	public static void callSuperSetupWindow(DeleteMember_ activity) {
		activity.superSetupWindow();
	}

	private void superSetupWindow() {
		super.setupWindow();
	}
}
