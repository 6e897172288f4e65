/*
 * Hides the prompt before calling onConfirm, so a prompt the callback shows is not removed.
 */
package unnamed;

import android.view.View;

class ModalPromptClickListener implements View.OnClickListener {
	private final ActionCallback callback;

	ModalPromptClickListener(ActionCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		ModalPromptView.hide();
		callback.onConfirm();
	}
}
