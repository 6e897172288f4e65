/*
 * Forwards each click to openEnvironment on the BnbMain_ activity given at construction, and keeps
 * only that reference.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbMain_;

/**
 * Attached to environmentTab; opens the environment screen.
 */
public class BnbMainEnvironmentTabClickListener implements View.OnClickListener {

	final BnbMain_ activity;

	public BnbMainEnvironmentTabClickListener(BnbMain_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openEnvironment();
	}
}
