/*
 * Click handler that forwards every tap on its view to the nearby activity's onFoodTabClick,
 * passing no view data along.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbArround_;

public class BnbArroundFoodTabClickListener implements View.OnClickListener {

	final BnbArround_ activity;

	public BnbArroundFoodTabClickListener(BnbArround_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onFoodTabClick();
	}
}
