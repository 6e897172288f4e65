/*
 * Passes taps on the BnbJudge_ screen's environment tab to openEnvironment on the held activity.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbJudge_;

/**
 * Attached to environmentTab; opens the environment screen.
 */
public class BnbJudgeEnvironmentClickListener implements View.OnClickListener {

	final BnbJudge_ activity;

	public BnbJudgeEnvironmentClickListener(BnbJudge_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openEnvironment();
	}
}
