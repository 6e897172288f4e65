/*
 * Processes the reply to a settings save issued from the settings screen: an overlay keyed by this
 * request's id is shown at start and hidden at finish, a non-empty reply is parsed into an
 * ApiResult, and a successful save chains a fetch of the user's wants. Empty replies, network
 * errors and bad JSON each show an error toast and change nothing else.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.SettingMain;

import org.json.JSONException;

/**
 * Handles the response of a settings save and, on success, reloads the user's wants.
 */
public class SettingMainWantShowCallback extends ResponseCallback {
    final SettingMain settingMain;
    final long requestId;

    public SettingMainWantShowCallback(SettingMain _settingMain) {
        this.settingMain = _settingMain;
        // The overlay id ties the show and hide calls to this one request.
        this.requestId = ChatHelper.nextRequestId(_settingMain);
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
                // The server message is shown whether or not the save succeeded.
                Toast.makeText(this.settingMain, result.message, Toast.LENGTH_SHORT).show();
                if (result.success) {
                    // Starts a second request; its result goes to the screen's avatar listener,
                    // not to this callback.
                    new PositionApi().fetchUserWants(SettingMain.getAvatarListener(this.settingMain));
                }
            } catch (JSONException e) {
                // A malformed body skips both the server-message toast and the follow-up fetch.
                ErrorToast.showJsonError(this.settingMain, e);
            }
        } else {
            ErrorToast.showNoDataToast(this.settingMain);
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        // A network failure shows the same toast as an empty reply.
        ErrorToast.showNoDataToast(this.settingMain);
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(this.requestId);
    }
}
