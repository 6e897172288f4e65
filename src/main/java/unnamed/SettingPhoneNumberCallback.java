/*
 * Callback for saving a phone number. It shows a loading overlay keyed by a per-request id on
 * start and hides that overlay on finish. A non-empty reply is parsed into an ApiResult whose
 * message is always toasted. On success, the typed number is copied into the current user, result
 * code 19 is set and the page closes. Empty replies and failures show a no-data toast.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.SettingPhoneNumber;

import org.json.JSONException;

public class SettingPhoneNumberCallback extends ResponseCallback {

    final SettingPhoneNumber owner;
    final long requestId;

    public SettingPhoneNumberCallback(SettingPhoneNumber owner) {
        this.owner = owner;
        // The id is taken once, at construction, so onStart and onFinish show and hide the same
        // overlay.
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
            	ApiResult jobj = LocationParser.parseSimpleResult(result);
                Toast.makeText(owner, jobj.message, Toast.LENGTH_SHORT).show();
                if (jobj.success) {
                    // The number is read from the input when the reply arrives, so any edit made
                    // while the request was running is what gets stored.
                    AppConfig.currentUser.phoneNum = owner.phoneInput.getText().toString();
                    owner.setResult(19, owner.getIntent());
                    owner.closePage();
                }
            } catch (JSONException e) {
                ErrorToast.showJsonError(owner, e);
            }
        } else {
            ErrorToast.showNoDataToast(owner);
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        ErrorToast.showNoDataToast(owner);
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }
}
