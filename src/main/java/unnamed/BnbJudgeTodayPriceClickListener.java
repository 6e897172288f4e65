/*
 * Forwards each click to openTodayPrice on the BnbJudge_ activity given at construction, and keeps
 * only that reference.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbJudge_;

/**
 * Attached to todayTab; opens today's prices.
 */
public class BnbJudgeTodayPriceClickListener implements View.OnClickListener {

	final BnbJudge_ activity;

	public BnbJudgeTodayPriceClickListener(BnbJudge_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openTodayPrice();
	}
}
