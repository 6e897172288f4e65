/*
 * The login form. After the views are bound, fillSavedUser puts the saved account and password
 * into the fields. Login passes both fields to the splash screen as extras and closes this screen.
 * Register and look-around open their screens and also close this one. The Tencent Weibo button
 * stores the SDK's open id and token with Util.saveSharePersistent and then starts the splash.
 */
package com.veltelix.travel.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.UserModel;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;
import com.tencent.weibo.sdk.android.api.UserAPI;
import com.tencent.weibo.sdk.android.api.util.Util;

import unnamed.ChatHelper;
import unnamed.StringUtils;
import unnamed.UserStore;

/**
 * Login screen: the account and password go back to the splash, which logs in with them; also
 * leads to registration, guest browsing and Tencent Weibo sign-in.
 */
@EActivity(R.layout.login_app_main)
public class LoginAppMain extends Activity {

	/**
	 * Both fields are assigned by LoginAppMain_ before fillSavedUser runs.
	 */
	@ViewById
	EditText accountEdit;

	@ViewById
	EditText passWordEdit;

	/**
	 * Fills the form with the saved account.
	 */
	@AfterViews
	void fillSavedUser() {
		// Registered so that exitApp closes this screen too.
		BaseApplicationList.getInstance().addActivity(this);
		UserModel savedUser = UserStore.getSavedUser(this);
		if (savedUser != null) {
			// The account field is filled from the saved user's email.
			if (StringUtils.isNotEmpty(savedUser.email)) {
				accountEdit.setText(savedUser.email);
			}
			if (StringUtils.isNotEmpty(savedUser.passWord)) {
				passWordEdit.setText(savedUser.passWord);
			}
		}
	}

	@Click
	public void onLoginClick() {
		String loginName = accountEdit.getText().toString();
		String password = passWordEdit.getText().toString();
		// Both fields must be non-empty before the splash is started.
		if (StringUtils.isEmpty(loginName) || StringUtils.isEmpty(password)) {
			Toast.makeText(this, "请输入账号和密码。", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent login = new Intent(this, ChatHelper.findGeneratedClass(StartAnimMain.class));
		Bundle bundle = new Bundle();
		// The splash screen receives the credentials under these extra keys.
		bundle.putString("LOGIN_LOGIN_NAME", loginName);
		bundle.putString("LOGIN_PASS_WORD", password);
		login.putExtras(bundle);
		startActivity(login);
		// Finishing removes the login form from the back stack.
		finish();
	}

	@Click
	public void onRegisterClick() {
		startActivity(new Intent(this, ChatHelper.findGeneratedClass(RegisterMain.class)));
		finish();
	}

	@Click
	public void onLookAroundClick() {
		startActivity(new Intent(this, ChatHelper.findGeneratedClass(VisitorLookAroundMain.class)));
		finish();
	}

	/**
	 * Signs in with Tencent Weibo, keeps its open id and token and lets the splash log in with them.
	 */
	@Click
	public void onTxWeiboLoginClick() {
		// An empty open id or token means the Weibo authorization did not complete.
		String openId = UserAPI.getOpenId();
		String accessToken = UserAPI.getAccessToken();
		if (StringUtils.isEmpty(openId) || StringUtils.isEmpty(accessToken)) {
			Toast.makeText(this, "腾讯微博授权失败", Toast.LENGTH_SHORT).show();
			return;
		}
		// Stored before the splash starts so that the splash can read them.
		Util.saveSharePersistent(this, "TX_WEIBO_OPENID", openId);
		Util.saveSharePersistent(this, "TX_WEIBO_TOKEN", accessToken);
		startActivity(new Intent(this, ChatHelper.findGeneratedClass(StartAnimMain.class)));
		finish();
	}
}
