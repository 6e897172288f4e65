/*
 * Forwards each click to onGoodClick on the BnbJudge_ activity given at construction, and keeps
 * only that reference.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbJudge_;

/**
 * Attached to commentGoodLayout; sends a good judgement.
 */
public class BnbJudgeGoodClickListener implements View.OnClickListener {

	final BnbJudge_ activity;

	public BnbJudgeGoodClickListener(BnbJudge_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onGoodClick();
	}
}
