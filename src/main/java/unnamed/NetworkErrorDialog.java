/*
 * Shown by LoadingDialogShowTask, it offers retry, close and cancel buttons. The close and cancel
 * buttons, the back key and focus loss each dismiss it and clear networkErrorDialogShowing. Retry
 * clears the flag and passes control to the application's retryRequest.
 */
package unnamed;

import com.veltelix.travel.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.veltelix.travel.app.BaseApplication;

/**
 * Error dialog with retry, close and cancel; every path clears networkErrorDialogShowing.
 */
class NetworkErrorDialog extends Dialog implements View.OnClickListener {

	final LoadingDialogRequest request;

	public NetworkErrorDialog(LoadingDialogRequest request, Context context) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.request = request;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buttonConfirm:
			// The flag is cleared before retryRequest(0) runs, and this case does not call dismiss
			// itself.
			AppConfig.networkErrorDialogShowing = false;
			((BaseApplication) ((Activity)request.context).getApplication()).retryRequest(0);
			break;
		case R.id.buttonWrong:
			// Close and cancel act the same: dismiss first, then clear the flag.
			dismiss();
			AppConfig.networkErrorDialogShowing = false;
			break;
		case R.id.buttonCancel:
			dismiss();
			AppConfig.networkErrorDialogShowing = false;
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading_dialog);

		// LoadingDialogShowTask skips creating another dialog while this flag is true.
		AppConfig.networkErrorDialogShowing = true;

		findViewById(R.id.buttonConfirm).setOnClickListener(this);
		findViewById(R.id.buttonWrong).setOnClickListener(this);
		findViewById(R.id.buttonCancel).setOnClickListener(this);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dismiss();
			AppConfig.networkErrorDialogShowing = false;
		}
		// Every key is consumed, and only back closes the dialog.
		return true;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Focus loss closes the dialog the same way as the back key.
		if (!hasFocus) {
			dismiss();
			AppConfig.networkErrorDialogShowing = false;
		}
	}

}
