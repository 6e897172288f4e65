/*
 * Updates the two BnbJudge count texts from a counts reply; a null, empty or malformed reply
 * leaves both texts as they were.
 */
package unnamed;

import com.veltelix.travel.ui.bnb.BnbJudge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the hotel's judge counts ({"good":n,"bad":m}) into the good and bad number texts.
 */
public class BnbJudgeStatusCallback extends ResponseCallback {
    final BnbJudge judge;

    public BnbJudgeStatusCallback(BnbJudge judge) {
        super();
        this.judge = judge;
    }

    @Override
    public void onSuccess(String result) {
        if (StringUtils.isNotEmpty(result)) {
            try {
                JSONObject counts = new JSONObject(result);
                // optInt gives 0 for a missing or non-numeric key. Appending "" makes the number a
                // String, so setText does not read the int as a resource id.
                judge.txtCount.setText(counts.optInt("good") + "");
                judge.txtStatus.setText(counts.optInt("bad") + "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
