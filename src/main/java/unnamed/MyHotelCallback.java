/*
 * Handles the server reply to a submission from the MyHotel screen. onStart shows a loading
 * overlay keyed by the request id taken at construction, and onFinish hides that same overlay.
 * onSuccess parses a status result, shows its message as a toast and calls onSubmitSuccess only
 * when the result reports success.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.bnb.MyHotel;

import org.json.JSONException;

public class MyHotelCallback extends ResponseCallback {
    final long requestId;
    final MyHotel hotel;

    public MyHotelCallback(MyHotel hotel) {
        super();
        this.hotel = hotel;
        requestId = ChatHelper.nextRequestId(hotel);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(hotel, requestId);
    }

    @Override
    public void onSuccess(String result) {
        // An empty body skips parsing and shows no toast. The overlay still closes in onFinish.
        if (StringUtils.isNotEmpty(result)) {
            StatusResult statusResult = new StatusResult();
            try {
                statusResult = LocationParser.parseSimpleResult(result);
                Toast.makeText(hotel, statusResult.message, Toast.LENGTH_SHORT)
                        .show();
                if (statusResult.success) hotel.onSubmitSuccess();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }
}
