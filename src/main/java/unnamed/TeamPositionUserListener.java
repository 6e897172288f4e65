/*
 * Bridges the map overlay's UserTapListener to the TeamPosition screen: each tapped UserModel is
 * passed unchanged to the screen's static displayUser along with the screen instance.
 */
package unnamed;

import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.team.TeamPosition;

/**
 * A tapped member marker shows that member's info window.
 */
public class TeamPositionUserListener implements UserTapListener {
    final TeamPosition teamPosition;

    public TeamPositionUserListener(TeamPosition teamPosition) {
        this.teamPosition = teamPosition;
    }

    @Override
    public void onUserTapped(UserModel user) {
        TeamPosition.displayUser(this.teamPosition, user);
    }
}
