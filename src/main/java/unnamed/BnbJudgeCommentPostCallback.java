/*
 * Keeps BnbJudgeGoodCallback's reply handling but replaces its onDone step, which here clears the
 * comment input and then refreshes the comment list.
 */
package unnamed;

import com.veltelix.travel.ui.bnb.BnbJudge;

/**
 * Reply to a posted comment: shows the server message as a judgement's reply does and, on success,
 * clears the input and reloads the first page so the new comment shows.
 */
public class BnbJudgeCommentPostCallback extends BnbJudgeGoodCallback {

    public BnbJudgeCommentPostCallback(BnbJudge judge) {
        super(judge);
    }

    @Override
    protected void onDone() {
        judge.inputComment.setText("");
        judge.onRefresh();
    }
}
