/*
 * Sign-up screen for an account on its first-time bind. buildLoginModel checks the form and
 * returns either a filled LoginModel or null. onSubmitClick passes a non-null model to
 * WeiboBinder.register. onCreate runs showEnterButton and then initService. initService registers
 * the activity with BaseApplicationList and creates loginService wired to loginCallback.
 * populateFormOf lets outside classes prefill the account name and gender from a WeiboAccount.
 * openOldLogin opens the existing-user screen instead. The view fields are filled by
 * TxWeiboBind_.initViews, so they can only be read after setContentView there.
 */
package com.veltelix.travel.ui;

import com.veltelix.travel.model.UserModel;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.LoginModel;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import unnamed.ChatHelper;
import unnamed.ResponseCallback;
import unnamed.StringUtils;
import unnamed.TxWeiboBindCallback;
import unnamed.TxWeiboBindEmptyCallback;
import unnamed.WeiboAccount;
import unnamed.WeiboBinder;

/**
 * 腾讯微博第一次登陆的绑定操作
 */
@EActivity(R.layout.tx_weibo_bind)
public class TxWeiboBind extends Activity {

	/** 女选择按钮 */
	@ViewById(R.id.rb_female)
	RadioButton femaleRadio;
	/** 男选择按钮 */
	@ViewById(R.id.rb_male)
	RadioButton maleRadio;
	/** 性别选择组 */
	@ViewById(R.id.gander_group)
	RadioGroup genderGroup;
	/** 进入玩按钮 */
	@ViewById(R.id.tx_enter_play)
	Button enterButton;
	/** 邮箱输入框 */
	@ViewById(R.id.registration_email_edit)
	EditText emailEdit;
	/** 账户输入框 */
	@ViewById(R.id.registration_account_edit)
	EditText accountEdit;
	/** 密码输入框 */
	@ViewById(R.id.registration_password_edit)
	EditText passwordEdit;
	/** 第二次密码输入框 */
	@ViewById(R.id.registration_password_edit_again)
	EditText passwordAgainEdit;
	/** 提交按钮 */
	@ViewById(R.id.tx_submit_button)
	Button submitButton;

	/** 后台登录及注册的请求类 */
	public WeiboBinder loginService;

	/**
	 * 登录的请求回调
	 */
	private ResponseCallback loginCallback = new TxWeiboBindCallback(this);

	/**
	 * 另一个服务回调，当前未使用
	 */
	private ResponseCallback bindCallback = new TxWeiboBindEmptyCallback(this);

