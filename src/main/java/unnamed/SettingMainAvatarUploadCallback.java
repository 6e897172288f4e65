/*
 * Processes the server reply to a profile save from the settings screen. A non-empty reply is
 * parsed into an ApiResult; on success the application's user record is refreshed and the icon URL
 * is pushed to cache, storage and listeners. Empty replies, network failures and unparsable JSON
 * each end in an error toast, and the overlay lifecycle runs between onStart and onFinish.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.ui.SettingMain;

import org.json.JSONException;

/**
 * Saves the settings profile, showing a loading overlay keyed by a request id for the duration of
 * the call.
 */
public class SettingMainAvatarUploadCallback extends ResponseCallback {

    final SettingMain owner;
    final long requestId;

    public SettingMainAvatarUploadCallback(SettingMain owner) {
        this.owner = owner;
        // The id is taken once here so onStart and onFinish show and hide the same overlay.
        this.requestId = ChatHelper.nextRequestId(owner);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(owner, requestId);
    }

    @Override
    public void onSuccess(String result) {
        if (StringUtils.isNotEmpty(result)) {
            try {
                // Malformed bodies throw JSONException here, landing in the catch and skipping the
                // toast and every state update.
                ApiResult success = LocationParser.parseSimpleResult(result);
                // The server message is shown whether or not the save succeeded.
                Toast.makeText(owner, success.message, Toast.LENGTH_SHORT).show();
                if (success.success) {
                    // Keeps the displayed avatar drawable before the stored user and icon URL are
                    // refreshed.
                    SettingMain.setPendingAvatar(owner, owner.avatarImage.getDrawable());

                    // The session is cleared before the user is saved and refreshed, and the icon
                    // URL is read from the current user afterwards.
                    BaseApplication.instance.clearSession();
                    BaseApplication.instance.saveUser();
                    BaseApplication.instance.refreshUser();
                    BaseApplication.instance.cacheIconUrl(AppConfig.currentUser.iconURL);
                    BaseApplication.instance.storeIconUrl(AppConfig.currentUser.iconURL);
                    BaseApplication.instance.notifyIconUrl(AppConfig.currentUser.iconURL);
                    // The avatar-changed notice comes last, after the icon URL has been cached,
                    // stored and broadcast.
                    BaseApplication.instance.notifyAvatarChanged();
                }
            } catch (JSONException e) {
                // A parse failure still lets onFinish hide the overlay afterwards.
                ErrorToast.showJsonError(owner, e);
            }
        } else {
            // An empty reply skips parsing and shows only the generic no-data toast.
            ErrorToast.showNoDataToast(owner);
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        // Network failure shows the same toast as an empty reply.
        ErrorToast.showNoDataToast(owner);
    }

    @Override
    public void onFinish() {
        // Runs after success or failure, so the overlay is always dismissed.
        LoadingOverlay.hideOverlay(this.requestId);
    }
}
