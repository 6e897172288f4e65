/*
 * Login screen for an existing user. onCreate registers the activity with BaseApplicationList and
 * builds loginService from the application context. onLoginClick requires both the email and the
 * password to be non-empty. It then sends a LoginModel holding only those two values to
 * loginService.login; otherwise it shows a toast. No callback is set on loginService in this
 * class.
 */
package com.veltelix.travel.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.LoginModel;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;

import unnamed.StringUtils;
import unnamed.WeiboBinder;

/**
 * 腾讯微博老用户的绑定操作
 */
@EActivity(R.layout.tx_login_old_user_main)
public class TxWeiboOld extends Activity {

	/** 邮箱输入框 */
	@ViewById(R.id.login_email_edit)
	EditText emailEdit;
	/** 密码输入框 */
	@ViewById(R.id.login_password_edit)
	EditText passwordEdit;
	/** 登录按钮 */
	@ViewById(R.id.login_button)
	Button loginButton;
	
	/** 后台登录及注册的请求类 */
	private WeiboBinder loginService;

	/**
	 * 登录按钮点击事件
	 */
	@Click
	public void onLoginClick() {

		// Both fields must be non-empty. For example, a filled email with an empty password shows
		// the toast and sends no request.
		if (!StringUtils.isEmpty(emailEdit.getText().toString()) 
				&& !StringUtils.isEmpty(passwordEdit.getText().toString())) {
			LoginModel loginNode = new LoginModel();
			loginNode.email = emailEdit.getText().toString();
			loginNode.passWord = passwordEdit.getText().toString();
			// loginService is created in onCreate, so this relies on onCreate having run.
			loginService.login(loginNode);
		} else {
			Toast.makeText(this, "请输入账号和密码。", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The activity is registered with BaseApplicationList before the binder is created.
		BaseApplicationList.getInstance().addActivity(this);
		loginService = new WeiboBinder(getApplicationContext());
	}
}
