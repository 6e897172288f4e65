/*
 * Reaches the TeamPosition screen's info window and location overlay through its static accessors
 * on every map touch, changing only those two views.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.veltelix.travel.ui.team.TeamPosition;

/**
 * Any touch on the map hides the member info window and turns my-location back on.
 */
public class TeamPositionTouchListener implements View.OnTouchListener {
    final TeamPosition teamPosition;

    public TeamPositionTouchListener(TeamPosition teamPosition) {
        this.teamPosition = teamPosition;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The info window may not have been created yet, so it is hidden only when present.
        if (TeamPosition.getInfoWindow(this.teamPosition) != null) {
            TeamPosition.getInfoWindow(this.teamPosition).setVisibility(View.GONE);
        }
        TeamPosition.getMyLocationOverlay(this.teamPosition).enableMyLocation();
        // Returns false so the event is not consumed and the map still pans and zooms.
        return false;
    }
}
