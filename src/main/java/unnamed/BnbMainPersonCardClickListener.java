/*
 * Forwards each click to openPersonCard on the BnbMain_ activity given at construction, and keeps
 * only that reference.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbMain_;

/**
 * Attached to the title-right button (addTeamOneTextApp); opens the hotel owner's card.
 */
public class BnbMainPersonCardClickListener implements View.OnClickListener {

	final BnbMain_ activity;

	public BnbMainPersonCardClickListener(BnbMain_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openPersonCard();
	}
}
