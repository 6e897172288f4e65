/*
 * Passes taps on the BnbJudge_ screen's title-left button to goBack on the held activity.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbJudge_;

/**
 * Attached to the title-left button (backOneTextApp); leaves the screen.
 */
public class BnbJudgeBackClickListener implements View.OnClickListener {

	final BnbJudge_ activity;

	public BnbJudgeBackClickListener(BnbJudge_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.goBack();
	}
}
