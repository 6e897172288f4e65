/*
 * Collects a group chat name in a dialog-sized activity and hands it back to the caller. onCreate
 * drops the title bar, sizes the window through adjustWindowSize and registers the activity with
 * BaseApplicationList. onConfirm checks the text with StringUtils.isEmpty and shows a toast if it
 * is empty. Otherwise it returns result code 2 with the name and finishes. onCancel and
 * onBackClick only finish.
 */
package com.veltelix.travel.ui.chat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.veltelix.travel.app.BaseApplicationList;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import unnamed.AppConfig;
import unnamed.StringUtils;

@EActivity(2130903134)
public class SetGroupName extends Activity {

	@ViewById
	EditText groupNameEdit;

	@UiThread
	void adjustWindowSize() {
		WindowManager.LayoutParams params;
		params = getWindow().getAttributes();
		// The window takes 40% of AppConfig.screenHeight for height and 80% of screenWidth for width;
		// with 1280 and 720 that gives 512 by 576.
		params.height = (int) (AppConfig.screenHeight * 0.4);
		params.width = (int) (AppConfig.screenWidth * 0.8);
		// A fully opaque dialog with zero dim leaves the activity behind it visible and
		// undarkened.
		params.alpha = 1.0f;
		params.dimAmount = 0.0f;
		getWindow().setAttributes(params);
	}

	@Click
	public void onConfirm() {
		if (StringUtils.isEmpty(groupNameEdit.getText().toString())) {
			Toast.makeText(this, "群聊名称不能为空", Toast.LENGTH_SHORT).show();
		} else {
			// The name is put on the launching intent itself, so the caller receives its own
			// intent back under result code 2 and reads the "parameterChatModel" extra.
			setResult(2, getIntent().putExtra("parameterChatModel",
					groupNameEdit.getText().toString()));
			finish();
		}
	}

	@Click
	public void onCancel() {
		finish();
	}

	@Click
	public void onBackClick() {
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to be called before any content is set. SetGroupName_ sets
		// content only after this super.onCreate returns.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		adjustWindowSize();
		BaseApplicationList.getInstance().addActivity(this);
	}
}
