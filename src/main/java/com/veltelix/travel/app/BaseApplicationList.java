/*
 * A process-wide registry of opened activities, so that one call can finish them all. Screens call
 * addActivity from their setup, which first drops entries that are already finishing. exitApp
 * finishes the rest and empties the list.
 */
package com.veltelix.travel.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the screens that were opened so that leaving the app can close them all.
 */
public class BaseApplicationList {

	private static BaseApplicationList instance;

	private List<Activity> activities = new ArrayList<Activity>();

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public static synchronized BaseApplicationList getInstance() {
		if (instance == null) {
			instance = new BaseApplicationList();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		// Pruning on every add stops closed screens from piling up in the list.
		Iterator<Activity> iterator = activities.iterator();
		while (iterator.hasNext()) {
			if (iterator.next().isFinishing()) {
				iterator.remove();
			}
		}
		activities.add(activity);
	}

	public void register(Activity activity) {
		addActivity(activity);
	}

	/**
	 * Finishes every screen added so far.
	 */
	public void exitApp() {
		// Screens that are already finishing are skipped rather than finished twice.
		for (Activity activity : activities) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}
}
