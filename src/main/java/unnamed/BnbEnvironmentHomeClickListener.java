package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbEnvironment_;

/**
 * Attached to todayTab; opens today's prices.
 */
public class BnbEnvironmentHomeClickListener implements View.OnClickListener {

	final BnbEnvironment_ activity;

	public BnbEnvironmentHomeClickListener(BnbEnvironment_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openTodayPrice();
	}
}
