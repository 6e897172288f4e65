/*
 * Handles a want-update response for SettingMain. Once the body parses, the server message is
 * shown. On success the same body is parsed again as a want detail and stored on
 * AppConfig.currentUser, the screen's demand status is refreshed, and a result is set for the
 * caller. A request id fixed at construction ties the overlay shown in onStart to the one hidden
 * in onFinish.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.SettingMain;

import org.json.JSONException;

public class SettingMainWantCallback extends ResponseCallback {
    final SettingMain settingMain;
    final long requestId;

    public SettingMainWantCallback(SettingMain settingMain) {
        this.settingMain = settingMain;
        this.requestId = ChatHelper.nextRequestId(settingMain);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(this.settingMain, this.requestId);
    }

    @Override
    public void onSuccess(String response) {
        if (StringUtils.isNotEmpty(response)) {
            try {
                ApiResult result = LocationParser.parseSimpleResult(response);
                Toast.makeText(this.settingMain, result.message, Toast.LENGTH_SHORT).show();
                if (result.success) {
                    WantJsonParser jsonParser = new WantJsonParser();
                    // The same response is parsed twice, first as a simple result and then as a
                    // want detail; AppConfig.currentUser must be non-null here.
                    AppConfig.currentUser.want = jsonParser.parseWantDetail(response);
                    SettingMain.callRefreshDemandStatus(this.settingMain);
                    // Result code 9 returns the screen's own intent with settingMainIsRefreshUser
                    // set to true, so the launching screen can tell that the user data changed.
                    this.settingMain.setResult(9, this.settingMain.getIntent().putExtra("settingMainIsRefreshUser", true));
                }
            } catch (JSONException e) {
                ErrorToast.showJsonError(this.settingMain, e);
            }
        } else {
            ErrorToast.showNoDataToast(this.settingMain);
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        ErrorToast.showNoDataToast(this.settingMain);
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(this.requestId);
    }
}
