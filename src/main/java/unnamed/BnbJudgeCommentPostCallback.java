package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.bnb.BnbJudge;

import org.json.JSONException;

/**
 * Reply to a posted comment: shows the server message and, on success, clears the input and
 * reloads the first page so the new comment shows.
 */
public class BnbJudgeCommentPostCallback extends ResponseCallback {
    final long requestId;
    final BnbJudge judge;

    public BnbJudgeCommentPostCallback(BnbJudge judge) {
        super();
        this.judge = judge;
        requestId = ChatHelper.currentTimeMillisSuffix(judge);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(judge, requestId);
    }

    @Override
    public void onSuccess(String result) {
        if (!StringUtils.isNotEmpty(result)) return;
        try {
            ApiResult status = LocationParser.parseSimpleResult(result);
            Toast.makeText(judge, status.message, Toast.LENGTH_SHORT).show();
            if (status.success) {
                judge.inputComment.setText("");
                judge.onRefresh();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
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
