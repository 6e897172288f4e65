/*
 * Handles a bad judgement's reply exactly as BnbJudgeGoodCallback does and adds nothing of its
 * own.
 */
package unnamed;

import com.veltelix.travel.ui.bnb.BnbJudge;

/**
 * Reply to a "bad" judgement: handled as a "good" one, showing the server message and, on success,
 * reloading the counts.
 */
public class BnbJudgeBadCallback extends BnbJudgeGoodCallback {

    public BnbJudgeBadCallback(BnbJudge judge) {
        super(judge);
    }
}
