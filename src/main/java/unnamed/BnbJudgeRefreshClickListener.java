package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbJudge_;

/**
 * Attached to environmentTab; opens the environment screen.
 */
public class BnbJudgeRefreshClickListener implements View.OnClickListener {

	final BnbJudge_ activity;

	public BnbJudgeRefreshClickListener(BnbJudge_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openEnvironment();
	}
}
