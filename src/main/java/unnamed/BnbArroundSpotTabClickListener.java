/*
 * Click handler that forwards every tap on its view to the nearby activity's onSpotTabClick,
 * passing no view data along.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbArround_;

public class BnbArroundSpotTabClickListener implements View.OnClickListener {

	final BnbArround_ activity;

	public BnbArroundSpotTabClickListener(BnbArround_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onSpotTabClick();
	}
}
