/*
 * A friend list screen with name search, backed by UserApi requests for pages of 15 users.
 * loadPage sends every request, and results come back through the static accessors to
 * displayFriends, which builds, replaces or extends the adapter. Two flags steer the flow.
 * searching chooses between search and friend list and decides which page counter moves.
 * refreshing marks a load-more in flight, so the new page is appended instead of replacing the
 * list. Back leaves search before it leaves the screen.
 */
package com.veltelix.travel.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.UserModel;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.TextChange;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.ChatHelper;
import unnamed.AdapterActionListener;
import unnamed.EmptyStateRetryListener;
import unnamed.FriendsCallback;
import unnamed.MessageDialogRequest;
import unnamed.ModalPromptView;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.SearchCallback;
import unnamed.StringUtils;
import unnamed.UserActionListener;
import unnamed.UserApi;
import unnamed.FriendListAdapter;
import unnamed.UserParser;
import unnamed.ResponseCallback;

@EActivity(R.layout.contacts_main)
public class ContactsMain extends BaseActivity implements OnLoadMoreListener,
		OnRefreshListener {

	@ViewById
	public BaseListView listView;

	@ViewById
	Button clearButton;

	@ViewById
	EditText searchInput;

	private FriendListAdapter friendListAdapter;

	private UserApi friendService;

	/**
	 * Page numbers start at 1, and both counters return to 1 on a new search or a refresh.
	 */
	private final int defaultPage = 1;

	private int friendsPage = defaultPage;

	private int searchPage = defaultPage;

	private boolean searching = false;

	/**
	 * Set by onLoadMore or setRefreshing and cleared at the end of displayFriends; it decides
	 * append versus replace.
	 */
	private boolean refreshing = false;

	/**
	 * The friend list saved through setFriends; exitSearch puts it back when search ends.
	 */
	private List friends;

	private MessageDialogRequest adapter;

	private UserParser loader;

	
	private UserActionListener adapterListener = new AdapterActionListener(this);

	private ResponseCallback friendsCallback = new FriendsCallback(this);

	private ResponseCallback searchCallback = new SearchCallback(this);

	/**
	 * Called from onCreate. The generated subclass posts this to a main-thread Handler instead of
	 * running it in place.
	 */
	@UiThread
	void initFriendList() {
		friendService = new UserApi();
		loadPage(friendsPage);
		TextView titleView = (TextView) findViewById(R.id.title_text);
		titleView.setText("好友列表");

	}

	/**
	 * searching chooses the request: a name search with the current box text, or the friend list.
	 * Both ask for 15 users of the given page.
	 */
	private void loadPage(int page) {
		if (searching) {
			friendService.searchByName(searchInput.getText().toString(), page,
					15, searchCallback);
		} else {
			friendService.getFriends(page, 15,
					searchCallback);
		}
	}

	@Click
	public void onSearchClick() {
		// searching and the clear button switch on even when the box is empty. In that case only
		// the request is skipped, and a toast asks for a user name.
		searching = true;
		clearButton.setVisibility(View.VISIBLE);
		if (StringUtils.isNotEmpty(searchInput.getText().toString())) {
			searchPage = defaultPage;
			loadPage(searchPage);
		} else {
			Toast.makeText(this, "请输入要搜索的用户名", Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * There are three paths. During load-more the page is appended. With an existing adapter the
	 * list is replaced and the refresh spinner stopped. Otherwise the adapter is built and the
	 * refresh and load-more listeners are registered. A null or empty page shows the empty state
	 * instead and stops the refresh spinner. Every path ends by clearing refreshing and re-enabling
	 * load-more, except an empty load-more page, which marks the end of the list.
	 */
	private void displayFriends(List list) {
		if (list != null && !list.isEmpty()) {
			if (friendListAdapter != null && listView != null) {
				// This branch is load-more: the new page goes after the users already shown.
				if (refreshing) {
					for (int i = 0; i < list.size(); i++) {
						friendListAdapter.addUser((UserModel) list.get(i));
					}
				} else {
					friendListAdapter.setUsers(list);
					listView.onRefreshComplete();
				}
			} else {
				// On first data, the list view gets its adapter and registers this activity for
				// refresh and load-more. Paging is therefore off until the first non-empty page
				// arrives.
				friendListAdapter = new FriendListAdapter(this, list,
						adapterListener);
				listView.setAdapter(friendListAdapter);
				listView.setOnRefreshListener(this);
				listView.setOnLoadMoreListener(this);
			}
		} else {
			if (!refreshing) {
				listView.onRefreshComplete();
			}
			showEmptyState();
			Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
		}

		// Example: onLoadMore moves friendsPage from 2 to 3 and page 3 comes back empty, so
		// noMoreData is true. An empty result from a refresh has refreshing false, so load-more
		// stays on.
		boolean noMoreData = refreshing && (list == null || list.isEmpty());
		refreshing = false;
		listView.setNoMoreData(noMoreData);
	}

	private void showEmptyState() {
		// During load-more, an empty page only ends paging: the list already shown stays and no
		// prompt appears.
		if (!refreshing) {
			if (friendListAdapter != null) {
				friendListAdapter.clear();
			}
			ModalPromptView.show(this, new EmptyStateRetryListener(this));
		}
	}

	private void exitSearch() {
		if (searching) {
			searching = false;
			// With no saved friends to restore, leaving search closes the screen instead.
			if (friends == null || friends.isEmpty()) {
				goBack();
			} else {
				// If no adapter exists yet, displayFriends builds it first, so setUsers below has
				// one to fill.
				if (listView == null || friendListAdapter == null) {
					displayFriends(friends);
				}
				friendListAdapter.setUsers(friends);
				listView.onRefreshComplete();
			}
		} else {
			goBack();
		}
	}

	@ItemClick
	public void onUserItemClick(int p) {
		UserModel user = (UserModel) listView.getItemAtPosition(p);
		ChatHelper.openChatRoom(this, user);
	}

	@Click
	public void onBackClick() {
		exitSearch();
	}

	@TextChange(R.id.search_input)
	public void onSearchTextChanged(CharSequence text, TextView textView,
			int before, int start, int count) {
		// Reads the box rather than the text argument. Once the box is empty, including after
		// onClearClick, search ends and page 1 of the friend list reloads.
		if (StringUtils.isEmpty(searchInput.getText().toString())) {
			searching = false;
			onRefresh();
		}
	}

	@Click
	public void onClearClick() {
		// Emptying the box fires onSearchTextChanged, which ends the search and reloads the
		// friends.
		searchInput.setText("");
		clearButton.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh resets only the active mode's counter to page 1 and reloads it.
		if (searching) {
			searchPage = defaultPage;
			loadPage(searchPage);
		} else {
			friendsPage = defaultPage;
			loadPage(friendsPage);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initFriendList();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		// Back is always consumed here: it leaves search first, and the screen only after that.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitSearch();
		} else {
			result = super.onKeyDown(keyCode, event);
		}

		return result;

	}

	private void fetchFriend(long userid) {
		friendService.deleteFriend(userid, friendsCallback);
	}

	@Override
	public void onLoadMore() {

		// refreshing is set before the request so that displayFriends appends. The counter moves
		// first: for example, searchPage 1 becomes 2, and page 2 is requested.
		refreshing = true;
		if (searching) {
			searchPage++;
			loadPage(searchPage);
		} else {
			friendsPage++;
			loadPage(friendsPage);
		}

	}

	/**
	 * Static accessors let SearchCallback and FriendsCallback, separate classes, reach the private
	 * list state.
	 */
	public static void showFriendsOf(ContactsMain instance, List list) {
		instance.displayFriends(list);
	}

	public static void showEmptyStateOf(ContactsMain instance) {
		instance.showEmptyState();
	}

	public static boolean isSearching(ContactsMain instance) {
		return instance.searching;
	}

	public static boolean isRefreshing(ContactsMain instance) {
		return instance.refreshing;
	}

	public static void setRefreshing(ContactsMain instance, boolean refreshing) {
		instance.refreshing = refreshing;
	}

	public static void setFriends(ContactsMain instance, List list) {
		instance.friends = list;
	}

}
