/*
 * Forwards a click on its view to onBackClick of the city details screen it was built with; the
 * clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.CityDetails_;

public class CityDetailsBackClickListener implements View.OnClickListener
{
    final CityDetails_ details;

    public CityDetailsBackClickListener(CityDetails_ cityDetails_)
    {
        details = cityDetails_;
    }

    @Override
    public void onClick(View view)
    {
        details.onBackClick();
    }
}
