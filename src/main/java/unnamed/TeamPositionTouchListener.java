package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.veltelix.travel.ui.team.TeamPosition;

/**
 * Any touch on the map hides the member info window and turns my-location back on.
 */
public class TeamPositionTouchListener implements View.OnTouchListener {
    final TeamPosition position;

    public TeamPositionTouchListener(TeamPosition position) {
        this.position = position;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (TeamPosition.getInfoWindow(this.position) != null) {
            TeamPosition.getInfoWindow(this.position).setVisibility(View.GONE);
        }
        TeamPosition.getMyLocationOverlay(this.position).enableMyLocation();
        // Returns false so the event is not consumed and the map still pans and zooms.
        return false;
    }
}
