/*
 * Runs one chat screen over the connection from XmppConnection, either one-to-one or a group room.
 * onCreate reads the ChatModel extra and calls initChat. initChat checks the target, joins the
 * group room for group chats, sets the title and shows the newest stored page; pulling the list
 * down widens that page through onRefresh. sendTextMessage pushes group text to the MultiUserChat
 * first, then hands the message to addMessage to be shown, stored and, for one-to-one chats,
 * passed to MessageNotifier. The static currentRoom, the chatModel flags isTalking and isValid,
 * and AppConfig.joinedGroupChats are shared with other classes, and onDestroy saves the chat
 * through ChatDao.
 */
package com.veltelix.travel.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.model.MessageModel;
import com.veltelix.travel.ui.HomePage;
import com.veltelix.travel.ui.team.TeamInvite;
import com.veltelix.travel.ui.team.TeamMember;
import com.veltelix.travel.ui.team.TeamPosition;
import com.veltelix.travel.widget.MarqueeText;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.muc.MultiUserChat;

import unnamed.ChatRefreshListener;
import unnamed.ChatRoomCreateGroupCallback;
import unnamed.ChatRoomHandler;
import unnamed.ChatRoomHideKeyboardTouch;
import unnamed.ChatRoomOpenPersonCard;
import unnamed.ChatRoomOpenTeamListCallback;
import unnamed.ChatRoomTitleCallback;
import unnamed.ChatRoomApi;
import unnamed.ChatHelper;
import unnamed.ErrorToast;
import unnamed.StringUtils;
import unnamed.MessageUtils;
import unnamed.MessageAdapter;
import unnamed.IdCallback;
import unnamed.AppConfig;
import unnamed.MessageNotifier;
import unnamed.ChatDao;
import unnamed.MessageDao;
import unnamed.XmppConnection;

@EActivity(R.layout.chat_room)
public class ChatRoom extends Activity implements ChatRefreshListener {
	/**
	 * Set to the open room in initChat and cleared again in onDestroy.
	 */
	public static ChatRoom currentRoom = null;

	@ViewById
	public MarqueeText titleText;
	@ViewById
	Button actionButton;
	@ViewById
	Button inviteButton;
	@ViewById
	Button memberButton;
	@ViewById
	Button positionButton;
	@ViewById
	EditText messageInput;
	@ViewById
	LinearLayout groupBar;
	@ViewById
	public ChatListView chatList;
	@ViewById
	Button groupButton;
	private ChatRoomApi roomManager;
	public ChatRoomHandler messageHandler;

	private MessageAdapter chatAdapter;

	/**
	 * Paging counts from 1 in steps of 6. Every query asks MessageDao for page firstPage with a
	 * size that grows, so older messages are reached by widening one page.
	 */
	private final int firstPage = 1;
	private int pageIndex = firstPage;
	private final int pageSize = 6;

	public ChatModel chatModel;

	/**
	 * Uses request code 3, which onActivityResult checks for the delete result. The chat name is
	 * taken from the title text, so it carries whatever initChat or the title callback last set.
	 */
	private void openChatInfo() {
		Intent intent = new Intent(this,
				ChatHelper.findGeneratedClass(ChatInfo.class));
		intent.putExtra("parameterGroupID", chatModel.groupID);
		intent.putExtra("parameterChatName", titleText.getText().toString());
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivityForResult(intent, 3);
	}

	/**
	 * A null or empty list leaves chatAdapter null, so the first addMessage builds the adapter.
	 * The refresh listener is registered only together with an adapter, which lets onRefresh use
	 * chatAdapter without a null check.
	 */
	private void showMessages(List messages) {
		if (messages != null && !messages.isEmpty()) {
			chatAdapter = new MessageAdapter(this, messages, this.chatListener);
			chatList.setAdapter(chatAdapter);
			chatList.setOnRefreshListener(this);
			chatList.setSelection(chatList.getCount() - 1);
			chatList.setOnTouchListener(new ChatRoomHideKeyboardTouch(this));
		}
	}

