/*
 * Lists users who can be invited into a group chat and sends the invitation for those selected.
 * The InviteMemberTag extra, compared with the size of AppConfig.wantCategories, picks the user
 * source in initViews and loadPage. Name search and the city filter switch loadPage to their own
 * queries through filterEnabled and searchByName. The static accessors at the end let other
 * objects read and set loading, selectedUsers and the filter flags, and call showUsers and
 * resetList. onConfirmClick invites selectedUsers into the MultiUserChat cached under roomId, and
 * each exit this class triggers returns result code 2 with an InviteMemberIsRefresh flag.
 */
package com.veltelix.travel.ui.chat;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.GeoPoint;
import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.UserModel;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;
import java.util.Map;


import unnamed.InviteMemberLoadCallback;
import unnamed.InviteMemberSearchCallback;
import unnamed.InviteMemberSelectListener;
import unnamed.ProvinceSpinnerListener;
import unnamed.CitySpinnerListener;
import unnamed.InviteMemberSearchWatcher;
import unnamed.InviteMemberCallback;
import unnamed.ModalPromptView;
import unnamed.AppConfig;
import unnamed.StringUtils;
import unnamed.CheckableUserAdapter;
import unnamed.CheckChangeListener;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.ChatRoomApi;
import unnamed.UserApi;
import unnamed.JiebanApi;
import unnamed.PositionApi;
import unnamed.ProvinceCityDao;
import unnamed.ResponseCallback;

