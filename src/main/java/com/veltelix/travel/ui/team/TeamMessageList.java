/*
 * Shows the team invitations that the message store lists as pending, in a list backed by a
 * TeamInvitationAdapter. The view-binding subclass calls init once the layout is set. init
 * registers the activity with the app-wide activity list, creates the MessageStore and calls
 * loadMessages. loadMessages reads the pending list afresh and either builds a new adapter on it,
 * or clears the old one and shows a toast. The adapter is given a TeamMessageListener built on
 * this activity, and the static methods at the end let code outside the class reach the adapter
 * and store and trigger a reload.
 */
package com.veltelix.travel.ui.team;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.ui.MessageMain;
import com.veltelix.travel.ui.MessageRoute;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.ChatHelper;
import unnamed.MessageActionCallback;
import unnamed.TeamInvitationAdapter;
import unnamed.MessageStore;
import unnamed.TeamMessageListener;

/**
 * 团队邀请消息
 */
@EActivity(2130903089)
public class TeamMessageList extends BaseActivity {
	/**
	 * Message
	 */
	private List messages;
	/**
	 * Stays null until the first load that returns messages, so every use of it outside
	 * loadMessages must allow for null.
	 */
	private TeamInvitationAdapter adapter;
	/**
	 * Passed to every adapter this activity builds, so each rebuilt adapter reports row actions to
	 * the same listener.
	 */
	private MessageActionCallback adapterListener = new TeamMessageListener(this);
	/**
	 * Created in init. loadMessages and getMessageModel assume init has already run.
	 */
	private MessageStore messageModel;
	
	@ViewById
	BaseListView listView;
	@ViewById
	RelativeLayout headerLayout;
	@ViewById
	Button headerButton,backButton,mainButton,routeButton;
	@ViewById
	TextView titleView;
	private int listPosition; // 列表位置

	@AfterViews
	void init() {
		// Registers the activity in the shared BaseApplicationList.
		BaseApplicationList.getInstance().addActivity(this);
		titleView.setText("团队邀请");
		headerButton.setBackgroundResource(2130837888); // 设置消息状态
		messageModel = new MessageStore();//创建聊天消息存储实例
		// The header layout is hidden on this screen even though its buttons are bound and titled.
		headerLayout.setVisibility(View.GONE);
		// Runs last, after the store exists, because loadMessages reads from it.
		loadMessages();
	}	
	@Click
	public void openMessageMain(){
		Intent intent = new Intent();
		intent.setClass(TeamMessageList.this,ChatHelper.findGeneratedClass(MessageMain.class));
		startActivity(intent);
	}
	@Click
	public void openMessageRoute(){
		Intent intent = new Intent(TeamMessageList.this, ChatHelper.findGeneratedClass(MessageRoute.class));
		startActivity(intent);
	}
	// 载入消息
	private void loadMessages() {
		// Each call replaces the field with whatever the store returns now; nothing is merged with
		// the previous list.
		messages = messageModel.listPendingTeamMessages();
		if (messages == null || messages.isEmpty()) {
			// On an empty result an earlier adapter still holds the old rows, so it is cleared to
			// keep finished invitations off the screen.
			if (adapter != null)
				adapter.clear();
			Toast.makeText(this, "暂无信息", Toast.LENGTH_SHORT).show();
		} else {
			// Every load reads a new list, so the adapter is rebuilt on it.
			adapter = new TeamInvitationAdapter(this, messages, adapterListener);
			listView.setAdapter(adapter);
		}
	}

	@Click
	public void goBack() {
		exitActivity();
	}

	@Override
	protected void onResume() {
		// Restores the saved list position and focuses the list each time the activity returns to
		// the foreground; init has already run by then because it is triggered from onCreate.
		listView.setSelection(listPosition);
		listView.requestFocus();
		super.onResume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is routed to exitActivity and reported as handled by returning true, so the default
		// back handling never runs; every other key goes to the superclass.
		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitActivity();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	/**
	 * Static accessors give code outside the class the current adapter and store; getAdapter can
	 * return null before any messages were loaded.
	 */
	public static TeamInvitationAdapter getAdapter(TeamMessageList activity) {
		return activity.adapter;
	}

	public static MessageStore getMessageModel(TeamMessageList activity) {
		return activity.messageModel;
	}

	/**
	 * Re-reads the pending list, for example after an invitation has been accepted or declined
	 * elsewhere, so that the list and the adapter match the store again.
	 */
	public static void reloadMessages(TeamMessageList activity) {
		activity.loadMessages();
	}

}
