/*
 * Handles the reply to an info save. A loading overlay is shown on start and hidden on finish
 * under one request id, the server's message is toasted, and a successful result sends the
 * activity back.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.auth.AuthInfo;

import org.json.JSONException;

public class AuthInfoResultCallback extends ResponseCallback {

    final AuthInfo activity;
    final long requestId;

    public AuthInfoResultCallback(AuthInfo authInfo) {
        super();
        this.activity = authInfo;
        // The id is taken once at construction, so onStart and onFinish show and hide the same
        // overlay.
        this.requestId = ChatHelper.nextRequestId(authInfo);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(activity, requestId);
    }

    @Override
    public void onSuccess(String content) {

        if (StringUtils.isNotEmpty(content)) {
            ApiResult simpleResult = new ApiResult();

            try {
                simpleResult = LocationParser.parseSimpleResult(content);

                Toast.makeText(activity, simpleResult.message, Toast.LENGTH_SHORT).show();
                if (simpleResult.success) {
                    activity.goBack();
                }

            } catch (JSONException e) {
                // A body that fails to parse is only logged: no toast appears and the screen stays
                // open.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Throwable e, String content) {
        Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }

}
