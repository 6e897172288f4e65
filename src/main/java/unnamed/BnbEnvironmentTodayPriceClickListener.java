/*
 * Passes taps on the environment screen's today tab to openTodayPrice on the held activity.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbEnvironment_;

/**
 * Attached to todayTab; opens today's prices.
 */
public class BnbEnvironmentTodayPriceClickListener implements View.OnClickListener {

	final BnbEnvironment_ activity;

	public BnbEnvironmentTodayPriceClickListener(BnbEnvironment_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openTodayPrice();
	}
}
