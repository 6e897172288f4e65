/*
 * Dialog-sized screen that searches users by name, shows the results in a paged pull-to-refresh
 * list, and returns the tapped user to the caller as a result. onSearchClick and onRefresh load
 * page 1, while onLoadMore sets appending and loads the next page. Responses come back through a
 * callback object built with this activity, which passes the list to showUsers. The appending flag
 * decides whether a page is added after the rows or replaces them, and whether an empty result
 * clears the list.
 */
package com.veltelix.travel.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.UserModel;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.NoTitle;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.ModalPromptView;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.ResponseCallback;
import unnamed.SearchUserCallback;
import unnamed.SearchUserRefresh;
import unnamed.StringUtils;
import unnamed.UserApi;
import unnamed.UserSearchAdapter;
import unnamed.UserParser;

/**
 * Shown without a title bar. Once the views are bound, adjustWindowSize shrinks the window to part
 * of the screen.
 */
@EActivity(R.layout.user_list)
@NoTitle
public class SearchUserPage extends Activity implements OnLoadMoreListener,
		OnRefreshListener {

	private final int firstPage = 1;
	/**
	 * Incremented by onLoadMore and set back to 1 by a new search or a refresh.
	 */
	private int pageIndex = firstPage;

	@ViewById
	EditText keywordInput;

	@ViewById
	public BaseListView resultList;

	private List users;
	private UserSearchAdapter userAdapter;
	private UserApi userLoader;
	private UserParser userCallback;
	private ResponseCallback loadCallback = new SearchUserCallback(this);
	/**
	 * Set only by onSearchClick, so refresh and load-more repeat the last submitted keyword even
	 * if the input has changed since.
	 */
	private String keyword;
	private boolean appending = false;

	/**
	 * 一些getter和setter，用于在不同的类中传递数据------------------------开始
	 */
	public static List getUsers(SearchUserPage page) {
		return page.users;
	}

	public static UserParser getUserCallback(SearchUserPage page) {
		return page.userCallback;
	}

	public static void callResetResults(SearchUserPage page) {
		page.resetResults();
	}

	public static void setUsers(SearchUserPage page, List users) {
		page.users = users;
	}

	public static void setUserCallback(SearchUserPage page, UserParser callback) {
		page.userCallback = callback;
	}

	public static void setAppending(SearchUserPage page, boolean appending) {
		page.appending = appending;
	}

	/**
	 * 一些getter和setter，用于在不同的类中传递数据------------------------结束
	 */

	private void showUsers(List users) {
		if (users != null && !users.isEmpty()) {
			if (userAdapter != null && resultList != null) {
				// Load-more pages are added after the existing rows. A new search or refresh
				// replaces the rows and ends the pull-to-refresh state.
				if (appending) {
					for (int i = 0; i < users.size(); i++) {
						userAdapter.addItem((UserModel) users.get(i));
					}
				} else {
					userAdapter.replaceItems(users);
					resultList.onRefreshComplete();
				}
			} else {
				// The first non-empty response creates the adapter and registers refresh and
				// load-more, so neither works before data has arrived once.
				userAdapter = new UserSearchAdapter(this, users);
				resultList.setAdapter(userAdapter);
				resultList.setOnRefreshListener(this);
				resultList.setOnLoadMoreListener(this);
			}
		} else {
			// While appending, resetResults keeps the rows, so an empty extra page only shows the
			// toast.
			resetResults();
			Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
		}

		// For example, a load-more that returns 0 users passes true to setNoMoreData, while a
		// fresh search with 0 users passes false. The flag is cleared for the next request either
		// way.
		boolean noMoreData = appending && (users == null || users.isEmpty());
		appending = false;
		resultList.setNoMoreData(noMoreData);
	}

	public static boolean isAppending(SearchUserPage page) {
		return page.appending;
	}

	private void loadUsers(int page) {
		// The API object is created on the first load and reused afterwards. Each request asks for
		// 10 users.
		if (userLoader == null) {
			userLoader = new UserApi();
		}
		userLoader.searchByName(keyword, page, 10, loadCallback);
	}

	public static void callShowUsers(SearchUserPage page, List users) {
		page.showUsers(users);
	}

	/**
	 * 重置列表显示
	 * */
	private void resetResults() {
		if (!appending) {
			if (userAdapter != null) {
				userAdapter.clear();
			}
			ModalPromptView.show(this, new SearchUserRefresh(this));
		}
	}

	/**
	 * 上拉加载更多
	 * */
	@Override
	public void onLoadMore() {
		appending = true;
		pageIndex++;
		loadUsers(pageIndex);
	}

	/**
	 * 选中用户后把它作为结果返回
	 * */
	@ItemClick
	public void onItemClick(int position) {
		// The user is added to the launching intent under "SearchUser", returned with result code
		// 2, and then the screen closes.
		UserModel userModel = (UserModel) resultList.getItemAtPosition(position);
		Intent oldIntent = getIntent();
		Bundle bundle = new Bundle();
		bundle.putSerializable("SearchUser", userModel);
		oldIntent.putExtras(bundle);
		this.setResult(2, oldIntent.putExtras(bundle));
		finish();
	}

	/**
	 * 下拉刷新
	 * */
	@Override
	public void onRefresh() {
		pageIndex = firstPage;
		loadUsers(pageIndex);
	}

	@AfterViews
	void afterViews() {
		// Runs once the views are bound, then registers the activity in BaseApplicationList.
		adjustWindowSize();
		BaseApplicationList.getInstance().addActivity(this);
	}

	@UiThread
	void adjustWindowSize() {

		Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams wl = getWindow().getAttributes();
		// For example, a 1280 by 720 screen gives a window 768 high (1280 × 0.6) and 576 wide (720
		// × 0.8), with no dimming behind it.
		wl.height = (int) (d.getHeight() * 0.6); // 高度设置为屏幕的0.6
		wl.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
		wl.alpha = 1.0f; // 透明度
		wl.dimAmount = 0.0f; // 黑暗度
		getWindow().setAttributes(wl);
	}

	@Click
	public void onBackClick() {
		finish();
	}

	@Click
	public void onSearchClick() {
		keyword = keywordInput.getText().toString();
		// Empty input only shows a toast; the search starts again from the first page.
		if (StringUtils.isNotEmpty(keyword)) {
			pageIndex = firstPage;
			loadUsers(pageIndex);
		} else {
			Toast.makeText(this, "请输入要搜索的用户名", Toast.LENGTH_SHORT).show();
		}
	}

}
