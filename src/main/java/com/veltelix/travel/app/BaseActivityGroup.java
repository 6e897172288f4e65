/*
 * Hosts a row of tab views and a content container, and shows one child activity's window at a
 * time. In onCreate, subclasses supply the layout, tab ids, titles, icons and classes, and tab 0
 * is shown first. A click on a tab maps its view id back to an index. showTab then starts or
 * reuses that tab's activity through the LocalActivityManager and swaps its decor view into
 * R.id.tab_content.
 */
package com.veltelix.travel.app;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.veltelix.travel.R;

/**
 * Tab host: the layout holds one view per tab (ids from getTabIds, labelled from getTabTitles and
 * getTabIcons) and the container R.id.tab_content that shows the selected tab's screen.
 */
public abstract class BaseActivityGroup extends ActivityGroup implements View.OnClickListener {

	/**
	 * Holds only the window of the selected tab, because showTab empties it before adding a new
	 * one.
	 */
	private ViewGroup container;

	protected abstract int getLayoutResId();

	protected abstract int[] getTabIds();

	public abstract Class[] getTabClasses();

	protected abstract String[] getTabTitles();

	protected abstract int[] getTabIcons();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutResId());
		container = (ViewGroup) findViewById(R.id.tab_content);
		int[] ids = getTabIds();
		String[] titles = getTabTitles();
		int[] icons = getTabIcons();
		// The ids, titles and icons arrays are read by the same index, so titles and icons must be
		// at least as long as the ids. The icon is placed above the text.
		for (int i = 0; i < ids.length; i++) {
			View tab = findViewById(ids[i]);
			if (tab instanceof TextView) {
				((TextView) tab).setText(titles[i]);
				((TextView) tab).setCompoundDrawablesWithIntrinsicBounds(0, icons[i], 0, 0);
			}
			tab.setOnClickListener(this);
		}
		// Assumes at least one tab. Checking the first tab's button keeps the tab row in step with
		// showTab(0) below.
		View first = findViewById(ids[0]);
		if (first instanceof CompoundButton) {
			((CompoundButton) first).setChecked(true);
		}
		showTab(0);
	}

	@Override
	public void onClick(View view) {
		int[] ids = getTabIds();
		for (int i = 0; i < ids.length; i++) {
			// Views whose id is not among the tab ids are ignored.
			if (ids[i] == view.getId()) {
				showTab(i);
				return;
			}
		}
	}

	/**
	 * Starts (or brings back) the tab's screen and shows its window in the container.
	 */
	private void showTab(int index) {
		Class cls = getTabClasses()[index];
		Intent intent = new Intent(this, cls);
		// Activities are keyed by class name, so clicking a tab again reuses its running activity
		// instead of creating a second one.
		View decorView = getLocalActivityManager().startActivity(cls.getName(), intent)
				.getDecorView();
		// A decor view can have only one parent, and only one tab may show, so the old view is
		// removed first.
		container.removeAllViews();
		container.addView(decorView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}
}
