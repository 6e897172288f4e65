package unnamed;

import android.view.View;

import com.baidu.mapapi.GeoPoint;
import com.veltelix.travel.R;
import com.veltelix.travel.ui.team.TeamLocation;

public class TeamLocationClickListener implements View.OnClickListener {
    final TeamLocation location;

    public TeamLocationClickListener(TeamLocation location) {
        this.location = location;
    }

    /**
     * Dispatches clicks from all buttons on the location screen by view id; an unknown id does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_team_button:
                TeamLocation.callShowCreateTeamDialog(this.location);
                break;
            case R.id.header_back_button:
                this.location.finish();
                break;
            case R.id.team_location_bdmapView_zoom_out:
                // Zoom is stepped by one level; no range clamp is applied here, so any bounds are
                // left to the map controller.
                TeamLocation.getMapController(this.location).setZoom(TeamLocation.getMapView(this.location).getZoomLevel() - 1);
                break;
            case R.id.team_location_bdmapView_zoom_in:
                TeamLocation.getMapController(this.location).setZoom(TeamLocation.getMapView(this.location).getZoomLevel() + 1);
                break;
            case R.id.team_location_quit_team_btn:
                // The quit button calls callQuitTeam directly, with no confirmation dialog.
                TeamLocation.callQuitTeam(this.location);
                break;
            case R.id.team_location_bdmapView_zoom_locate:
                // GeoPoint takes microdegrees, so the degrees are multiplied by 1E6 and truncated,
                // for example 39.9 becomes 39900000.
                TeamLocation.getMapController(this.location)
                        .animateTo(new GeoPoint((int) (AppConfig.currentUser.location.locLatitude * 1E6),
                                (int) (AppConfig.currentUser.location.locLongitude * 1E6)));
                break;
            case R.id.rightView:
                TeamLocation.callOpenMemberLocation(this.location);
                break;
            case R.id.team_location_add_member_btn:
                TeamLocation.callOpenSearchUser(this.location);
                break;
            case R.id.team_location_del_member_btn:
                TeamLocation.callOpenDeleteMember(this.location);
                break;
            case R.id.team_location_del_team_btn:
                TeamLocation.callConfirmDeleteTeam(this.location);
                break;
        }
    }
}
