/*
 * Handles the reply to the hotel lookup for the settings screen. An empty reply marks the owner as
 * having a hotel, sets the application header and shows the auth section. A non-empty reply is
 * read as a JSON object that fills the owner's shared hotelInfo and a new location, and its status
 * then picks the header. A failed request hides the auth section.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.model.LocationModel;
import com.veltelix.travel.ui.SettingMain;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingMainHotelCallback extends ResponseCallback {

    final SettingMain owner;

    public SettingMainHotelCallback(SettingMain owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        // The negated check means this branch runs when StringUtils.isNotEmpty reports the reply
        // as empty.
        if (!StringUtils.isNotEmpty(result)) {
            SettingMain.setHasHotel(owner, true);
            owner.headerText.setText("客栈申请");
            owner.authContainer.setVisibility(View.VISIBLE);
        } else {
            try {
                // Only this constructor can throw. The opt getters return 0 or an empty string for
                // missing keys, so on a parse error hotelInfo, the header and the auth section all
                // stay unchanged.
                JSONObject obj = new JSONObject(result);
                owner.hotelInfo.uid = obj.optLong("uid");
                owner.hotelInfo.hotelName = obj.optString("hotel_name");
                owner.hotelInfo.status = obj.optInt("status");
                owner.hotelInfo.minPrice = obj.optInt("min_price");
                owner.hotelInfo.build_time = obj.optLong("build_time");
                owner.hotelInfo.update_time = obj.optLong("update_time");
                owner.hotelInfo.imageUrl = obj.optString("image");

                LocationModel loc = new LocationModel();
                // optDouble yields NaN, not 0, when lat or lng is absent.
                loc.locLatitude = obj.optDouble("lat");
                loc.locLongitude = obj.optDouble("lng");
                loc.locCity = obj.optString("city_name");
                // Each reply replaces any earlier location object instead of updating it.
                owner.hotelInfo.location = loc;

                owner.authContainer.setVisibility(View.VISIBLE);

                // Only statuses 0, 1 and 2 change the header; a value such as 3 keeps whatever
                // header text was there before.
                if (owner.hotelInfo.status == 0) {
                    owner.headerText.setText("客栈申请(审核中)");
                } else if (owner.hotelInfo.status == 1) {
                    owner.headerText.setText("客栈酒店管理");
                } else if (owner.hotelInfo.status == 2) {
                    owner.headerText.setText("客栈申请(被拒绝)");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        owner.authContainer.setVisibility(View.GONE);
    }
}
