/*
 * Wires SetGroupName's annotated members by hand. onCreate runs the base onCreate first, which
 * calls adjustWindowSize, and then sets the layout. Each setContentView overload rebinds
 * groupNameEdit and attaches confirm, back and cancel listeners, skipping any view the layout
 * lacks. adjustWindowSize is overridden to post a SetGroupNameLoadTask to a Handler instead of
 * sizing at once. The static invokeSuperAdjustWindowSize hook exposes the base sizing to code
 * outside the class.
 */
package com.veltelix.travel.ui.chat;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import unnamed.SetGroupNameConfirmClickListener;
import unnamed.SetGroupNameCancelClickListener;
import unnamed.SetGroupNameLoadTask;
import unnamed.SetGroupNameBackClickListener;

public final class SetGroupName_ extends SetGroupName {

	private Handler handler_;

	public SetGroupName_() {
		super();
		// new Handler() binds to the Looper of the thread constructing the activity, so posted
		// tasks run on that thread.
		handler_ = new Handler();
	}

	private void restoreState(Bundle savedInstanceState) {
	}

	// Lets the posted task run the base window sizing on the UI thread.
	public static void invokeSuperAdjustWindowSize(SetGroupName_ activity) {
		activity.superAdjustWindowSize();
	}

	private void bindViews() {
		groupNameEdit = ((EditText) (findViewById(2131099933)));
		View view;
		view = findViewById(2131099896);
		if (view != null) {
			view.setOnClickListener(new SetGroupNameConfirmClickListener(
					this)); 
		}
		view = findViewById(2131099827);
		if (view != null) {
			view.setOnClickListener(new SetGroupNameBackClickListener(
					this)); 
		}
		view = findViewById(2131100206);
		if (view != null) {
			view.setOnClickListener(new SetGroupNameCancelClickListener(
					this)); 
		}
	}

	@Override
	public void adjustWindowSize() {
		// Posting defers the work to a later message, so it runs after onCreate has returned and
		// the content view is set.
		handler_.post(new SetGroupNameLoadTask(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// restoreState does nothing, so the saved bundle only reaches the base onCreate.
		restoreState(savedInstanceState);
		super.onCreate(savedInstanceState);
		setContentView(2130903134);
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
	public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams) {
		super.setContentView(view, layoutparams);
		bindViews();
	}

	/**
	 * super.adjustWindowSize cannot be called from a static method, so the static hook goes
	 * through this private bridge.
	 */
	private void superAdjustWindowSize() {
		super.adjustWindowSize();
	}
}
