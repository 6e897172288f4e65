/*
 * Base class for the app's screens, built on the Baidu MapActivity. Its many open helpers all go
 * through openActivity, which calls startActivity, and its many close helpers all call finish. A
 * subclass can therefore change how screens open or close in one place.
 */
package com.veltelix.travel.app;

import android.content.Intent;

import com.baidu.mapapi.MapActivity;

/**
 * Base of the app's screens. It is a MapActivity so that a screen holding a map (SameWantPerson)
 * can init it through its superclass. The open and close helpers are public because the
 * screens' listener classes call them.
 */
public class BaseActivity extends MapActivity {

	/**
	 * MapActivity requires this override, and it reports that no route is shown.
	 */
	protected boolean isRouteDisplayed() {
		return false;
	}

	public void openActivity(Intent intent) {
		startActivity(intent);
	}

	public void launchActivity(Intent intent) {
		openActivity(intent);
	}

	public void openPage(Intent intent) {
		openActivity(intent);
	}

	public void startPage(Intent intent) {
		openActivity(intent);
	}

	public void goBack() {
		finish();
	}

	public void exitActivity() {
		finish();
	}

	public void closePage() {
		finish();
	}

	public void finishPage() {
		finish();
	}

	public void exitPage() {
		finish();
	}

	public void closeActivity() {
		finish();
	}
}
