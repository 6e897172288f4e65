/*
 * Runs the screen's superclass route loading through CityDetails_.callSuperLoadRouteData as a
 * Runnable.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.route.CityDetails_;

public class CityDetailsRunner implements Runnable {

    final CityDetails_ details;

    public CityDetailsRunner(final CityDetails_ details) {
        this.details = details;
    }

    @Override
    public void run() {
        // A RuntimeException is logged under the CityDetails_ tag instead of escaping run; other
        // throwables still propagate.
        try {
            CityDetails_.callSuperLoadRouteData(details);
        } catch (RuntimeException e) {
            Log.e("CityDetails_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
