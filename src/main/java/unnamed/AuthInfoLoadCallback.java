package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.auth.AuthInfo;

/**
 * Fills the auth info form from the loaded record, writing only non-empty fields so empty ones
 * keep their text.
 */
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
            TripInfo tripInfo = new TripInfo();

            tripInfo = AuthInfo.getInfoHolder(activity).parseProfile(content);

            // Zero means absent; a nonzero value is shown as its decimal text, for example 42
            // becomes "42".
            if (tripInfo.createTime != 0) {
                activity.idInput.setText(tripInfo.createTime + "");
            }

            if (StringUtils.isNotEmpty(tripInfo.title)) {
                activity.nameInput.setText(tripInfo.title + "");
            }

            if (StringUtils.isNotEmpty(tripInfo.startDate)) {
                activity.addressInput.setText(tripInfo.startDate);
            }

            // The remaining fields depend on the current user's auth type; types 2, 3 and 4 each
            // fill different inputs, and any other type fills none of them.
            switch (AppConfig.currentUser.auth_type) {
                case 2:
                    if (StringUtils.isNotEmpty(tripInfo.endDate)) {
                        activity.positionInput.setText(tripInfo.endDate);
                    }
                    if (StringUtils.isNotEmpty(tripInfo.cityName)) {
                        activity.extraInput.setText(tripInfo.cityName);
                    }
                    break;
                case 3:
                    if (StringUtils.isNotEmpty(tripInfo.coverUrl)) {
                        activity.licenseInput.setText(tripInfo.coverUrl);
                    }
                    break;
                case 4:
                    if (StringUtils.isNotEmpty(tripInfo.description)) {
                        activity.boatInput.setText(tripInfo.description);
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
