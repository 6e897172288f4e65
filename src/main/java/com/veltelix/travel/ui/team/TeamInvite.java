/*
 * Lets the user browse people near their current location by category and invite the selected ones
 * into the group of a ChatModel passed as a serialized extra. init creates the position API and
 * parser, fills the category grid and fetches page 1. Refresh, category taps and load more adjust
 * pageIndex, categoryCode and loadingMore before fetching again. showUsers, reachable through a
 * static accessor, renders each page, and loadingMore tells it whether to replace or extend the
 * list. onSearchClick passes the same group on to TeamInviteSearch.
 */
package com.veltelix.travel.ui.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.GeoPoint;
import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.model.WantModel;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.ChatHelper;
import unnamed.ChatRoomApi;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.PositionApi;
import unnamed.ResponseCallback;
import unnamed.TeamInviteCallback;
import unnamed.TeamInviteLoader;
import unnamed.TeamInviteSelectionListener;
import unnamed.WantAdapter;
import unnamed.WantJsonParser;
import unnamed.WantNameAdapter;
import unnamed.WantUserCheckedListener;

@EActivity(R.layout.teaminvite)
public class TeamInvite extends Activity implements OnLoadMoreListener,OnRefreshListener{
	@ViewById
	Button backButton , searchButton , inviteButton;
	@ViewById
	GridView gridView;
	@ViewById
	TextView titleText;
	@ViewById
	BaseListView listView;
	@ViewById
	public LinearLayout contentLayout;
	@ViewById
	public TextView hintText;
	//联系人列表
	private List items;
	//当前的分类
	private int categoryCode = 1;
	//Model
	private ChatModel chat;
	//pageSize
	private int pageIndex = 1, pageSize = 20;
	//pageCount
	public int pageCount = 0;
	//标记加载数据是刷新数据，还是加载更多数据
	private boolean loadingMore = false;
	//选中群成员
	private List selectedUsers = new ArrayList();
	private WantAdapter adapter;
	private WantNameAdapter categoryAdapter;
	private PositionApi nearbyService;
	private WantJsonParser userService;
	ResponseCallback  nearbyCallback = new TeamInviteLoader(this);
	//列表项选中事件
	private WantUserCheckedListener userItemListener = new TeamInviteSelectionListener(this);
	//邀请处理器
	private ResponseCallback inviteCallback = new TeamInviteCallback(this);
	
	/**
	 * 显示用户列表
	 * @param users
	 */
	private void showUsers(List users){
		// A null or empty result skips rendering, so after a refresh the previous rows stay on
		// screen.
		if (users != null && !users.isEmpty()) {
			// With an adapter in place, a load-more page is appended item by item and any other
			// page replaces the rows. Otherwise the first non-empty page builds the adapter and
			// registers this activity for refresh and load more.
			if (adapter != null && listView != null) {
				if (loadingMore) {
					for (int i = 0; i < users.size(); i++) {
						adapter.addWant((WantModel)users.get(i));
					}
				} else {
					adapter.setWants(users);
					listView.onRefreshComplete();
				}
			} else {
				adapter = new WantAdapter(this, users, userItemListener);
				listView.setAdapter(adapter);
				listView.setOnRefreshListener(this);
				listView.setOnLoadMoreListener(this);
			}
		}
		
		// Clearing the flag here means the next fetch replaces rows unless onLoadMore sets it
		// again.
		if(loadingMore && listView!=null){
			loadingMore = false;
			// An empty page marks the end of the data; null (a failed request) does not.
			listView.setNoMoreData(users != null && users.isEmpty());
		}else{
			if (listView != null)
				listView.onRefreshComplete(false);	// 结束下拉刷新，并重置加载更多
		}
	}
	/**
	 * 加载附近的人
	 */
	private void loadNearbyUsers(){
		// Coordinates go to integer microdegrees, e.g. 39.9 becomes 39900000.
		nearbyService.fetchNearbyAtPoint(new GeoPoint((int)(AppConfig.currentUser.location.locLatitude * 1E6),
				(int)(AppConfig.currentUser.location.locLongitude * 1E6)), 50000000, categoryCode,
				pageIndex, 15, nearbyCallback);
	}
	/**
	 * 初始化分类数据
	 */
	private void initCategories(){
		// Grid position n maps to entry n of AppConfig.wantCategories, which onWantClick relies
		// on.
		categoryAdapter = new WantNameAdapter(this, AppConfig.wantCategories);
		gridView.setAdapter(categoryAdapter);
	}
	@AfterViews
	void init(){
		BaseApplicationList.getInstance().addActivity(this);
		// Created before the fetch at the end of init, which uses nearbyService.
		nearbyService = new PositionApi();
		userService = new WantJsonParser();
		initCategories();
		
		chat = (ChatModel)getIntent().getExtras().getSerializable("paramsTeamInviteData");
		if(chat.groupID == 0){
			finish();
		}
		// Assumes AppConfig.wantCategories has at least one entry; the title starts at the first
		// category.
		titleText.setText(AppConfig.wantCategories.get(0).name);
		//显示邀请按钮
		inviteButton.setVisibility(View.VISIBLE);
		inviteButton.setBackgroundResource(R.drawable.btn4);
		loadNearbyUsers();
	}
	/**
	 * 搜索处理
	 */
	@Click
	public void onSearchClick(){
		Intent intent = new Intent();
		// Uses the key that TeamInviteSearch's init reads, so the search screen targets the same
		// group.
		intent.setClass(this, ChatHelper.resolveClass(TeamInviteSearch.class));
		Bundle bundle = new Bundle();
		bundle.putSerializable("paramsTeamInviteData", chat);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	/**
	 * 回退处理
	 */
	@Click
	public void onBackClick(){
		finish();
	}
	/**
	 * 邀请处理
	 */
	@Click
	public void onInviteClick(){
		// One request goes out per selected user, all sharing inviteCallback; an empty selection
		// sends nothing.
		if(selectedUsers.size() > 0){
			ChatRoomApi api = new ChatRoomApi();
			for(int i = 0; i < selectedUsers.size(); i++){
				api.inviteMemberToRoom(((UserModel)selectedUsers.get(i)).userID, chat.groupID, inviteCallback);
			}
		}
	}
	@Override
	public void onRefresh() {
		// Restarts at page 1 with loadingMore unset, so the result replaces the rows.
		pageIndex = 1;
		loadNearbyUsers();
	}
	
	@ItemClick
	public void onWantClick(int position){
		// Title and code come from the tapped entry and paging restarts; for example, tapping
		// position 2 requests page 1 of the third category.
		titleText.setText(AppConfig.wantCategories.get(position).name);
		categoryCode = AppConfig.wantCategories.get(position).code;
		pageIndex = 1;
		loadNearbyUsers();
	}

	@Override
	public void onLoadMore() {
		// Set before fetching so showUsers appends. pageIndex goes, for example, from 2 to 3 and
		// stays there even if that page comes back empty.
		loadingMore = true;
		pageIndex++;
		loadNearbyUsers();
	}

	// Static accessors for the callback and listener classes.
	public static List getItems(TeamInvite invite) {
		return invite.items;
	}

	public static void setItems(TeamInvite invite, List items) {
		invite.items = items;
	}

	public static WantJsonParser getUserService(TeamInvite invite) {
		return invite.userService;
	}

	public static void showUsers(TeamInvite invite, List users) {
		invite.showUsers(users);
	}

	/**
	 * Returns the live list, so entries added through it are what onInviteClick sends.
	 */
	public static List getSelectedUsers(TeamInvite invite) {
		return invite.selectedUsers;
	}
}
