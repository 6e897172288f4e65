/*
 * Handles the response of a request whose body lists WantModel entries, for the SameWantPerson map
 * screen. It stops the given animation, parses the body and, when the list has entries, rebuilds
 * the map's overlays with one marker overlay for those entries plus a my-location overlay. An
 * empty body, an empty or null list, a JSONException or a request failure ends in a toast instead,
 * and the overlays already on the map are left as they were.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.baidu.mapapi.MyLocationOverlay;
import com.veltelix.travel.R;
import com.veltelix.travel.model.WantModel;
import com.veltelix.travel.ui.SameWantPerson;

import java.util.List;

import org.json.JSONException;

public class NearbyUsersCallback extends ResponseCallback {
    final SameWantPerson sameWantPerson;
    private final AnimationDrawable animation;

    public NearbyUsersCallback(SameWantPerson sameWantPerson, AnimationDrawable animationDrawable) {
        this.sameWantPerson = sameWantPerson;
        this.animation = animationDrawable;
    }

    @Override
    public void onSuccess(String response) {
        // The animation is stopped before the body is checked, so it ends on every success path,
        // including empty and malformed bodies.
        this.animation.stop();
        if (StringUtils.isNotEmpty(response)) {
            WantJsonParser jsonParser = new WantJsonParser();
            try {
                List<WantModel> nearbyUsers = jsonParser.parseWantList(response);
                // A null or empty list shows a short toast and returns before the overlays are
                // cleared, so the previous markers stay on the map.
                if (nearbyUsers == null || nearbyUsers.isEmpty()) {
                    Toast.makeText(this.sameWantPerson, "附近没有人发表过状态", Toast.LENGTH_SHORT).show();
                    return;
                }
                // All existing overlays are removed so that repeated loads don't stack marker
                // layers; because of that, the location overlay is recreated below as well.
                this.sameWantPerson.mapView.getOverlays().clear();
                Drawable drawable = this.sameWantPerson.getResources().getDrawable(R.drawable.icon_viewpoint);
                // The marker overlay is stored on the activity before it is added, so the activity
                // can reach the same instance later through getUserLoader.
                SameWantPerson.setUserLoader(this.sameWantPerson, new WantOverlayAlt(this.sameWantPerson, drawable, nearbyUsers, SameWantPerson.getMapStateListener(this.sameWantPerson)));
                this.sameWantPerson.mapView.getOverlays().add(SameWantPerson.getUserLoader(this.sameWantPerson));
                SameWantPerson.setLocationOverlay(this.sameWantPerson, new MyLocationOverlay(this.sameWantPerson, this.sameWantPerson.mapView));
                this.sameWantPerson.mapView.getOverlays().add(SameWantPerson.getLocationOverlay(this.sameWantPerson));
                // Location tracking is enabled only once the overlay is attached; invalidate then
                // redraws the map with the new layers.
                SameWantPerson.getLocationOverlay(this.sameWantPerson).enableMyLocation();
                this.sameWantPerson.mapView.invalidate();
            } catch (JSONException e) {
                ErrorToast.showJsonError(this.sameWantPerson, e);
            }
        } else {
            ErrorToast.showNoDataToast(this.sameWantPerson);
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        ErrorToast.showNoDataToast(this.sameWantPerson);
    }
}
