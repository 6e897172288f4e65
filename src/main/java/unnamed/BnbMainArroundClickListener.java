/*
 * Forwards each click to openArround on the BnbMain_ activity given at construction, and keeps
 * only that reference.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbMain_;

/**
 * Attached to arroundTab; opens the surroundings screen.
 */
public class BnbMainArroundClickListener implements View.OnClickListener {

	final BnbMain_ activity;

	public BnbMainArroundClickListener(BnbMain_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openArround();
	}
}
