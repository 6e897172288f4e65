/*
 * Handles the response of a request sent from the RegistePhone screen. A loading overlay, keyed by
 * a request id taken once per callback, is shown in onStart and hidden in onFinish. When the
 * parsed result succeeds, the StartAnimMain screen (resolved through ChatHelper) is opened with
 * the current user's email and password as extras, and RegistePhone is closed. Empty bodies, JSON
 * errors and failures only show a toast.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.veltelix.travel.ui.RegistePhone;
import com.veltelix.travel.ui.StartAnimMain;

import org.json.JSONException;

public class RegistePhoneCallback extends ResponseCallback {
    final RegistePhone registePhone;
    final long requestId;

    public RegistePhoneCallback(RegistePhone registePhone) {
        this.registePhone = registePhone;
        // The id is taken at construction so that onStart and onFinish show and hide the same
        // overlay entry.
        this.requestId = ChatHelper.nextRequestId(registePhone);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(this.registePhone, this.requestId);
    }

    @Override
    public void onSuccess(String response) {
        if (StringUtils.isNotEmpty(response)) {
            try {
                ApiResult result = LocationParser.parseSimpleResult(response);
                // The server message is shown whether or not the result succeeded.
                Toast.makeText(this.registePhone, result.message, Toast.LENGTH_SHORT).show();
                if (result.success) {
                    Intent intent = new Intent(this.registePhone, ChatHelper.findGeneratedClass(StartAnimMain.class));
                    Bundle bundle = new Bundle();
                    // AppConfig.currentUser must already be set here; its email and password are
                    // handed to the next screen under the LOGIN_ keys.
                    bundle.putString("LOGIN_LOGIN_NAME", AppConfig.currentUser.email);
                    bundle.putString("LOGIN_PASS_WORD", AppConfig.currentUser.passWord);
                    intent.putExtras(bundle);
                    this.registePhone.startActivity(intent);
                    // finish removes the registration screen from the back stack, so pressing back
                    // does not return to it.
                    this.registePhone.finish();
                }
            } catch (JSONException e) {
                ErrorToast.showJsonError(this.registePhone, e);
            }
        } else {
            ErrorToast.showNoDataToast(this.registePhone);
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        ErrorToast.showNoDataToast(this.registePhone);
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(this.requestId);
    }
}
