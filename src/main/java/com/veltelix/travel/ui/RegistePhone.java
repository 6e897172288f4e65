/*
 * Asks for a phone number to bind to the account. onGetCodeClick checks the input and calls
 * AccountApi.bindPhone with smsListener. onLoginClick goes to StartAnimMain with the stored login
 * name and password, and both showAgreement and the back key show a LoadingDialogRequest.
 */
package com.veltelix.travel.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Toast;

import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;

import unnamed.AppConfig;
import unnamed.ChatHelper;
import unnamed.AccountApi;
import unnamed.LoadingDialogRequest;
import unnamed.RegistePhoneCallback;
import unnamed.ResponseCallback;
import unnamed.StringUtils;

@EActivity(2130903120)
public class RegistePhone extends Activity {

	@ViewById EditText phoneEdit;

	private ResponseCallback smsListener = new RegistePhoneCallback(this);

	@Click public void showAgreement() {
		new LoadingDialogRequest(this).show();
	}

	@Click public void onGetCodeClick() {
		String phone = phoneEdit.getText().toString();
		// The checks run in order: empty input fails first, then non-numeric input, then any
		// length other than 11. So a 10-digit number is rejected, while an 11-digit one is sent.
		if (!StringUtils.isNotEmpty(phone) || !StringUtils.isNumeric(phone) || phone.length() != 11) {
			Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
		} else {
			new AccountApi(this).bindPhone(phone, smsListener);
		}
	}

	@Click public void onLoginClick() {
		// Passes the current user's email and password as the login extras, then finishes this
		// screen, removing it from the back stack.
		Intent login = new Intent(this, ChatHelper.findGeneratedClass(StartAnimMain.class));
		Bundle bundle = new Bundle();
		bundle.putString("LOGIN_LOGIN_NAME", AppConfig.currentUser.email);
		bundle.putString("LOGIN_PASS_WORD", AppConfig.currentUser.passWord);
		login.putExtras(bundle);
		startActivity(login);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back shows the dialog and consumes the key by returning true; every other key goes to
		// super.onKeyDown.
		boolean temp = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			new LoadingDialogRequest(this).show();
			break;
		default:
			temp = false;
			break;
		}
		if (temp) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
