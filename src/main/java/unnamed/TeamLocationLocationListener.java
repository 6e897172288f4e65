/*
 * Receives map location fixes for TeamLocation. Every fix turns the my-location overlay on, and a
 * non-null fix uploads latitude and longitude through AccountApi when enough time has passed.
 */
package unnamed;

import android.location.Location;

import com.baidu.mapapi.LocationListener;
import com.veltelix.travel.ui.team.TeamLocation;

import java.util.Date;

public class TeamLocationLocationListener implements LocationListener {
    final TeamLocation teamLocation;

    public TeamLocationLocationListener(TeamLocation teamLocation) {
        this.teamLocation = teamLocation;
    }

    @Override
    public void onLocationChanged(Location locData) {
        TeamLocation.getMyLocationOverlay(this.teamLocation).enableMyLocation();
        if (locData != null) {
            Date now = new Date();
            // pass the position on at most once per minute
            if ((now.getTime() - TeamLocation.getLastLocationUploadMillis(this.teamLocation)) > 60 * 1000) {
                // The gap must exceed 60000 ms strictly: 60000 ms after the last upload is
                // skipped, and 60001 ms uploads. The time is stored before the call, so the next
                // window starts either way.
                TeamLocation.setLastLocationUploadMillis(this.teamLocation, now.getTime());
                AccountApi.updateLocation(this.teamLocation, locData.getLatitude(), locData.getLongitude());
            }
        }
    }
}
