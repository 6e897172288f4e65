package unnamed;

import com.veltelix.travel.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Full-screen translucent input dialog; each close path reports exactly one result and clears
 * inputDialogShowing.
 */
class InputDialog extends Dialog implements View.OnClickListener {

	final InputDialogRequest request;
	EditText input = null;
	private boolean resultSent = false;

	public InputDialog(InputDialogRequest request, Context context) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.request = request;
	}

	/**
	 * The callback runs before dismiss, and inputDialogShowing is cleared last so a new dialog can open
	 * afterwards.
	 */
	private void finishWithResult(int confirmFlag, String text) {
		if (resultSent) {
			return;
		}
		resultSent = true;
		request.callback.onResult(confirmFlag, text);
		this.dismiss();

		AppConfig.inputDialogShowing = false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buttonCancel:
			finishWithResult(2, null);
			break;
		case R.id.buttonConfirm:
			// An empty entry shows a toast and keeps the dialog open; no result is sent.
			if (StringUtils.isEmpty(input.getText().toString())) {
				Toast.makeText(request.context, "输入不能为空哦",
						Toast.LENGTH_SHORT).show();
			} else {
				finishWithResult(1, input.getText().toString());
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.input_dialog_layout);

		// Marks an input dialog as open until finishWithResult clears the flag.
		AppConfig.inputDialogShowing = true;

		// 设置窗口大小
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Sizes the dialog from the screenHeight and screenWidth fields, e.g. 1000 and 600 give a height
		// of 400 and a width of 480.
		lp.height = (int) (AppConfig.screenHeight * 0.4);
		lp.width = (int) (AppConfig.screenWidth * 0.8);
		lp.alpha = 1f;
		lp.dimAmount = 0f;
		getWindow().setAttributes(lp);

		Button b = (Button) findViewById(R.id.buttonConfirm);
		b.setOnClickListener(this);
		// An empty or null label keeps the layout's default button text.
		if (StringUtils.isNotEmpty(request.confirmText)) {
			b.setText(request.confirmText);
		}

		b = (Button) findViewById(R.id.buttonCancel);
		b.setOnClickListener(this);
		if (StringUtils.isNotEmpty(request.cancelText)) {
			b.setText(request.cancelText);
		}

		((TextView) findViewById(R.id.textView1)).setText(request.title);

		input = (EditText) findViewById(R.id.editText1);
		input.setHint(request.hint);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishWithResult(0, null);
		}

		// Every key is consumed, so keys other than back do nothing while the dialog is shown.
		return true;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Losing focus also reports 0, unless a result was already sent.
		if (!hasFocus) {
			finishWithResult(0, null);
		}
	}

}
