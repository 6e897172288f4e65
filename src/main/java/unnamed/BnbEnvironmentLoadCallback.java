/*
 * Handles one load of environment photo groups. onStart shows an overlay tagged with a request id
 * taken per screen. onSuccess parses the reply, keeps the groups only if any came back and redraws
 * the list. onFinish hides that same overlay.
 */
package unnamed;

import com.veltelix.travel.ui.bnb.BnbEnvironment;

import java.util.List;

/**
 * Response handler for the hotel's environment photo groups; stores them and redraws the list.
 */
public class BnbEnvironmentLoadCallback extends ResponseCallback {
    final long requestId;
    final BnbEnvironment environment;

    public BnbEnvironmentLoadCallback(BnbEnvironment environment) {
        super();
        this.environment = environment;
        // The id ties show and hide together, so this callback hides only the overlay it opened.
        requestId = ChatHelper.nextRequestId(environment);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(environment, requestId);
    }

    @Override
    public void onSuccess(String result) {
        if (StringUtils.isNotEmpty(result)) {
            List groups = BnbEnvironment.getHelper(environment).parseEnvironments(result);
            // An empty parse keeps the groups already held, but the list is still refreshed.
            if (groups.size() > 0) {
                environment.commonModel.environmentList = groups;
            }
            BnbEnvironment.refreshList(environment);
        }
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }
}
