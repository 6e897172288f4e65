package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbJudge_;

/**
 * Attached to sendButt; posts the typed comment.
 */
public class BnbJudgeSecondClickListener implements View.OnClickListener {

	final BnbJudge_ activity;

	public BnbJudgeSecondClickListener(BnbJudge_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.submitComment();
	}
}
