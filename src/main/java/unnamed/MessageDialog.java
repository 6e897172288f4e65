/*
 * Built by MessageDialogShowTask from a MessageDialogRequest, it shows the request's message and
 * button texts. Every close path goes through finishWithResult, so the callback, dismiss and the
 * flag reset happen together and in that order.
 */
package unnamed;

import com.veltelix.travel.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Message dialog whose results are 1 for confirm, 2 for cancel and 0 for back or focus loss; every
 * close clears messageDialogShowing.
 */
class MessageDialog extends Dialog implements View.OnClickListener {

	final MessageDialogRequest request;
	/**
	 * Set by the first finishWithResult call, so the callback fires at most once even if a click,
	 * the back key and focus loss all arrive.
	 */
	private boolean resultSent = false;

	public MessageDialog(MessageDialogRequest request, Context context) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.request = request;
	}

	/**
	 * The callback runs before dismiss, and messageDialogShowing is cleared last, so a new dialog
	 * can be opened only after the callback has returned.
	 */
	private void finishWithResult(int cancelFlag) {
		if (resultSent) {
			return;
		}
		resultSent = true;
		request.callback.onResult(cancelFlag);
		this.dismiss();

		AppConfig.messageDialogShowing = false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buttonCancel:
			finishWithResult(2);
			break;
		case R.id.buttonConfirm:
			finishWithResult(1);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message_dialog);

		// MessageDialogShowTask reads this flag and opens no second dialog while it is true.
		AppConfig.messageDialogShowing = true;

		Button b = (Button) findViewById(R.id.buttonConfirm);
		b.setOnClickListener(this);
		// An empty or null text keeps the button label from the layout.
		if (StringUtils.isNotEmpty(request.confirmText)) {
			b.setText(request.confirmText);
		}

		b = (Button) findViewById(R.id.buttonCancel);
		b.setOnClickListener(this);
		if (StringUtils.isNotEmpty(request.cancelText)) {
			b.setText(request.cancelText);
		}

		((TextView) findViewById(R.id.messageText)).setText(request.message);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishWithResult(0);
		}

		// Every key is consumed, and only back closes the dialog.
		return true;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Focus loss is treated like back and reports 0, unless a result was already sent.
		if (!hasFocus) {
			finishWithResult(0);
		}
	}

}
