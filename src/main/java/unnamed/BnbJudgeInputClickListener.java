package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbJudge_;

/**
 * Attached to commentBadLayout; sends a bad judgement.
 */
public class BnbJudgeInputClickListener implements View.OnClickListener {

	final BnbJudge_ activity;

	public BnbJudgeInputClickListener(BnbJudge_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBadClick();
	}
}
