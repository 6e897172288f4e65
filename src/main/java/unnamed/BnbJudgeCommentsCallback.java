/*
 * Handles one request for a page of hotel comments for BnbJudge. It shows a loading overlay tagged
 * with its own request id, passes the parsed rows to the screen and hides the overlay when done.
 * Success and failure both clear the screen's appending flag, and a failure also tells the list
 * view whether a load-more or a refresh ended.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.veltelix.travel.ui.bnb.BnbJudge;

import java.util.List;

/**
 * Response handler for a page of hotel comments; hands the parsed rows to BnbJudge.
 */
public class BnbJudgeCommentsCallback extends ResponseCallback {
    final long requestId;
    final BnbJudge judge;

    public BnbJudgeCommentsCallback(BnbJudge judge) {
        super();
        this.judge = judge;
        requestId = ChatHelper.nextRequestId(judge);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(judge, requestId);
    }

    @Override
    public void onSuccess(String result) {
        if (StringUtils.isNotEmpty(result)) {
            // A first page of 12 rows is under 20, so layoutTop is hidden below; a first page of
            // exactly 20 keeps it.
            List comments = BnbJudge.getHelper(judge).parseComments(result);
            BnbJudge.setList(judge, comments);
            // A short first page means there is nothing more to load
            if (BnbJudge.getPage(judge) == 1 && comments.size() < 20 && judge.layoutTop != null)
                judge.layoutTop.setVisibility(View.GONE);
        }
        // Runs even when the reply is empty, so a success always ends an append in progress.
        if (BnbJudge.isAppending(judge)) {
            BnbJudge.setAppending(judge, false);
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        Toast.makeText(judge, "网络错误", Toast.LENGTH_SHORT).show();
        // A load-more failure ends with onLoadMoreComplete(false); any other failure ends the
        // pull-to-refresh.
        if (BnbJudge.isAppending(judge) && judge.listView != null) {
            BnbJudge.setAppending(judge, false);
            judge.listView.onLoadMoreComplete(false);
        } else if (judge.listView != null) {
            judge.listView.onRefreshComplete();
        }
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }
}
