/*
 * Click listener that passes each tap to the held activity's onSpecialTabClick and keeps no other
 * state.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbArround_;

/**
 * Click handler that only calls onSpecialTabClick().
 */
public class BnbArroundSpecialTabClickListener implements View.OnClickListener {

	final BnbArround_ activity;

	public BnbArroundSpecialTabClickListener(BnbArround_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onSpecialTabClick();
	}
}