@EActivity(R.layout.invite_member)
public class InviteMember extends Activity implements OnLoadMoreListener,
		OnRefreshListener {
	private final int initialPage = 1;
	private int pageNumber = initialPage;
	private int chatTag = 0;
	private long roomId = 0;
	/**
	 * Set by onLoadMore; while it is true, showUsers appends rows and resetList returns at once.
	 */
	private boolean loading = false;
	/**
	 * Once a search or city click sets filterEnabled, loadPage repeats that filter; searchByName
	 * picks which one.
	 */
	private boolean filterEnabled = false;
	private boolean searchByName = false;
	@ViewById
	public BaseListView userList;
	@ViewById
	public EditText searchInput;
	@ViewById
	TextView titleView;
	@ViewById
	LinearLayout destinationBar;
	@ViewById
	LinearLayout cityBar;
	@ViewById
	TextView destinationLabel;
	@ViewById
	public Spinner provinceSpinner;
	@ViewById
	public Spinner cityCodeSpinner;
	@ViewById
	public Spinner areaSpinner;
	@ViewById
	public Spinner districtSpinner;

	/**
	 * Filled only through setSelectedUsers; while it is null, onConfirmClick treats it as nothing
	 * chosen.
	 */
	private Map selectedUsers;

	private ResponseCallback cityCallback = new InviteMemberLoadCallback(this);
	private ResponseCallback nameCallback = new InviteMemberSearchCallback(this);

	private CheckChangeListener selectListener = new InviteMemberSelectListener(this);

	private AdapterView.OnItemSelectedListener provinceListener = new ProvinceSpinnerListener(this);

	private AdapterView.OnItemSelectedListener cityListener = new CitySpinnerListener(this);

	private TextWatcher searchWatcher = new InviteMemberSearchWatcher(this);

	private CheckableUserAdapter memberAdapter;

	/**
	 * On first use, a non-empty page builds the adapter and registers refresh and load-more. After
	 * that, the page is appended while loading, or replaces the rows and ends the pull-to-refresh.
	 * A null or empty page goes to resetList and a no-data toast.
	 */
	private void showUsers(List users) {
		if (users != null && !users.isEmpty()) {
			if (memberAdapter != null && userList != null) {
				if (loading) {
					for (int i = 0; i < users.size(); i++) {
						memberAdapter.addUser((UserModel) users.get(i));
					}
				} else {
					memberAdapter.setUsers(users);
					userList.onRefreshComplete();
				}
			} else {
				userList.setVisibility(View.VISIBLE);
				memberAdapter = new CheckableUserAdapter(this, users,
						selectListener);
				userList.setAdapter(memberAdapter);
				userList.setOnRefreshListener(this);
				userList.setOnLoadMoreListener(this);
			}
		} else {
			resetList();
			Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * With N = wantCategories.size(), tag N+1 shows the destination bars and spinners, while N+2
	 * and tags 1..N hide them. Any other tag only shows a not-found toast; this includes a missing
	 * tag, which is read as 0. For example, with N = 4, tags 1–4 give category lists, 5 the city
	 * list and 6 friends.
	 */
	@UiThread
	void initViews() {
		searchInput.addTextChangedListener(searchWatcher);
		titleView.setText("邀请成员");
		this.chatTag = getIntent().getExtras().getInt("InviteMemberTag");
		// Defaults to 0. The value is used as the key into joinedGroupChats when inviting.
		this.roomId = getIntent().getExtras().getLong("InviteMemberRoomName",0);
		if (this.chatTag == (1 + AppConfig.wantCategories.size())) {
			destinationLabel.setText("目的地");
			destinationBar.setVisibility(View.VISIBLE);
			cityBar.setVisibility(View.VISIBLE);
			initSpinners();
		} else if (this.chatTag == (2 + AppConfig.wantCategories.size())) {
			destinationBar.setVisibility(View.GONE);
			cityBar.setVisibility(View.GONE);
		} else if (this.chatTag > 0
				&& this.chatTag < (1 + AppConfig.wantCategories.size())) {
			destinationBar.setVisibility(View.GONE);
			cityBar.setVisibility(View.GONE);
		} else {
			Toast.makeText(this, "未发现此聊天室", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Returns at once during load-more, so an empty extra page keeps the rows already shown.
	 * Otherwise the rows are cleared and a modal prompt with InviteMemberCallback is shown.
	 */
	private void resetList() {
		if (loading) {
			return;
		}
		if (memberAdapter != null) {
			memberAdapter.clear();
		}
		ModalPromptView.show(this, new InviteMemberCallback(this));
	}

	/**
	 * Both spinners get the same adapter of province names, and each starts at the name
	 * ProvinceCityDao finds for the user's Baidu city code.
	 */
	private void initSpinners() {
		ArrayAdapter adapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, ProvinceCityDao.getProvinceNames());
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		provinceSpinner.setAdapter(adapter);
		provinceSpinner.setOnItemSelectedListener(provinceListener);
		provinceSpinner.setSelection(adapter.getPosition(ProvinceCityDao
				.findByBaiduCodeAgain(
						AppConfig.currentUser.location.locBaiDuCityCode).cityName));
		cityCodeSpinner.setAdapter(adapter);
		cityCodeSpinner.setOnItemSelectedListener(this.cityListener);
		cityCodeSpinner.setSelection(adapter.getPosition(ProvinceCityDao
				.findByBaiduCodeAgain(
						AppConfig.currentUser.location.locBaiDuCityCode).cityName));
	}

	/**
	 * loading is set before the page rises, so showUsers appends the result.
	 */
	@Override
	public void onLoadMore() {
		this.loading = true;
		this.pageNumber++;
		loadPage(pageNumber);
	}

	/**
	 * The filter branches read the pageNumber field and ask for 10 per page, while the tag
	 * branches use the page argument. onLoadMore and onRefresh set both to the same value first.
	 * City mode passes the user's current city as both ids, and the friend and category lists ask
	 * for 15 per page.
	 */
	@UiThread
	public void loadPage(int page) {
		if (filterEnabled) {
			if (searchByName) {
				new UserApi().searchByName(searchInput.getText().toString(),
						pageNumber, 10, nameCallback);
			} else {
				new JiebanApi().getUsersByCityId(ProvinceCityDao.findPcIdByName(
						AppConfig.currentUser.location.locCity).intValue(),
						ProvinceCityDao.findPcIdByName(
								districtSpinner.getSelectedItem().toString())
								.intValue(), pageNumber, 10, cityCallback);
			}
		} else if (chatTag == (AppConfig.wantCategories.size() + 1)) {
			new JiebanApi().getUsersByCityId(
					ProvinceCityDao
							.findPcIdByName(AppConfig.currentUser.location.locCity)
							.intValue(),
					ProvinceCityDao
							.findPcIdByName(
									AppConfig.currentUser.location.locCity)
							.intValue(), page, 10, cityCallback);
		} else if (chatTag == (AppConfig.wantCategories.size() + 2)) {
			new UserApi().getFriends(page, 15, cityCallback);
		} else if (chatTag > 0
				&& chatTag < (1 + AppConfig.wantCategories.size())) {
			// GeoPoint takes microdegrees, so a latitude of 31.2 becomes 31200000 after the cast.
			new PositionApi().fetchNearbyAtPoint(new GeoPoint(
					(int) (AppConfig.currentUser.location.locLatitude * 1E6),
					(int) (AppConfig.currentUser.location.locLongitude * 1E6)),
					0, chatTag, page, 15, cityCallback);
		}
	}

	@Override
	public void onRefresh() {
		this.pageNumber = 1;
		loadPage(pageNumber);
	}

	/**
	 * Resets paging and turns on name-search mode, so later refresh and load-more keep searching
	 * the same input text.
	 */
	@Click
	public void onSearchClick() {
		if (StringUtils.hasText(searchInput.getText().toString())) {
			this.pageNumber = 1;
			this.filterEnabled = true;
			this.searchByName = true;
			new UserApi().searchByName(searchInput.getText().toString(),
					pageNumber, 10, nameCallback);
		} else {
			Toast.makeText(this, "请输入要搜索的用户名", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Switches to city-filter mode from page 1; the ids come from the user's current city and the
	 * district spinner selection.
	 */
	@Click
	public void onCityClick() {
		JiebanApi jieban = new JiebanApi();
		this.pageNumber = 1;
		this.filterEnabled = true;
		this.searchByName = false;
		jieban.getUsersByCityId(ProvinceCityDao.findPcIdByName(
				AppConfig.currentUser.location.locCity).intValue(), ProvinceCityDao
				.findPcIdByName(districtSpinner.getSelectedItem().toString())
				.intValue(), pageNumber, 10, cityCallback);
	}

	/**
	 * Invites through the MultiUserChat cached under roomId. The success toast and result 2 with
	 * the refresh flag set follow the call directly. With nothing selected, the screen stays open.
	 */
	@Click
	public void onConfirmClick() {
		ChatRoomApi chatRoomApi = new ChatRoomApi();
		if (selectedUsers != null && !selectedUsers.isEmpty()) {
			chatRoomApi.inviteUsers(AppConfig.joinedGroupChats.get(roomId),
					this.selectedUsers);
			Toast.makeText(this, "邀请成功", Toast.LENGTH_SHORT).show();
			setResult(2, getIntent().putExtra("InviteMemberIsRefresh", true));
			finish();
		}else {
			Toast.makeText(this, "您没有选择用户", Toast.LENGTH_SHORT).show();
		}
	}

	@Click
	public void onCancelClick() {
		setResult(2, getIntent().putExtra("InviteMemberIsRefresh", false));
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initViews comes before the first load because loadPage branches on chatTag, which
		// initViews sets.
		this.initViews();
		loadPage(1);
		BaseApplicationList.getInstance().addActivity(this);
	}

	/**
	 * Back returns the same result as cancel, code 2 with the refresh flag false, instead of
	 * finishing without a result.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(2, getIntent().putExtra("InviteMemberIsRefresh", false));
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * These static accessors give other classes that act for this screen access to its private
	 * state and helpers.
	 */
	public static Map getSelectedUsers(InviteMember paramInviteMember) {
		return paramInviteMember.selectedUsers;
	}

	public static void resetListFrom(InviteMember paramInviteMember) {
		paramInviteMember.resetList();
	}

	public static void showUsersFrom(InviteMember paramInviteMember,
			List paramList) {
		paramInviteMember.showUsers(paramList);
	}

	public static int getChatTag(InviteMember paramInviteMember) {
		return paramInviteMember.chatTag;
	}

	public static void setSelectedUsers(InviteMember paramInviteMember,
			Map paramMap) {
		paramInviteMember.selectedUsers = paramMap;
	}

	public static void setLoading(InviteMember paramInviteMember, boolean paramBoolean) {
		paramInviteMember.loading = paramBoolean;
	}

	public static boolean isLoading(InviteMember paramInviteMember) {
		return paramInviteMember.loading;
	}

	public static int getPageNumber(InviteMember paramInviteMember) {
		return paramInviteMember.pageNumber;
	}

	public static void setSearchByName(InviteMember paramInviteMember, boolean paramBoolean) {
		paramInviteMember.searchByName = paramBoolean;
	}

	public static void setFilterEnabled(InviteMember paramInviteMember, boolean paramBoolean) {
		paramInviteMember.filterEnabled = paramBoolean;
	}
}
