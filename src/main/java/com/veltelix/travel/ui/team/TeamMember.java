/*
 * Shows one group's members in a list and links to its position screen, invite screen and group
 * chat. initViews reads the ChatModel passed under parameterTeamModel, titles the screen with the
 * group name and asks ChatRoomApi for the room's members, with loadCallback as the handler.
 * showMembers draws from the public groupModel field, which is set from outside this class; the
 * static accessors give helper objects access to the adapter and services. The same chatModel
 * object is forwarded to each screen opened from here.
 */
package com.veltelix.travel.ui.team;

import android.view.View;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.model.GroupModel;
import com.veltelix.travel.ui.chat.ChatRoom;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;

import unnamed.ChatHelper;
import unnamed.AppConfig;
import unnamed.ChatRoomApi;
import unnamed.GroupParser;
import unnamed.ResponseCallback;
import unnamed.TeamMemberActionListener;
import unnamed.TeamMemberCallback;
import unnamed.UserManageAdapter;
import unnamed.UserManageListener;

/**
 * 旅游团队
 */
@EActivity(R.layout.group_member)
public class TeamMember extends Activity {
	@ViewById
	LinearLayout contentLayout;
	@ViewById
	TextView titleView;
	@ViewById
	Button chatButton;
	@ViewById
	Button positionButton;
	@ViewById
	Button secondaryButton;
	@ViewById
	Button actionButton;
	@ViewById
	BaseListView memberListView;
	/**
	 * Read from the intent in initViews and passed on as the same object to the position, invite
	 * and chat screens.
	 */
	public ChatModel chatModel;
	public GroupModel groupModel;
	private UserManageAdapter memberAdapter;
	private ChatRoomApi groupService;
	private GroupParser userService;
	/**
	 * Becomes true in showMembers only when the current user is the group's admin, and is never
	 * set back to false.
	 */
	private boolean isAdmin = false;
	private UserManageListener memberActionListener = new TeamMemberActionListener(this);
	ResponseCallback loadCallback = new TeamMemberCallback(this);

	public static UserManageAdapter getMemberAdapter(TeamMember activity) {
		return activity.memberAdapter;
	}

	public static ChatRoomApi getGroupService(TeamMember activity) {
		return activity.groupService;
	}

	public static GroupParser getUserService(TeamMember activity) {
		return activity.userService;
	}

	@AfterViews
	void initViews() {
		BaseApplicationList appList = BaseApplicationList.getInstance();
		appList.addActivity(this);
		contentLayout.setVisibility(View.VISIBLE);
		// 调用其他地方传来的名单数据
		chatModel = (ChatModel) this.getIntent().getExtras().getSerializable("parameterTeamModel");
		titleView.setText(chatModel.group.groupName);
		positionButton.setBackgroundResource(R.drawable.btn_gray_selector);
		groupService = new ChatRoomApi();
		userService = new GroupParser();
		loadMembers();
	}

	/**
	 * The room is chosen by chatModel.groupID, and the answer goes to loadCallback.
	 */
	public void loadMembers() {
		groupService.getMembersByRoom(chatModel.groupID, loadCallback);
	}

	/**
	 * Returns without change when groupModel is null or its member list is empty. The first call
	 * decides admin status and builds the adapter; later calls replace the adapter's users and end
	 * the pull-to-refresh spinner. For example, admin userID 7 with current user 7 gives isAdmin
	 * true and admin id 7, while no admin gives false and 0.
	 */
	public void showMembers() {
		if (groupModel == null || groupModel.umList.isEmpty()) {
			return;
		}
		if (memberAdapter == null || memberListView == null) {
			// 当前用户是否为团队管理员
			if (groupModel.admin != null && groupModel.admin.userID != 0
					&& groupModel.admin.userID == AppConfig.currentUser.userID) {
				isAdmin = true;
			}

			// isAdmin: whether you are the team leader
			memberAdapter = new UserManageAdapter(this, groupModel.umList, isAdmin, memberActionListener,
					groupModel.admin != null ? groupModel.admin.userID : 0);
			memberListView.setAdapter(memberAdapter);
		} else {
			memberAdapter.setUsers(groupModel.umList);
			memberListView.onRefreshComplete();
		}
	}

	// 上部工具栏定位事件代理对象
	@Click
	public void openTeamPosition() {
		Intent intent = new Intent();
		intent.setClass(this, ChatHelper.findGeneratedClass(TeamPosition.class));
		Bundle bundle = new Bundle();
		bundle.putSerializable("parameterTeamPositionModel", chatModel);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Click
	public void onBackClick() {
		finish();
	}

	// 邀请成员事件代理对象
	@Click
	public void openTeamInvite() {
		Intent intent = new Intent();
		intent.setClass(this, ChatHelper.findGeneratedClass(TeamInvite.class));
		Bundle bundle = new Bundle();
		bundle.putSerializable("paramsTeamInviteData", chatModel);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	// 进入团队聊天事件代理对象
	@Click
	public void openChat() {
		final Intent intent = new Intent(this, ChatHelper.findGeneratedClass(ChatRoom.class));
		final Bundle bundle = new Bundle();
		bundle.putSerializable("parameterChatModel", chatModel);
		// An existing ChatRoom in the task is brought forward by closing the activities above it,
		// rather than a new one being stacked.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Override
	protected void onRestart() {
		// Clears the rows shown before the reload's answer arrives.
		if (memberAdapter != null)
			memberAdapter.clear();
		this.loadMembers();
		super.onRestart();
	}

}
