/*
 * On any touch of its view, hides TeamLocation's popup overlay view when one exists and turns the
 * my-location overlay back on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.veltelix.travel.ui.team.TeamLocation;

public class TeamLocationTouchListener implements View.OnTouchListener {
    final TeamLocation teamLocation;

    public TeamLocationTouchListener(TeamLocation teamLocation) {
        this.teamLocation = teamLocation;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (TeamLocation.getOverlayView(this.teamLocation) != null) {
            TeamLocation.getOverlayView(this.teamLocation).setVisibility(View.GONE);
        }
        TeamLocation.getMyLocationOverlay(this.teamLocation).enableMyLocation();
        // Returning false leaves the event unconsumed, so the touched view still handles the
        // gesture.
        return false;
    }
}
