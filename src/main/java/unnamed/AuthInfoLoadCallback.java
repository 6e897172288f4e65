/*
 * Fills the auth-info form from a profile reply. An overlay is shown and hidden around the request
 * under a shared request id. On success the parsed profile's common fields are copied into their
 * inputs, and the current user's auth_type then decides which type-specific fields are filled. An
 * empty reply leaves the form untouched, and a failed request only shows a toast.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.auth.AuthInfo;

public class AuthInfoLoadCallback extends ResponseCallback {

    final AuthInfo activity;
    final long requestId;

    public AuthInfoLoadCallback(AuthInfo authInfo) {
        super();
        this.activity = authInfo;
        this.requestId = ChatHelper.nextRequestId(authInfo);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(activity, requestId);
    }

    @Override
    public void onSuccess(String content) {

        if (StringUtils.isNotEmpty(content)) {
            AuthProfile tripInfo = new AuthProfile();

            tripInfo = AuthInfo.getInfoHolder(activity).parseProfile(content);

            // A qq of 0 counts as absent, so the input keeps whatever text it had.
            if (tripInfo.qq != 0) {
                // Appending an empty string turns the number into text; setText with a bare int
                // would be read as a resource id.
                activity.idInput.setText(tripInfo.qq + "");
            }

            if (StringUtils.isNotEmpty(tripInfo.phone)) {
                activity.nameInput.setText(tripInfo.phone + "");
            }

            if (StringUtils.isNotEmpty(tripInfo.email)) {
                activity.addressInput.setText(tripInfo.email);
            }

            // Each auth_type fills only its own inputs: for example, type 3 sets licenseInput
            // alone, and a type outside 2 to 4 fills none.
            switch (AppConfig.currentUser.auth_type) {
                case 2:
                    if (StringUtils.isNotEmpty(tripInfo.type2Describe)) {
                        activity.positionInput.setText(tripInfo.type2Describe);
                    }
                    if (StringUtils.isNotEmpty(tripInfo.url)) {
                        activity.extraInput.setText(tripInfo.url);
                    }
                    break;
                case 3:
                    if (StringUtils.isNotEmpty(tripInfo.type3Describe)) {
                        activity.licenseInput.setText(tripInfo.type3Describe);
                    }
                    break;
                case 4:
                    if (StringUtils.isNotEmpty(tripInfo.type4Describe)) {
                        activity.boatInput.setText(tripInfo.type4Describe);
                    }
                    break;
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
