/*
 * Forwards each click to submitComment on the BnbJudge_ activity given at construction, and keeps
 * only that reference.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbJudge_;

/**
 * Attached to sendButt; posts the typed comment.
 */
public class BnbJudgeSubmitCommentClickListener implements View.OnClickListener {

	final BnbJudge_ activity;

	public BnbJudgeSubmitCommentClickListener(BnbJudge_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.submitComment();
	}
}
