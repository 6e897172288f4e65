/*
 * Forwards a click on its view to onPublishClick of the city details screen it holds; the view
 * argument is not used.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.CityDetails_;

public class CityDetailsPublishClickListener implements View.OnClickListener {

    final CityDetails_ details;

    public CityDetailsPublishClickListener(final CityDetails_ details) {
        this.details = details;
    }

    @Override
    public void onClick(final View view) {
        details.onPublishClick();
    }
}