	/**
	 * 构建登录用的model，校验失败时返回null
	 * @return model
	 */
	private LoginModel buildLoginModel() {
		// The model stays null whenever any check fails, and onSubmitClick treats null as "do not
		// submit".
		LoginModel model = null;

		// Checks run in a fixed order and only the first failure shows a toast. For example, an
		// empty email together with mismatched passwords reports only the empty email.
		if (StringUtils.isEmpty(emailEdit.getText().toString())) {
			Toast.makeText(this, "邮箱不能为空哦 ^_^", Toast.LENGTH_SHORT).show();
		} else if (StringUtils.isEmpty(accountEdit.getText().toString())) {
			Toast.makeText(this, "用户名不能为空哦 ^_^", Toast.LENGTH_SHORT).show();
		} else if (StringUtils.isEmpty(passwordEdit.getText().toString())) {
			Toast.makeText(this, "密码不能为空哦 ^_^", Toast.LENGTH_SHORT).show();
		} else if (!passwordEdit.getText().toString().equals(passwordAgainEdit.getText().toString())) {
			Toast.makeText(this, "两次密码不一样 -_-||", Toast.LENGTH_SHORT).show();
		} else if ((genderGroup.getCheckedRadioButtonId() != R.id.rb_male)
				&& (genderGroup.getCheckedRadioButtonId() != R.id.rb_female)) {
			// This branch is reached when neither gender button is checked;
			// getCheckedRadioButtonId returns -1 when the group has no selection.
			Toast.makeText(this, "不选性别会变人妖哦^_^", Toast.LENGTH_SHORT).show();
		} else if (!StringUtils.isValidEmail(emailEdit.getText().toString())) {
			// The email format check runs only after the emptiness checks, so isValidEmail never
			// sees an empty email here.
			Toast.makeText(this, "邮箱格式不正确哦  ^_^", Toast.LENGTH_SHORT).show();
		} else if (passwordEdit.getText().toString().length() < 6) {
			// The length is taken from the first password, which equals the second at this point.
			// "abc12" (5 characters) is rejected and "abc123" (6) passes.
			Toast.makeText(this, "为了您的账号安全，请输入六位以上密码  ^_^", Toast.LENGTH_SHORT).show();
		} else {
			// Every check has passed, so a gender button is checked and both passwords match.
			model = new LoginModel();
			model.email = emailEdit.getText().toString();
			model.account = accountEdit.getText().toString();
			model.passWord = passwordEdit.getText().toString();
			model.passwordAgain = passwordAgainEdit.getText().toString();
			// The gender constant is mapped from the id of the checked radio button.
			if (genderGroup.getCheckedRadioButtonId() == R.id.rb_male) {
				model.gender = UserModel.GENDER_MAN;
			} else if (genderGroup.getCheckedRadioButtonId() == R.id.rb_female) {
				model.gender = UserModel.GENDER_WOMAN;
			} else {
				model.gender = 4;
			}
		}
		// The result is null on any failed check and non-null only when every field passed.
		return model;
	}
	/**
	 * 显示提交按钮并设置进入玩按钮
	 */
	@UiThread
	void showEnterButton() {
		// The enter button's width of 120 is in pixels, as TextView.setWidth takes. Because the
		// body touches view fields, TxWeiboBind_ posts it so that it runs after the layout is set.
		submitButton.setVisibility(View.VISIBLE);
		enterButton.setWidth(120);
		enterButton.setText("进入搭伴玩");
	}
	/**
	 * 根据添加的表单中填入用户信息
	 * @param account
	 */
	public static void populateFormOf(TxWeiboBind activity, WeiboAccount account) {
		// This static bridge lets classes outside this one reach the private populateForm.
		activity.populateForm(account);	
	}
	
	/**
	 * 根据添加的表单中填入用户信息
	 * @param account
	 */
	private void populateForm(WeiboAccount account) {
		// The views are looked up by id rather than read from the fields, and the local radio
		// variables shadow the fields of the same name.
		EditText edit = (EditText)findViewById(R.id.registration_account_edit);
		RadioButton maleRadio = (RadioButton)findViewById(R.id.rb_male);
		RadioButton femaleRadio = (RadioButton)findViewById(R.id.rb_female);
		edit.setText(account.name);
		// Any gender value other than GENDER_MAN checks the female button.
		if (account.gender == UserModel.GENDER_MAN) {
			maleRadio.setChecked(true);
			femaleRadio.setChecked(false);
		} else {
			maleRadio.setChecked(false);
			femaleRadio.setChecked(true);
		}
	}

	/**
	 * 初始化service及注册回调
	 */
	private void initService() {
		BaseApplicationList.getInstance().addActivity(this);
		// The binder is built from the application context, not the activity.
		loginService = new WeiboBinder(getApplicationContext());
		// Responses to loginService requests go to TxWeiboBindCallback.
		loginService.setCallback(loginCallback);
	}

	/**
	 * 注册按钮点击事件
	 */
	@Click
	public void onSubmitClick() {		
		// A null model means validation failed and a toast has already been shown, so nothing is
		// sent.
		LoginModel loginModel = buildLoginModel();
		if (loginModel != null) {
			// This is a new binder built from the activity, separate from loginService, and no
			// callback is set on it here.
			WeiboBinder mService = new WeiboBinder(this);
			mService.register(loginModel);
		}
	}	
	
	/**
	 * 跳转去老用户绑定界面
	 */
	@Click
	public void openOldLogin() {
		Intent intent = new Intent();
		// The target class comes from ChatHelper.findGeneratedClass given TxWeiboOld.class.
		intent.setClass(this, ChatHelper.findGeneratedClass(TxWeiboOld.class));
		startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// showEnterButton runs before initService; in TxWeiboBind_ it only posts a message, since
		// the views are not set yet.
		showEnterButton();
		initService();
	}
}
