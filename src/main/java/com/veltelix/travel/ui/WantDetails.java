/*
 * Detail screen for one want. loadWant reads a WantModel from the intent extra
 * "parameterChatModel". If that model has a user, it requests the full record from
 * PositionApi.fetchSingleWant by user ID and code. WantDetailsLoadCallback hands the result back
 * through setWant and bindWantOf, and bindWant fills the views. The chat button sends a friend
 * request and opens a chat. The back button and the back key both call goBack.
 */
package com.veltelix.travel.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.model.WantModel;
import com.veltelix.travel.widget.RoundImageView;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import unnamed.ChatHelper;
import unnamed.PositionApi;
import unnamed.ResponseCallback;
import unnamed.StringUtils;
import unnamed.UserApi;
import unnamed.WantDetailsBaseCallback;
import unnamed.WantDetailsLoadCallback;
import unnamed.WantJsonParser;

/**
 * 意向详情操作的界面
 */
@EActivity(R.layout.wants_details)
public class WantDetails extends BaseActivity {

	/** 真实姓名 */
	@ViewById(R.id.fri_name_after)
	TextView nameText;
	/** 用户账号 */
	@ViewById(R.id.user_account)
	TextView usernameText;
	/** 用户昵称 */
	@ViewById(R.id.want_txt)
	TextView nicknameText;
	/** 用户头像 */
	@ViewById(R.id.nickname_avatar)
	RoundImageView avatarImage;
	/** 性别 */
	@ViewById(R.id.txt_fri_sex)
	TextView genderText;
	/** 签名描述 */
	@ViewById(R.id.txt_fri_extend_after)
	TextView describeText;
	/** 城市信息 */
	@ViewById(R.id.txt_city_name)
	TextView cityText;
	/** 距离信息 */
	@ViewById(R.id.txt_location_distance)
	TextView distanceText;

	/** 意向的数据 */
	private WantModel want;
	/** 意向服务 */
	private PositionApi wantService;

	/**
	 * 等待响应的请求
	 */
	private WantJsonParser pendingRequest;

	/**
	 * 处理服务回调
	 */
	private ResponseCallback serviceCallback = new WantDetailsLoadCallback(this);

	/**
	 * These static accessors let the callback classes read and write this private state.
	 */
	public static WantModel getWant(WantDetails activity) {
		return activity.want;
	}

	public static WantJsonParser getPendingRequest(WantDetails activity) {
		return activity.pendingRequest;
	}

	public static void setWant(WantDetails activity, WantModel want) {
		activity.want = want;
	}

	public static void setPendingRequest(WantDetails activity, WantJsonParser pendingRequest) {
		activity.pendingRequest = pendingRequest;
	}

	public static void bindWantOf(WantDetails activity, WantModel model) {
		activity.bindWant(model);
	}

	/**
	 * 意向细节数据绑定
	 * @param model
	 */
	private void bindWant(WantModel model) {
		
		// The default avatar is set first, so it stays when the user has no icon URL.
		avatarImage.setBackgroundResource(R.drawable.nav_avatar);
		// The account is shown in both the nickname and the username fields.
		nicknameText.setText(model.user.account);
		usernameText.setText(model.user.account);
		distanceText.setText(StringUtils.formatDistance(model.distance));
		
		// An empty city shows a fixed placeholder text instead.
		if (StringUtils.isEmpty(model.wantCity)) {
			cityText.setText("未知");
		} else {
			cityText.setText(model.wantCity);
		}
		
		// The name is written only when non-empty; otherwise the layout's own text stays.
		if (StringUtils.isNotEmpty(model.name)) {
			nameText.setText(model.name);
		}
		
		describeText.setText(model.describe);
		// The gender code is turned into display text by UserModel.getGenderString.
		genderText.setText(UserModel.getGenderString(model.user.gender));
		
		// The remote avatar is requested only when an icon URL is present.
		if (StringUtils.isNotEmpty(model.user.iconURL)) {		
			BaseApplication.imageLoader.displayImage(avatarImage, model.user.iconURL);
		}
	}

	/**
	 * 返回按钮点击事件
	 */
	@Click
	public void onBackClick() {
		goBack();
	}

	/**
	 * 聊天按钮点击事件
	 */
	@Click
	public void onChatClick() {

		// A chat needs a loaded want with a user whose ID is non-zero; an ID of 0 counts as
		// missing.
		if (want != null && want.user != null && want.user.userID != 0) {
			
			(new UserApi()).addFriend(want.user.userID, new WantDetailsBaseCallback(this));
			// The chat opens right after the friend request is sent, without waiting for its
			// response.
			ChatHelper.startChat(this, want.user);
						
		} else {
			Toast.makeText(this, "用户信息获取失败", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 读取传入的意向并请求详情
	 */
	@UiThread
	void loadWant() {
		
		// The want is replaced by the intent extra each time loadWant runs.
		want = (WantModel)getIntent().getExtras().getSerializable("parameterChatModel");
		
		// Without a user in the extra, no request is made and the views keep their layout
		// defaults.
		if (want != null && want.user != null) {
			if (wantService == null) {
				wantService = new PositionApi();			 
			}
			wantService.fetchSingleWant(want.user.userID, want.code, serviceCallback);
		}				
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);					
		// loadWant is posted by WantDetails_, so it runs after the layout is set.
		loadWant();
		BaseApplicationList.getInstance().addActivity(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The back key goes through the same goBack as the back button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
