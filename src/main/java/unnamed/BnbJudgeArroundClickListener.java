/*
 * Passes taps on the BnbJudge_ screen's surroundings tab to openArround on the held activity.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbJudge_;

/**
 * Attached to arroundTab; opens the surroundings screen.
 */
public class BnbJudgeArroundClickListener implements View.OnClickListener {

	final BnbJudge_ activity;

	public BnbJudgeArroundClickListener(BnbJudge_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openArround();
	}
}