	/**
	 * Joins the room for chatModel.groupID under the current account and returns whether the join
	 * took. An entry already in joinedGroupChats is left in place. A new entry is stored before
	 * the join, so it is cached even when the join fails. An XMPPException is only logged, and the
	 * false isJoined result is what initChat reports.
	 */
	private boolean joinGroup() {
		MultiUserChat muc = new MultiUserChat(XmppConnection.getConnection(),
				MessageUtils.toRoomJid(chatModel.groupID + ""));
		if (AppConfig.joinedGroupChats.get(chatModel.groupID) == null) {
			AppConfig.joinedGroupChats.put(chatModel.groupID, muc);
		}
		try {
			muc.join(AppConfig.currentUser.account);
		} catch (XMPPException e) {
			ErrorToast.logException(e);
		}
		return muc.isJoined();
	}

	/**
	 * Each pull widens the single page by pageSize: the first pull asks for 2 × 6 = 12 messages,
	 * the next for 18. Rows are replaced only when the result is longer than what the adapter
	 * already holds; otherwise a toast is shown. pageIndex keeps its raised value in both cases,
	 * and row pageSize − 1 = 5 is selected after a replace.
	 */
	@Override
	public void onRefresh() {
		pageIndex++;
		List newMessages = MessageDao.getMessagePage(chatModel, firstPage,
				pageIndex * pageSize);
		if (newMessages != null && newMessages.size() > chatAdapter.getCount()) {
			chatAdapter.setMessages(newMessages);
			chatList.onRefreshComplete();
			int topItem = pageSize - 1;
			chatList.setSelection(topItem);
		} else {
			chatList.onRefreshComplete();
			Toast.makeText(this, "没有更多聊天记录", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Messages with no text are dropped before anything is shown or stored. The first message on
	 * an empty screen creates the adapter directly. Later ones are appended, and a what = 1
	 * message goes to messageHandler, which exists only once initChat has run.
	 */
	public void addMessage(MessageModel message) {
		if (StringUtils.hasText(message.msgBody)) {
			if (chatAdapter == null) {
				List list = new ArrayList();
				list.add(message);
				chatAdapter = new MessageAdapter(ChatRoom.this, list,
						chatListener);
				chatList.setAdapter(chatAdapter);
				chatList.setOnRefreshListener(ChatRoom.this);
			} else {
				chatAdapter.addMessage(message);
				Message msg = new Message();
				msg.what = 1;
				messageHandler.sendMessage(msg);
			}
			// Received messages are only marked read. Outgoing ones are stored and then handed to
			// MessageNotifier for delivery.
			if (message.isReceive) {
				MessageDao.markMessageRead(message);
			} else {
				MessageDao.insertMessage(message);
				// Group messages already went out through the room; only 1:1 ones go as a chat.
				MessageNotifier notifier = MessageNotifier.getInstance(this);
				if (!chatModel.isGroup) notifier.sendMessage(message);
			}
			// lastTalkTime follows the newest message; onDestroy replaces it with the current time
			// only while it is still 0.
			chatModel.lastTalkTime = message.createTime;
		}
	}

	/**
	 * Runs once the views are bound: a group chat makes groupBar visible and swaps the group
	 * button background, while a one-to-one chat is left unchanged.
	 */
	@AfterViews
	void setupViews() {
		if (chatModel.isGroup) {
			groupBar.setVisibility(View.VISIBLE);
			groupButton.setBackgroundResource(R.drawable.favourites);
		}
	}

	@Click
	public void openTeamMember() {
		Intent intent = new Intent();
		intent.setClass(this, ChatHelper.findGeneratedClass(TeamMember.class));
		Bundle bundle = new Bundle();
		// The whole ChatModel travels as a Serializable extra; TeamMember, TeamPosition and
		// TeamInvite each read it under their own key.
		bundle.putSerializable("parameterTeamModel", chatModel);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Click
	public void openTeamPosition() {
		Intent intent = new Intent();
		intent.setClass(this, ChatHelper.findGeneratedClass(TeamPosition.class));
		Bundle bundle = new Bundle();
		bundle.putSerializable("parameterTeamPositionModel", chatModel);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * Does nothing without a ChatModel. A one-to-one chat whose target userID equals the current
	 * user's shows a toast and finishes before currentRoom or any flag is set. roomManager and
	 * messageHandler are created only here, so addMessage, requestGroupInfo and onActivityResult
	 * depend on this having run.
	 */
	@UiThread
	void initChat() {
		if (chatModel == null) {
			return;
		}
		if (!chatModel.isGroup
				&& chatModel.singleTargetUM.userID == AppConfig.currentUser.userID) {
			Toast.makeText(this, "您不能和自己聊天", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		currentRoom = this;
		chatModel.isTalking = true;
		chatModel.isValid = true;
		roomManager = new ChatRoomApi();
		messageHandler = new ChatRoomHandler(this);
		Message msg = new Message();
		msg.what = 2;
		HomePage.updateHelper.sendMessage(msg);

		if (chatModel.isGroup) {
			// Without a stored group name, the title is fetched by groupID and filled in by
			// ChatRoomTitleCallback. Otherwise the name is shown at once, and actionButton becomes
			// a white text button on a transparent background.
			if (chatModel.group == null
					|| !StringUtils.hasText(chatModel.group.groupName)) {
				ChatRoomApi.getRoomName(chatModel.groupID,
						new ChatRoomTitleCallback(this));
			} else {
				titleText.setText(chatModel.group.groupName);
				actionButton.setBackgroundDrawable(new ColorDrawable(0));
				actionButton.setTextColor(Color.WHITE);
				actionButton.setTextSize(14);
				actionButton.setText("退出");
			}
			// A failed join only shows a toast; the screen stays open and stored messages are
			// still listed.
			if (!joinGroup()) {
				Toast.makeText(this, "加入群聊失败", Toast.LENGTH_SHORT).show();
			}
		} else {
			actionButton.setVisibility(View.INVISIBLE);
			titleText.setText(chatModel.singleTargetUM.account);
		}
		// Marks the chat read, then shows the newest page of 6 messages.
		ChatDao.markChatRead(chatModel);
		List list = MessageDao.getMessagePage(chatModel, firstPage, pageSize);
		showMessages(list);
	}

	@Click
	public void openTeamInvite() {
		Intent intent = new Intent();
		intent.setClass(this, ChatHelper.findGeneratedClass(TeamInvite.class));
		Bundle bundle = new Bundle();
		bundle.putSerializable("paramsTeamInviteData", this.chatModel);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * Sends only while the shared connection is both connected and authenticated, and rejects
	 * blank input with a toast. The message is built as outgoing and already read; msgType 3 marks
	 * a group message and 2 a one-to-one one.
	 */
	@Click
	public void sendTextMessage() {
		if (!XmppConnection.getConnection().isConnected()
				|| !XmppConnection.getConnection().isAuthenticated()) {
			Toast.makeText(this, "服务器断开连接，请重新登录。", Toast.LENGTH_SHORT).show();
			return;
		}
		String text = messageInput.getText().toString();
		if (!StringUtils.hasText(text)) {
			Toast.makeText(this, "消息不能为空哦 ^_^", Toast.LENGTH_SHORT).show();
			return;
		}
		Date now = new Date();
		long currentTime = now.getTime();
		MessageModel message = new MessageModel();
		message.createTime = currentTime;
		message.msgFromID = AppConfig.currentUser.userID;
		message.msgBody = text;
		message.isReceive = false;
		message.isReaded = true;
		if (chatModel.isGroup) {
			message.msgType = 3;
			message.msgToID = chatModel.groupID;
			message.groupID = chatModel.groupID;

			try {
				MultiUserChat muc = AppConfig.joinedGroupChats
						.get(this.chatModel.groupID);
				// On a cache miss or an unjoined cached room, the room is joined here and cached.
				if (muc == null || !muc.isJoined()) {
					muc = new MultiUserChat(XmppConnection.getConnection(),
							MessageUtils.toRoomJid(chatModel.groupID + ""));
					muc.join(AppConfig.currentUser.account);
					AppConfig.joinedGroupChats.put(chatModel.groupID, muc);
				}
				// On a send failure the user is told and the message is not added locally.
				muc.sendMessage(MessageUtils.buildChatMessage(message.msgBody,
						currentTime));
			} catch (XMPPException e) {
				ErrorToast.logException(e);
				Toast.makeText(this, "消息发送失败", Toast.LENGTH_SHORT).show();
				return;
			}
		} else {
			message.msgType = 2;
			message.msgToID = chatModel.singleTargetUM.userID;
		}
		// Reached after a successful group send or for any one-to-one message. The input is
		// cleared only here, so the text stays in the box after a failed send.
		this.addMessage(message);
		this.messageInput.setText("");
	}

	@Click
	public void onBackClick() {
		finish();
	}

	/**
	 * A one-to-one chat opens SetGroupName with request code 1, whose result 2 creates a group in
	 * onActivityResult; a group chat goes to requestGroupInfo instead.
	 */
	@Click
	public void onGroupNameClick() {
		if (!chatModel.isGroup) {
			Intent intent = new Intent(this,
					ChatHelper.findGeneratedClass(SetGroupName.class));
			startActivityForResult(intent, 1);
		} else {
			requestGroupInfo();
		}
	}

	/**
	 * groupButton: a one-to-one chat is made a group (SetGroupName), a group chat shows its info.
	 */
	public void onGroupButtonClick() {
		if (chatModel.isGroup) {
			openChatInfo();
		} else {
			onGroupNameClick();
		}
	}

	/**
	 * Calls exitMemberAsAdmin for the current user in this group, with
	 * ChatRoomOpenTeamListCallback handling the reply.
	 */
	void requestGroupInfo() {
		roomManager.exitMemberAsAdmin(chatModel.groupID,
				AppConfig.currentUser.userID, new ChatRoomOpenTeamListCallback(
						this));
	}

	/**
	 * Request 1 with result 2 comes back from SetGroupName and creates a room from the returned
	 * chat JSON. Request 3 with result 4 comes from ChatInfo, and only a true parameterIsDelete
	 * clears isValid, deletes the chat and closes the screen. The cleared flag keeps onDestroy
	 * from saving the chat again.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1 && resultCode == 2) {
			String chatJsonModel = data.getStringExtra("parameterChatModel");
			roomManager.addChatroom(chatJsonModel, 1,
					new ChatRoomCreateGroupCallback(this, chatJsonModel));
		} else if (requestCode == 3 && resultCode == 4) {
			boolean deleted = data.getBooleanExtra("parameterIsDelete", false);
			if (deleted) {
				this.chatModel.isValid = false;
				ChatDao.deleteChat(chatModel);
				finish();
			}
		}
	}

	/**
	 * Row callback handed to every message adapter; it is set at construction, before initChat can
	 * build an adapter.
	 */
	public IdCallback chatListener = new ChatRoomOpenPersonCard(
			this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// chatModel is read here, before initChat runs and before view binding reads isGroup in
		// setupViews.
		chatModel = (ChatModel) getIntent().getExtras().getSerializable(
				"parameterChatModel");
		initChat();
		BaseApplicationList.getInstance().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears currentRoom only if it still points here, since a newer room may already have
		// replaced it.
		if (currentRoom == this) {
			currentRoom = null;
		}
		// A deleted chat (isValid false) is not saved. A valid chat whose lastTalkTime is still 0
		// gets the current time first.
		if (chatModel.isValid) {
			if (0L == chatModel.lastTalkTime) {
				Date now = new Date();
				chatModel.lastTalkTime = now.getTime();
			}
			ChatDao.saveChat(chatModel);
		}
	}

	/**
	 * isTalking follows window focus, so it is false while another window covers the chat.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		chatModel.isTalking = hasFocus;
	}

	/**
	 * These static accessors let other classes reach the private roomManager, chatAdapter and
	 * openChatInfo.
	 */
	public static ChatRoomApi getRoomManager(ChatRoom paramChatRoom) {
		return paramChatRoom.roomManager;
	}

	public static MessageAdapter getChatAdapter(ChatRoom paramChatRoom) {
		return paramChatRoom.chatAdapter;
	}

	public static void openChatInfoFrom(ChatRoom paramChatRoom) {
		paramChatRoom.openChatInfo();
	}
}
