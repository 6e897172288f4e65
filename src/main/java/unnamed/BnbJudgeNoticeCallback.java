/*
 * Wraps a BnbJudge reference in a ResponseCallback that overrides none of its handlers.
 */
package unnamed;

import com.veltelix.travel.ui.bnb.BnbJudge;

/**
 * Held by BnbJudge as noticeCallback; no request is sent with it, so it keeps only its owner.
 */
public class BnbJudgeNoticeCallback extends ResponseCallback {
    final BnbJudge judge;

    public BnbJudgeNoticeCallback(BnbJudge judge) {
        super();
        this.judge = judge;
    }
}
