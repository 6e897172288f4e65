/*
 * Collects registration input from four text fields and a gender radio group, checks it in a fixed
 * order, and submits a LoginModel through AccountApi. Checking and model building share
 * buildModel. It shows one toast for the first rule that fails and returns null, so every caller
 * tests for null before sending. The login button and the Back key both start the login screen and
 * finish this one. onCreate queues the title text and registers the activity in
 * BaseApplicationList.
 */
package com.veltelix.travel.ui;

import com.veltelix.travel.model.UserModel;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.LoginModel;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;
import com.umeng.analytics.MobclickAgent;

import unnamed.ChatHelper;
import unnamed.AccountApi;
import unnamed.RegisterMainCallback;
import unnamed.ResponseCallback;
import unnamed.StringUtils;

@EActivity(R.layout.register_main)
public class RegisterMain extends Activity {

	// ///////////////////////////////////////////////////////////////////////////////////////
	// View 状态业务逻辑
	// ///////////////////////////////////////////////////////////////////////////////////////

	@UiThread
	void showRegisterTitle() {
		titleView.setText("注册账号");
	}

	@Click
	public void onRegisterClick() {
		// buildModel shows a toast and returns null when any check fails, so nothing is sent for
		// invalid input. When the input is valid, the model is built a second time for the request
		// itself.
		if (buildModel() != null) {
			// Each click creates a new AccountApi bound to this activity, and the response goes to
			// the shared registerCallback.
			AccountApi imageDialog = new AccountApi(this);
			imageDialog.register(buildModel(), registerCallback);
		}
	}

	@Click
	public void onLoginClick() {
		// The login screen's class is passed through ChatHelper.resolve before it is started.
		// finish takes this screen off the back stack.
		startActivity(new Intent(RegisterMain.this, ChatHelper
				.resolve(LoginAppMain.class)));
		finish();
	}

	/**
	 * These fields are bound by numeric ID in RegisterMain_.bindViews whenever the content view is
	 * set.
	 */
	@ViewById
	EditText accountInput, passwordInput, confirmPasswordInput, email;

	@ViewById
	RadioGroup genderGroup;

	@ViewById
	TextView titleView;

	// ///////////////////////////////////////////////////////////////////////////////////////
	// Click OR Touch 事件触发业务逻辑
	// ///////////////////////////////////////////////////////////////////////////////////////
	private LoginModel buildModel() {
		// “注册”请求
		LoginModel model = null;
		// Checks run in this order and stop at the first failure, so only one toast appears. For
		// example, an empty email together with a short password reports only the empty email.
		if (StringUtils.isEmpty(RegisterMain.this.email.getText().toString())) {
			Toast.makeText(RegisterMain.this, "邮箱不能为空哦 ^_^", Toast.LENGTH_SHORT).show();
		} else if (StringUtils.isEmpty(RegisterMain.this.accountInput.getText()
				.toString())) {
			Toast.makeText(RegisterMain.this, "用户名不能为空哦 ^_^", Toast.LENGTH_SHORT).show();
		} else if (StringUtils.isEmpty(RegisterMain.this.passwordInput.getText()
				.toString())) {
			Toast.makeText(RegisterMain.this, "密码不能为空哦 ^_^", Toast.LENGTH_SHORT).show();
		} else if (!RegisterMain.this.passwordInput.getText().toString()
				.equals(RegisterMain.this.confirmPasswordInput.getText()
						.toString())) {
			Toast.makeText(RegisterMain.this, "两次密码不一样 -_-||", Toast.LENGTH_SHORT).show();
		} else if (((RegisterMain.this.genderGroup.getCheckedRadioButtonId() != R.id.male_checker) && (RegisterMain.this.genderGroup
				.getCheckedRadioButtonId() != R.id.female_checker))) {
			// Reached when neither the male nor the female button is checked, which includes the
			// case where no button is checked at all.
			Toast.makeText(RegisterMain.this, "您还没输性别呢 ^_^", Toast.LENGTH_SHORT).show();
		} else if (!StringUtils.isEmail(RegisterMain.this.email.getText()
				.toString())) {
			Toast.makeText(RegisterMain.this, "邮箱格式不正确哦  ^_^", Toast.LENGTH_SHORT).show();
		} else if (RegisterMain.this.passwordInput.getText().toString().length() < 6) {
			Toast.makeText(RegisterMain.this, "为了您的账号安全，请输入六位以上密码  ^_^", Toast.LENGTH_SHORT).show();
		} else {
			// The confirm field is only compared and never stored. The model carries the email,
			// account, password and gender.
			model = new LoginModel();
			model.email = RegisterMain.this.email.getText().toString();
			model.account = RegisterMain.this.accountInput.getText().toString();
			model.passWord = RegisterMain.this.passwordInput.getText()
					.toString();
			// Maps the checked radio button onto UserModel's gender constants.
			if (RegisterMain.this.genderGroup.getCheckedRadioButtonId() == R.id.male_checker) {
				model.gender = UserModel.GENDER_MAN;
			} else if (RegisterMain.this.genderGroup.getCheckedRadioButtonId() == R.id.female_checker) {
				model.gender = UserModel.GENDER_WOMAN;
			} else {
				model.gender = 4;
			}
		}
		// Null means a check failed and its toast has already been shown.
		return model;
	}

	// ///////////////////////////////////////////////////////////////////////////////////
	// 独立回调处理逻辑
	// ///////////////////////////////////////////////////////////////////////////////////

	private ResponseCallback registerCallback = new RegisterMainCallback(this);

	// ///////////////////////////////////////////////////////////////////////////////////
	// 供其他类调用私有方法
	// ///////////////////////////////////////////////////////////////////////////////////

	public static LoginModel getModelOf(RegisterMain page) {
		// Gives other classes the same checks and model building, including the toasts.
		return page.buildModel();
	}

	// /////////////////////////////////////////////////////////////////////////////////////////
	// 按键 触发业务逻辑
	// /////////////////////////////////////////////////////////////////////////////////////////
	@Override
	public void onCreate(Bundle bunlde) {
		super.onCreate(bunlde);
		// RegisterMain_ overrides this to post the update to a Handler. The text is therefore set
		// after onCreate returns and titleView has been bound.
		showRegisterTitle();
		BaseApplicationList.getInstance().addActivity(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyDown) {
		// Back is consumed here. It opens the login screen the same way onLoginClick does, and
		// returning true stops the default back handling from also running.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			RegisterMain.this.startActivity(new Intent(RegisterMain.this,
					ChatHelper.resolve(LoginAppMain.class)));
			RegisterMain.this.finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, keyDown);
		}
	}
	
	@Override
	protected void onPause() {
		// Pairs with the MobclickAgent.onResume call, so the analytics library is told about each
		// foreground period of this screen.
		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
	}

}
