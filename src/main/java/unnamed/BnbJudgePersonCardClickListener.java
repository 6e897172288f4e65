/*
 * Forwards each click on the view it is set on to openPersonCard of the BnbJudge_ activity given
 * at construction.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbJudge_;

/**
 * Attached to the title-right button (addTeamOneTextApp); opens the hotel owner's card.
 */
public class BnbJudgePersonCardClickListener implements View.OnClickListener {

	final BnbJudge_ activity;

	public BnbJudgePersonCardClickListener(BnbJudge_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openPersonCard();
	}
}
