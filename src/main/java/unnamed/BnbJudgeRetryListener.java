/*
 * Turns an ActionCallback confirmation into a call to BnbJudge.onRefresh on the screen given at
 * construction.
 */
package unnamed;

import com.veltelix.travel.ui.bnb.BnbJudge;

/**
 * Retry from the empty-list prompt: reloads the first page of comments.
 */
public class BnbJudgeRetryListener implements ActionCallback {
    final BnbJudge judge;

    public BnbJudgeRetryListener(BnbJudge judge) {
        this.judge = judge;
    }

    @Override
    public void onConfirm() {
        judge.onRefresh();
    }
}
