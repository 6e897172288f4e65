/*
 * Passes taps on the environment screen's comment tab to openJudge on the held activity.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbEnvironment_;

/**
 * Attached to commentTab; opens the comments screen.
 */
public class BnbEnvironmentJudgeClickListener implements View.OnClickListener {

	final BnbEnvironment_ activity;

	public BnbEnvironmentJudgeClickListener(BnbEnvironment_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openJudge();
	}
}
