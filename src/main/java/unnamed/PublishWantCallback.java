/*
 * Handles the response to publishing a want. A loading overlay is shown while the request runs. On
 * a reply, the status is parsed and the server's message is shown as a toast; on success the want
 * is recorded on the current user and the screen closes with a result. Empty responses and failed
 * requests show a no-data toast.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.PublishWant;

import org.json.JSONException;

public class PublishWantCallback extends ResponseCallback
{
    private final PublishWant publishWant;
    final long requestToken;

    public PublishWantCallback(PublishWant want) {
        publishWant = want;
        requestToken = ChatHelper.nextRequestId(publishWant);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(publishWant, requestToken);
    }

    @Override
    public void onSuccess(String response) {
        if (StringUtils.isNotEmpty(response))
        {
            // The parser is created on first use and stored on the screen, so later responses
            // reuse the same instance.
            if (PublishWant.getWantHelper(publishWant) == null) {
                PublishWant.setWantHelper(publishWant, new WantJsonParser());
            }
            try {
                final ApiResult callback = PublishWant.getWantHelper(publishWant).parseStatus(response);
                Toast.makeText(publishWant, callback.message, Toast.LENGTH_SHORT).show();
                // On success the screen's want becomes the current user's want, and the screen
                // finishes with result code 2 and its own intent, which carries a true flag under
                // publishWantFalg for the caller to read.
                if (callback.success){
                    AppConfig.currentUser.want = PublishWant.getWant(publishWant);
                    publishWant.setResult(2,
                            publishWant.getIntent().putExtra("publishWantFalg", true));
                    publishWant.finish();
                }
            } catch (JSONException e) {
                // A reply that cannot be parsed shows a JSON error toast and keeps the screen
                // open.
                ErrorToast.showJsonError(publishWant, e);
            }
        } else {
            ErrorToast.showNoDataToast(publishWant);
        }
    }

    @Override
    public void onFailure(Throwable e, String response) {
        ErrorToast.showNoDataToast(publishWant);
    }

    @Override
    public void onFinish() {
        // Hides the overlay shown in onStart, keyed by the same token.
        LoadingOverlay.hideOverlay(requestToken);
    }
}
