/*
 * Passes taps on the environment screen's special tab to openMain on the held activity.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbEnvironment_;

/**
 * Attached to specialTab; opens the special-price screen.
 */
public class BnbEnvironmentMainClickListener implements View.OnClickListener {

	final BnbEnvironment_ activity;

	public BnbEnvironmentMainClickListener(BnbEnvironment_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openMain();
	}
}
