package unnamed;

import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.team.TeamPosition;

/**
 * A tapped member marker shows that member's info window.
 */
public class TeamPositionUserListener implements UserTapListener {
    final TeamPosition position;

    public TeamPositionUserListener(TeamPosition position) {
        this.position = position;
    }

    @Override
    public void onUserTapped(UserModel user) {
        TeamPosition.displayUser(this.position, user);
    }
}
