/*
 * Click listener holding the more screen activity; a tap runs its openFeedback and nothing else.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.AppMore_;

/**
 * Attached to feedback_layout on the 更多 screen; calls openFeedback().
 */
public class FeedbackClickListener implements View.OnClickListener {

	final AppMore_ activity;

	public FeedbackClickListener(AppMore_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openFeedback();
	}
}
