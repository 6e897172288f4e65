/*
 * Passes taps on the environment screen's surroundings tab to openArround on the held activity.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbEnvironment_;

/**
 * Attached to arroundTab; opens the surroundings screen.
 */
public class BnbEnvironmentArroundClickListener implements View.OnClickListener {

	final BnbEnvironment_ activity;

	public BnbEnvironmentArroundClickListener(BnbEnvironment_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openArround();
	}
}
