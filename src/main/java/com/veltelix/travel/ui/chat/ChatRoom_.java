/*
 * Binds the chat_room layout to ChatRoom's view fields and click handlers, and defers initChat.
 * super.onCreate reads the chat model and calls initChat, which here only posts a ChatRoomRunnable
 * to a Handler on the main thread. setContentView then binds the views and calls setupViews. The
 * posted task therefore runs after onCreate returns, when every view field is set.
 */
package com.veltelix.travel.ui.chat;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.veltelix.travel.R;
import com.veltelix.travel.widget.MarqueeText;

import unnamed.ChatRoomBackClick;
import unnamed.ChatRoomSendClick;
import unnamed.ChatRoomGroupNameClick;
import unnamed.ChatRoomGroupClick;
import unnamed.ChatRoomTeamPositionClick;
import unnamed.ChatRoomTeamInviteClick;
import unnamed.ChatRoomTeamMemberClick;
import unnamed.ChatRoomRunnable;

public final class ChatRoom_ extends ChatRoom {
	private Handler uiHandler = new Handler();

	private void restoreState(Bundle savedInstanceState) {
	}

	/**
	 * Gives outside classes a route to ChatRoom's initChat body that skips the posting override.
	 */
	public static void callSuperInitChat(ChatRoom_ room) {
		room.superInitChat();
	}

	@Override
	public void initChat() {
		uiHandler.post(new ChatRoomRunnable(this));
	}

	private void superInitChat() {
		super.initChat();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		restoreState(savedInstanceState);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chat_room);
	}

	/**
	 * Every setContentView form binds the views again, so the fields match whichever layout was
	 * set.
	 */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		bindViews();
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		bindViews();
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		bindViews();
	}

	/**
	 * View fields are assigned first and setupViews is called last, because setupViews reads
	 * groupBar and groupButton. A listener is attached only when its id exists in the layout;
	 * hideKeyboardTrigger gets a ChatRoomSendClick and actionButton a ChatRoomGroupNameClick.
	 */
	private void bindViews() {
		groupBar = (LinearLayout) findViewById(R.id.groupBar);
		actionButton = (Button) findViewById(R.id.actionButton);
		groupButton = (Button) findViewById(R.id.groupButton);
		chatList = (ChatListView) findViewById(R.id.listView);
		positionButton = (Button) findViewById(R.id.positionButton);
		messageInput = (EditText) findViewById(R.id.messageInput);
		memberButton = (Button) findViewById(R.id.memberButton);
		titleText = (MarqueeText) findViewById(R.id.roomTitle);
		inviteButton = (Button) findViewById(R.id.inviteButton);
		{
			View view = findViewById(R.id.back);
			if (view != null) {
				view.setOnClickListener(new ChatRoomBackClick(this));
			}
		}
		{
			View view = findViewById(R.id.hideKeyboardTrigger);
			if (view != null) {
				view.setOnClickListener(new ChatRoomSendClick(this));
			}
		}
		{
			View view = findViewById(R.id.actionButton);
			if (view != null) {
				view.setOnClickListener(new ChatRoomGroupNameClick(this));
			}
		}
		{
			View view = findViewById(R.id.groupButton);
			if (view != null) {
				view.setOnClickListener(new ChatRoomGroupClick(this));
			}
		}
		{
			View view = findViewById(R.id.memberButton);
			if (view != null) {
				view.setOnClickListener(new ChatRoomTeamMemberClick(this));
			}
		}
		{
			View view = findViewById(R.id.inviteButton);
			if (view != null) {
				view.setOnClickListener(new ChatRoomTeamInviteClick(this));
			}
		}
		{
			View view = findViewById(R.id.positionButton);
			if (view != null) {
				view.setOnClickListener(new ChatRoomTeamPositionClick(this));
			}
		}
		setupViews();
	}
}
