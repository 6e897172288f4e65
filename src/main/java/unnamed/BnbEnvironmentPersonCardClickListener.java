/*
 * Passes taps on the environment screen's title-right button to openPersonCard on the held
 * activity.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbEnvironment_;

/**
 * Attached to the title-right button (addTeamOneTextApp); opens the hotel owner's card.
 */
public class BnbEnvironmentPersonCardClickListener implements View.OnClickListener {

	final BnbEnvironment_ activity;

	public BnbEnvironmentPersonCardClickListener(BnbEnvironment_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openPersonCard();
	}
}
