/*
 * Location callback for the team map that keeps the my-location overlay on and limits uploads
 * through a timestamp stored on the screen.
 */
package unnamed;

import android.location.Location;

import com.baidu.mapapi.LocationListener;
import com.veltelix.travel.ui.team.TeamPosition;

import java.util.Date;

/**
 * Re-enables my-location on every fix and sends the position on at most once a minute; the time
 * of the last upload is kept in lastLocationUploadMillis, as TeamLocation does.
 */
public class TeamPositionLocationListener implements LocationListener {
    final TeamPosition teamPosition;

    public TeamPositionLocationListener(TeamPosition teamPosition) {
        this.teamPosition = teamPosition;
    }

    @Override
    public void onLocationChanged(Location locData) {
        // Runs before the null check, so even a null fix turns the overlay back on.
        TeamPosition.getMyLocationOverlay(this.teamPosition).enableMyLocation();
        if (locData != null) {
            Date now = new Date();
            // pass the position on at most once per minute
            if ((now.getTime() - TeamPosition.getLastLocationUploadMillis(this.teamPosition)) > 60 * 1000) {
                // Stored before the upload call, so the next upload waits a full minute even if
                // this one fails.
                TeamPosition.setLastLocationUploadMillis(this.teamPosition, now.getTime());
                AccountApi.updateLocation(this.teamPosition, locData.getLatitude(), locData.getLongitude());
            }
        }
    }
}
