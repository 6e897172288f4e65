/*
 * Dispatches clicks on the TeamLocation screen's top bar, popup and tool buttons, by view id, to
 * TeamLocation's helpers or its map controller. Ids not listed fall through the switch and do
 * nothing.
 */
package unnamed;

import android.view.View;

import com.baidu.mapapi.GeoPoint;
import com.veltelix.travel.R;
import com.veltelix.travel.ui.team.TeamLocation;

public class TeamLocationClickListener implements View.OnClickListener {
    final TeamLocation teamLocation;

    public TeamLocationClickListener(TeamLocation teamLocation) {
        this.teamLocation = teamLocation;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_top_sign:
                // The top sign button opens the create-team dialog, and the top more button closes
                // the screen.
                TeamLocation.callShowCreateTeamDialog(this.teamLocation);
                break;
            case R.id.main_top_more:
                this.teamLocation.finish();
                break;
            case R.id.TeamLocation_popup_btn_cancel:
                // Lowers the zoom by one level from the map's current value, so 12 becomes 11; the
                // confirm button below raises it the same way.
                TeamLocation.getMapController(this.teamLocation).setZoom(TeamLocation.getMapView(this.teamLocation).getZoomLevel() - 1);
                break;
            case R.id.TeamLocation_popup_btn_confirm:
                TeamLocation.getMapController(this.teamLocation).setZoom(TeamLocation.getMapView(this.teamLocation).getZoomLevel() + 1);
                break;
            case R.id.TeamLocation_tool_btn_refresh:
                // The refresh button calls callQuitTeam directly, with no confirmation dialog.
                TeamLocation.callQuitTeam(this.teamLocation);
                break;
            case R.id.TeamLocation_popup_btn_close:
                // Recenters on the current user's stored coordinates, converted from degrees to
                // the integer microdegrees that GeoPoint takes: 39.9 becomes 39900000, and the
                // cast drops any remaining fraction.
                TeamLocation.getMapController(this.teamLocation)
                        .animateTo(new GeoPoint((int) (AppConfig.currentUser.location.locLatitude * 1E6),
                                (int) (AppConfig.currentUser.location.locLongitude * 1E6)));
                break;
            case 2131100272:
                TeamLocation.callOpenMemberLocation(this.teamLocation);
                break;
            case R.id.TeamLocation_tool_btn_invite:
                TeamLocation.callOpenSearchUser(this.teamLocation);
                break;
            case R.id.TeamLocation_tool_btn_delete:
                TeamLocation.callOpenDeleteMember(this.teamLocation);
                break;
            case R.id.TeamLocation_tool_btn_manage:
                TeamLocation.callConfirmDeleteTeam(this.teamLocation);
                break;
        }
    }
}
