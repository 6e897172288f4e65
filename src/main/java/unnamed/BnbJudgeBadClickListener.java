/*
 * Passes taps on the BnbJudge_ screen's bad-judgement area to onBadClick.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbJudge_;

/**
 * Attached to commentBadLayout; sends a bad judgement.
 */
public class BnbJudgeBadClickListener implements View.OnClickListener {

	final BnbJudge_ activity;

	public BnbJudgeBadClickListener(BnbJudge_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBadClick();
	}
}
