package unnamed;

import android.location.Location;

import com.baidu.mapapi.LocationListener;
import com.veltelix.travel.ui.team.TeamLocation;

import java.util.Date;

/**
 * Re-enables my-location on every fix and sends the position on at most once a minute.
 */
public class TeamLocationLocationListener implements LocationListener {
    final TeamLocation location;

    public TeamLocationLocationListener(TeamLocation location) {
        this.location = location;
    }

    @Override
    public void onLocationChanged(Location locData) {
        TeamLocation.getMyLocationOverlay(this.location).enableMyLocation();
        if (locData != null) {
            Date now = new Date();
            // pass the position on at most once per minute
            if ((now.getTime() - TeamLocation.getLastLocationUploadMillis(this.location)) > 60 * 1000) {
                TeamLocation.setLastLocationUploadMillis(this.location, now.getTime());
                ImageDialog.updateLocation(this.location, locData.getLatitude(), locData.getLongitude());
            }
        }
    }
}
