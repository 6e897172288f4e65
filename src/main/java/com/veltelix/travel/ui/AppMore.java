/*
 * A menu screen where each entry opens another screen, with the class to launch resolved through
 * ChatHelper.findGeneratedClass. Logout and a double back press both end the app. The annotated
 * fields and handlers are wired by the subclass AppMore_ when the layout is set, so the fields are
 * null until then and setupViews runs only after binding.
 */
package com.veltelix.travel.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.auth.UserAuth;
import com.veltelix.travel.ui.bnb.HotelList;
import com.veltelix.travel.ui.team.TeamList;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;
import com.umeng.fb.UMFeedbackService;
import com.umeng.fb.util.FeedBackListener;

import unnamed.ChatHelper;
import unnamed.AppConfig;
import unnamed.PushBinder;
import unnamed.FeedbackCallback;
import unnamed.WeiboBinder;
import unnamed.StringUtils;
import unnamed.UserStore;

@EActivity(R.layout.app_more)
public class AppMore extends BaseActivity {

	@ViewById
	LinearLayout settingsLayout, userLayout, teamLayout, hotelLayout,
			contactsLayout, settingsTopLayout, feedbackLayout,inviteLayout;

	@ViewById
	Button logoutButton, backButton;

	@ViewById
	TextView titleView;

	/**
	 * Set by the first back press and cleared nowhere in this class, so any later back press
	 * exits.
	 */
	private boolean exitPending = false;
	
	FeedBackListener feedbackListener = new FeedbackCallback(this);

	/**
	 * AppMore_.bindViews calls this after the views are looked up, so backButton is already
	 * assigned when it is hidden.
	 */
	@AfterViews
	void setupViews() {
		BaseApplicationList.getInstance().addActivity(this);
		backButton.setVisibility(View.INVISIBLE);
	}
	
	@Click
	public void openInviteContacts(){
		startActivity(new Intent(this,ChatHelper
				.findGeneratedClass(InviteContacts.class)));
	}

	@Click
	public void openTeamList() {
		startActivity(new Intent(this, ChatHelper
				.findGeneratedClass(TeamList.class)));
	}
	
	@Click
	public void openHotelList() {
		startActivity(new Intent(this, ChatHelper
				.findGeneratedClass(HotelList.class)));
		
	}

	@Click
	public void openContacts() {
		startActivity(new Intent(this, ChatHelper
				.findGeneratedClass(ContactsMain.class)));
	}

	@Click
	public void openSettings() {
		startActivityForResult(new Intent(this, ChatHelper
				.findGeneratedClass(SettingMain.class)), 8);
	}

	@Click
	public void openFeedback() {
		UMFeedbackService.openUmengFeedbackSDK(this);
		UMFeedbackService.setFeedBackListener(feedbackListener);
	}

	@Click
	public void openTravelBook() {
		startActivity(new Intent(this, ChatHelper
				.findGeneratedClass(TravelBookMain.class)));
	}

	@Click
	public void openAboutUs() {
		startActivity(new Intent(this, ChatHelper
				.findGeneratedClass(SettingAboutUs.class)));
	}

	@Click
	public void openUserAuth() {

		// Verification needs a bound phone number. If it is empty, the toast tells the user to
		// bind a phone in user settings before applying.
		if (StringUtils.isNotEmpty(AppConfig.currentUser.phoneNum)) {
			startActivity(new Intent(this, ChatHelper
					.findGeneratedClass(UserAuth.class)));
		} else {
			Toast.makeText(this, "请先到用户设置里绑定手机号才能申请认证。", Toast.LENGTH_SHORT)
					.show();
		}

	}

	@Click
	public void logout() {
		// Order matters: drop the Weibo tokens and the push binding for the current user id, store
		// a reduced user, reset the login id to 0, and only then end the process, because
		// System.exit(0) must stay last.
		WeiboBinder.clearWeiboTokens(getApplicationContext());
		PushBinder.unbindPushUser(AppConfig.currentUser.userID);
		BaseApplication app = (BaseApplication) getApplication();
		// The stored user is replaced, not edited: every field other than email and account keeps
		// UserModel's defaults.
		UserModel user = new UserModel();
		user.email = AppConfig.currentUser.email;
		user.account = AppConfig.currentUser.account;
		UserStore.saveUser(this, user);
		app.setLoginUserId(0L);
		System.exit(0);
	}

	/**
	 * Consumes the back key; other keys get the default handling. The first back press shows a
	 * "press again to exit" toast and arms exitPending, and the next one calls
	 * BaseApplication.exitApp and returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (exitPending) {
				BaseApplication app = (BaseApplication) getApplication();
				app.exitApp();
				result = false;
			} else {
				Toast.makeText(this, "再次点击将会退出程序。", Toast.LENGTH_SHORT).show();
				exitPending = true;
			}
		} else {
			result = super.onKeyDown(keyCode, event);
		}

		return result;
	}

}
