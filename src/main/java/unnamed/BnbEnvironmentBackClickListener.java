/*
 * Passes taps on the environment screen's title-left button to goBack on the held activity.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbEnvironment_;

/**
 * Attached to the title-left button (backOneTextApp); leaves the screen.
 */
public class BnbEnvironmentBackClickListener implements View.OnClickListener {

	final BnbEnvironment_ activity;

	public BnbEnvironmentBackClickListener(BnbEnvironment_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.goBack();
	}
}
