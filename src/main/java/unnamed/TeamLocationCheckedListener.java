/*
 * Switches the active team on TeamLocation when a radio button is checked. The checked button's id
 * is the key into the marker-team map. The team found there becomes current, and then selectTeam
 * and quitTeam are called in that order.
 */
package unnamed;

import android.widget.RadioGroup;

import com.veltelix.travel.model.TeamModel;
import com.veltelix.travel.ui.team.TeamLocation;

public class TeamLocationCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final TeamLocation teamLocation;

    public TeamLocationCheckedListener(TeamLocation teamLocation) {
        this.teamLocation = teamLocation;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        TeamLocation.setCurrentTeam(this.teamLocation, (TeamModel) TeamLocation.getMarkerTeamMap(this.teamLocation).get(i));
        TeamLocation.callSelectTeam(this.teamLocation, i);
        TeamLocation.callQuitTeam(this.teamLocation);
    }
}
