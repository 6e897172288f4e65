/*
 * Forwards each click to openMain on the BnbJudge_ activity passed in; it keeps no state besides
 * that reference.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbJudge_;

/**
 * Attached to specialTab; opens the special-price screen.
 */
public class BnbJudgeMainClickListener implements View.OnClickListener {

	final BnbJudge_ activity;

	public BnbJudgeMainClickListener(BnbJudge_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openMain();
	}
}
