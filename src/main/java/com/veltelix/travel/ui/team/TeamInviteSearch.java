/*
 * Searches users by name for the group of a ChatModel passed as a serialized extra, and sends room
 * invitations. A search click stores the keyword and starts at page 1. loadUsers empties the users
 * list, hides contentLayout and requests one page of 10 through the user API. Pull-to-refresh and
 * load more change pageIndex and loadingMore before calling it again. showUsers, reachable through
 * a static accessor, fills or extends the adapter.
 */
package com.veltelix.travel.ui.team;

import android.app.Activity;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.model.UserModel;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatRoomApi;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.ResponseCallback;
import unnamed.SearchTextWatcher;
import unnamed.StringUtils;
import unnamed.TeamInviteSearchCallback;
import unnamed.TeamInviteSearchInviteCallback;
import unnamed.TeamInviteSearchSelectionListener;
import unnamed.UserAdapter;
import unnamed.UserApi;
import unnamed.UserCheckedListener;
import unnamed.UserParser;

@EActivity(R.layout.teaminvite_search)
public class TeamInviteSearch extends Activity implements OnLoadMoreListener,OnRefreshListener{
	@ViewById
	Button backButton , searchButton , clearButton;
	@ViewById
	public Button inviteButton;
	@ViewById
	EditText searchInput;
	@ViewById
	TextView titleText;
	@ViewById
	BaseListView listView;
	@ViewById
	public LinearLayout contentLayout;
	@ViewById
	public TextView hintText;
	//Model
	private ChatModel chat;
	//标记加载数据是刷新数据，还是加载更多数据
	private boolean loadingMore = false;
	public int pageCount = 0;
	//pageSize
	public final int pageSize = 10;
	/**
	 * Pages are 1-based: search and refresh reset it to 1, and load more adds 1.
	 */
	public int pageIndex = 1;
	//当前页搜索用户
	private List users = new ArrayList();
	//关键字
	private String keyword;
	
	private UserApi userSearchService;
	private UserParser inviteStatusService;
	private ResponseCallback searchCallback = new TeamInviteSearchCallback(this);
	private UserAdapter adapter;
	//列表项选中事件
	private UserCheckedListener itemListener = new TeamInviteSearchSelectionListener(this);
	//搜索框输入监听
	private TextWatcher textWatcher = new SearchTextWatcher(this);
	//邀请处理器
	private ResponseCallback inviteCallback = new TeamInviteSearchInviteCallback(this);

	/**
	 * 显示用户列表
	 * @param users
	 */
	private void showUsers(List users){
		// The users parameter shadows the field of the same name; this method neither reads nor
		// changes the field.
		if (users != null && !users.isEmpty()) {
			// An existing adapter gets load-more pages appended and other pages as a replacement.
			// The first non-empty page instead builds the adapter and registers refresh and load
			// more.
			if (adapter != null && listView != null) {
				if (loadingMore) {
					for (int i = 0; i < users.size(); i++) {
						adapter.addUser((UserModel)users.get(i));
					}
				} else {
					adapter.setUsers(users);
					listView.onRefreshComplete();
				}
			} else {
				adapter = new UserAdapter(this, users, itemListener);
				listView.setAdapter(adapter);
				listView.setOnRefreshListener(this);
				listView.setOnLoadMoreListener(this);
			}
		}
		
		// For example, a load-more page with zero entries sets no-more-data, while a refresh
		// result of any size goes to the else branch.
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
	 * 加载用户列表
	 */
	private void loadUsers(){
		// Each request, including load more, starts by emptying the users field, which is the list
		// onInviteClick iterates.
		users.clear();
		contentLayout.setVisibility(View.GONE);
		userSearchService.searchByName(keyword, pageIndex, pageSize, searchCallback);
	}
	@AfterViews
	void init(){
		BaseApplicationList.getInstance().addActivity(this);
		// Keeps the soft keyboard hidden when the screen opens.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		chat = (ChatModel)getIntent().getExtras().getSerializable("paramsTeamInviteData");
		
		titleText.setText("搜 索");
		searchInput.addTextChangedListener(textWatcher);
		userSearchService = new UserApi();
		inviteStatusService = new UserParser();
	}
	
	/**
	 * 搜索处理
	 */
	@Click
	public void onSearchClick(){
		keyword = searchInput.getText().toString();
		// If the check fails, a toast is shown, nothing is sent and pageIndex keeps its old value.
		if(StringUtils.isNotEmpty(keyword)){
			pageIndex = 1;
			loadUsers();
		}else{
			Toast.makeText(this, "请输入您要搜索的用户名", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * 清空搜索框
	 */
	@Click
	public void onClearClick(){
		searchInput.setText("");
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
		// One invite goes out per entry in the users field, all sharing inviteCallback; an empty
		// list sends nothing.
		if(users.size() > 0){
			ChatRoomApi api = new ChatRoomApi();
			for(int i = 0; i < users.size(); i++)
				api.inviteMemberToRoom(((UserModel)users.get(i)).userID, chat.groupID, inviteCallback);
		}
	}

	@Override
	public void onLoadMore() {
		// Set before loadUsers so showUsers appends; for example, page 1 becomes page 2 with the
		// same keyword.
		loadingMore = true;
		pageIndex++;
		loadUsers();
	}

	@Override
	public void onRefresh() {
		// Reuses the stored keyword, not the current input text.
		pageIndex = 1;
		loadUsers();
	}

	// Static accessors for the callback and listener classes.
	public static UserParser getInviteStatusService(TeamInviteSearch search) {
		return search.inviteStatusService;
	}

	public static void showUsers(TeamInviteSearch search, List users) {
		search.showUsers(users);
	}

	/**
	 * The raw list is returned as List<UserModel>, hence the suppressed unchecked warning; callers
	 * get the live field.
	 */
	@SuppressWarnings("unchecked")
	public static List<UserModel> getUsers(TeamInviteSearch search) {
		return search.users;
	}
}
