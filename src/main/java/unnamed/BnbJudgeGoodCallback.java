/*
 * Handles the reply to a judgement request on the BnbJudge screen, with a loading overlay around
 * it that is keyed by a per-instance request id.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.bnb.BnbJudge;

import org.json.JSONException;

/**
 * Reply to a judgement ("good" here, "bad" in the subclass): shows the server message and, on
 * success, reloads the counts.
 */
public class BnbJudgeGoodCallback extends ResponseCallback {
    final long requestId;
    final BnbJudge judge;

    public BnbJudgeGoodCallback(BnbJudge judge) {
        super();
        this.judge = judge;
        // The id is taken once, at construction, so onStart and onFinish show and hide the same
        // overlay.
        requestId = ChatHelper.nextRequestId(judge);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(judge, requestId);
    }

    @Override
    public void onSuccess(String result) {
        // A null or empty reply ends here, with no toast and no reload.
        if (!StringUtils.isNotEmpty(result)) return;
        try {
            ApiResult status = LocationParser.parseSimpleResult(result);
            Toast.makeText(judge, status.message, Toast.LENGTH_SHORT).show();
            if (status.success) {
                // Only a success flag triggers the counts reload; a failure flag still shows the
                // server message above.
                onDone();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** After a successful reply: reloads the counts. */
    protected void onDone() {
        new HotelApi(judge).getJudge(judge.commonModel.user.userID, new BnbJudgeStatusCallback(judge));
    }

    @Override
    public void onFailure(Throwable error, String content) {
        Toast.makeText(judge, "网络错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }
}
