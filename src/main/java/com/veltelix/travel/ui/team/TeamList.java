/*
 * Shows the current user's travel teams in a pull-to-refresh list, with a search box, a
 * create-team dialog and a tap-through into each team's group chat. initViews runs once the views
 * are bound: it creates the ChatRoomApi and GroupParser, then reloadTeams asks ChatRoomApi for the
 * user's rooms with loadCallback as the handler. The static accessors give helper objects built
 * with this activity, such as the load callback and the search watcher, a way to read the
 * services, store a new team list with setTeams and redraw it with triggerRefresh. The list
 * adapter itself is built lazily by refreshList on the first non-empty list.
 */
package com.veltelix.travel.ui.team;

import android.view.View;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.model.GroupModel;
import com.veltelix.travel.ui.chat.ChatRoom;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.ChatHelper;
import unnamed.AppConfig;
import unnamed.ChatRoomApi;
import unnamed.GroupAdapter;
import unnamed.GroupParser;
import unnamed.InputDialogRequest;
import unnamed.OnRefreshListener;
import unnamed.ResponseCallback;
import unnamed.StringUtils;
import unnamed.TeamCreateInputCallback;
import unnamed.TeamListLoadCallback;
import unnamed.TeamListSearchWatcher;

/**
 * 旅游团队列表
 */
@EActivity(R.layout.team_list)
public class TeamList extends Activity implements OnRefreshListener {
	public final int pageSize = 10;
	public int pageIndex = 1;
	// 是否是分页模式
	private boolean appendMode = false;
	public int offset = 0;
	@ViewById
	TextView titleView;
	@ViewById
	Button titleActionButton;
	@ViewById
	public Button createButton;
	@ViewById
	Button backButton;
	@ViewById
	Button secondaryButton;
	@ViewById
	EditText searchInput;
	@ViewById
	public BaseListView teamListView;
	/**
	 * Built on the first non-empty list in refreshList and reused afterwards; reloadTeams empties
	 * it before each new request.
	 */
	private GroupAdapter teamAdapter;
	private ChatRoomApi groupService;
	private GroupParser userService;
	ResponseCallback loadCallback = new TeamListLoadCallback(this);
	private TextWatcher searchWatcher = new TeamListSearchWatcher(this);
	/**
	 * Latest team list handed in through setTeams; a raw List whose items refreshList casts to
	 * GroupModel.
	 */
	private List teams;

	public static ChatRoomApi getGroupService(TeamList activity) {
		return activity.groupService;
	}

	public static GroupParser getUserService(TeamList activity) {
		return activity.userService;
	}

	public static void triggerRefresh(TeamList activity) {
		activity.refreshList();
	}

	/**
	 * Only stores the list; nothing is drawn until triggerRefresh runs refreshList.
	 */
	public static void setTeams(TeamList activity, List teams) {
		activity.teams = teams;
	}

	/**
	 * Returns at once on a null or empty list, so the rows shown before stay as they are. With no
	 * adapter yet, it builds one over teams and registers this activity for pull-to-refresh;
	 * otherwise it either appends every item (append mode) or swaps in the whole list and ends the
	 * refresh spinner.
	 */
	private void refreshList() {
		if (teams == null || teams.isEmpty())
			return;
		if (teamAdapter == null || teamListView == null) {
			teamAdapter = new GroupAdapter(teams, this);
			teamListView.setAdapter(teamAdapter);
			teamListView.setOnRefreshListener(this);
		} else {
			if (appendMode) {
				for (int i = 0; i < teams.size(); i++) {
					teamAdapter.addGroup((GroupModel) teams.get(i));
				}
			} else {
				teamAdapter.setGroups(teams);
				teamListView.onRefreshComplete();
			}
		}
	}

	// 创建团队的输入框对话窗
	private void showCreateTeamDialog() {
		// 创建一个对话框
		InputDialogRequest genericRequest = new InputDialogRequest(this,
				new TeamCreateInputCallback(this), "创建新团队", "输入团队名称", "", "");
		genericRequest.show();
	}

	// 页面初始化注解
	@AfterViews
	void initViews() {
		BaseApplicationList appList = BaseApplicationList.getInstance();
		appList.addActivity(this);
		// 默认隐藏输入法
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// Services are created only while still null, so running initViews a second time keeps the
		// existing instances.
		if (groupService == null)
			groupService = new ChatRoomApi();
		if (userService == null)
			userService = new GroupParser();
		titleView.setText("旅游团队");
		titleActionButton.setVisibility(View.VISIBLE);
		searchInput.addTextChangedListener(searchWatcher);
		reloadTeams();
	}

	// 团队列表子项点击代理对象
	@ItemClick
	public void onTeamItemClick(int i) {
		// Reads the tapped GroupModel back from the list view and wraps it in a group ChatModel
		// with chatID 0, which is handed on under parameterChatModel.
		GroupModel gm = (GroupModel) teamListView.getItemAtPosition(i);
		final Intent intent = new Intent(this,
				ChatHelper.findGeneratedClass(ChatRoom.class));
		Bundle mBundle = new Bundle();
		ChatModel cm = new ChatModel();
		cm.chatID = 0;
		cm.groupID = gm.groupID;
		cm.isGroup = true;
		cm.isValid = true;
		cm.group = gm;
		mBundle.putSerializable("parameterChatModel", cm);
		// FLAG_ACTIVITY_CLEAR_TOP makes Android close the activities above an existing ChatRoom in
		// this task instead of stacking another one on top.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtras(mBundle);
		this.startActivity(intent);
	}

	/**
	 * 实现了接口的刷新列表的方法
	 */
	@Override
	public void onRefresh() {
		// The pull-to-refresh fetches the teams from the server again; loadCallback rebinds the
		// list when the new data arrives.
		groupService.getChatroomByUid(AppConfig.currentUser.userID, loadCallback);
		// The spinner is stopped straight away, before the request's answer comes back.
		teamListView.onRefreshComplete();
	}

	/**
	 * 刷新团队列表
	 */
	public void reloadTeams() {
		// Clearing first empties the visible rows while the new request is pending.
		if (teamAdapter != null)
			teamAdapter.clear();
		// Requires AppConfig.currentUser to be set, since the user id is read without a null
		// check.
		groupService.getChatroomByUid(AppConfig.currentUser.userID, loadCallback);
	}

	// 返回事件代理对象
	@Click
	public void onBackClick() {
		finish();
	}

	// 上部工具栏搜索事件代理对象
	@Click
	public void onSearchClick() {
		// The text is read from searchInput at click time; an empty box only shows a toast and
		// opens nothing.
		if (StringUtils.isNotEmpty(searchInput.getText().toString())) {
			Intent intent = new Intent();
			intent.setClass(this, ChatHelper.findGeneratedClass(TeamSearch.class));
			Bundle bundle = new Bundle();
			// The keyword travels in the extras under paramTeamSearchKeyword.
			bundle.putString("paramTeamSearchKeyword", searchInput.getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
		} else {
			Toast.makeText(this, "请输入您要搜索的内容。", Toast.LENGTH_SHORT).show();
		}
	}

	@Click
	public void onClearClick() {
		// Setting the text also fires searchWatcher, which is attached to this field in initViews.
		searchInput.setText("");
	}

	// 上部工具栏创建事件代理对象
	@Click
	public void onCreateClick() {
		showCreateTeamDialog();
	}

	@Override
	protected void onRestart() {
		// Reloads from the server each time the activity comes back from the stopped state, before
		// the framework's own restart handling.
		this.reloadTeams();
		super.onRestart();
	}

}
