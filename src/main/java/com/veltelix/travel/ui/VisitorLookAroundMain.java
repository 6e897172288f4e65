/*
 * Guest list of wants, fetched 15 per page through PositionApi.fetchGuestPositions. onCreate
 * triggers loadFirstPage, which requests pageIndex. VisitorLookAroundLoadCallback returns results
 * through the static accessors, above all bindWantsOf. The refreshing flag carries state between a
 * request and its result: onLoadMore sets it and advances the page, and bindWants appends while it
 * is set, replaces the list otherwise, then clears it. Tapping an item sends a guest to
 * registration, while back and the login button open the login screen.
 */
package com.veltelix.travel.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.WantModel;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.ChatHelper;
import unnamed.ModalPromptView;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.PositionApi;
import unnamed.ResponseCallback;
import unnamed.VisitorLookAroundLoadCallback;
import unnamed.VisitorLookAroundRefreshListener;
import unnamed.WantJsonParser;
import unnamed.WantListAdapter;

/**
 * 游客查看意向的列表界面
 */
@EActivity(R.layout.wants_main)
public class VisitorLookAroundMain extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

	/** 意向列表 */
	@ViewById(R.id.want_list)
	public BaseListView wantList;
	/** 登录按钮 */
	@ViewById(R.id.filter_login_button)
	Button loginButton;
	/** 提示语言 */
	@ViewById(R.id.want_txt)
	TextView hintText;
	/** 意向列表 */
	private List wants;

	/**
	 * 等待响应的请求
	 */
	private WantJsonParser pendingRequest;

	/**
	 * 意向列表的适配器
	 */
	private WantListAdapter listAdapter;

	/**
	 * 意向服务
	 */
	private PositionApi wantService;

	/**
	 * 是否正在加载更多
	 */
	private boolean refreshing;

	/**
	 * 下拉刷新【恢复到起始页】
	 */
	private final int initialPage = 1;

	/**
	 * 当前拉取列表的页数
	 */
	private int pageIndex = initialPage;

	/**
	 * 处理服务回调
	 */
	private ResponseCallback serviceCallback = new VisitorLookAroundLoadCallback(this);

	/**
	 * These static accessors let the callback classes read and write this private state.
	 */
	public static List getWants(VisitorLookAroundMain activity) {
		return activity.wants;
	}

	public static WantJsonParser getPendingRequest(VisitorLookAroundMain activity) {
		return activity.pendingRequest;
	}

	public static void resetListOf(VisitorLookAroundMain activity) {
		activity.resetList();
	}

	public static void setWants(VisitorLookAroundMain activity, List wants) {
		activity.wants = wants;
	}

	public static void setPendingRequest(VisitorLookAroundMain activity, WantJsonParser pendingRequest) {
		activity.pendingRequest = pendingRequest;
	}

	public static void setRefreshing(VisitorLookAroundMain activity, boolean refreshing) {
		activity.refreshing = refreshing;
	}

	public static boolean isRefreshing(VisitorLookAroundMain activity) {
		return activity.refreshing;
	}

	public static void bindWantsOf(VisitorLookAroundMain activity, List models) {
		activity.bindWants(models);
	}

	/**
	 * 加载当前页并设置标题
	 */
	@UiThread
	void loadFirstPage() {
		// At creation pageIndex is still 1, so the first page is requested.
		loadPage(pageIndex);
		hintText.setText("随便逛逛");
	}

	/**
	 * 清空列表并显示提示
	 */
	private void resetList() {

		// resetList does nothing while a load-more is pending, so an empty extra page leaves the
		// rows already shown in place.
		if (!refreshing) {

			if (listAdapter != null) {
				listAdapter.clear();
			}

			// The prompt is given a VisitorLookAroundRefreshListener built on this activity.
			ModalPromptView.show(this, new VisitorLookAroundRefreshListener(this));
		}
	}

	/**
	 * 分页加载
	 * @param page
	 */
	private void loadPage(int page) {

		// The service is created on first use and reused for every later page.
		if (wantService == null) {
			wantService = new PositionApi();			
		}
		// Each request asks for 15 items of the given page, and the answer goes to
		// serviceCallback.
		wantService.fetchGuestPositions(page, 15, serviceCallback);
	}

	/**
	 * 意向结果
	 * @param models
	 */
	private void bindWants(List models) {
		// A null or empty result clears the list (unless a load-more is pending) and shows a "no
		// data" toast.
		if (models == null || models.isEmpty()) {
			resetList();
			Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
		} else {
			// On the first non-empty result this branch creates the adapter and registers this
			// activity for pull-refresh and load-more.
			if (listAdapter == null || wantList == null) {
				listAdapter = new WantListAdapter(this, models);
				
				wantList.setAdapter(listAdapter);
				wantList.setOnRefreshListener(this);
				wantList.setOnLoadMoreListener(this);

			} else {
				// During a load-more each model is appended in order. For example, a second page
				// of 15 is added after the first 15.
				if (refreshing) {
					for (int i = 0; i < models.size(); i++) {
						WantModel model = (WantModel) models.get(i);
						listAdapter.addWant(model);
					}
				} else {
					// Otherwise the contents are replaced and the pull-refresh indicator is ended.
					listAdapter.setWants(models);
					wantList.onRefreshComplete();
				}
			}
		}

		// This is computed before the flag is cleared, so it is true only when a load-more came
		// back empty. An empty page 3 sets it; an empty refresh does not.
		boolean noMoreData = refreshing && (models == null || models.isEmpty());
		refreshing = false;
		wantList.setNoMoreData(noMoreData);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		loadFirstPage();
		BaseApplicationList.getInstance().addActivity(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back opens the login screen and finishes this one instead of doing the default back
		// action.
		if (keyCode == KeyEvent.KEYCODE_BACK) {		
			Intent intent = new Intent();
			intent.setClass(this, ChatHelper.findGeneratedClass(LoginAppMain.class));
			startActivity(intent);
			finish();
			return true;
		}

		return super.onKeyDown(keyCode, event);

	}

	/**
	 * 点击了其中一个列表项
	 */
	@ItemClick
	public void onWantItemClick(int position) {		 
		// Guests cannot open a want; any tap sends them to registration and closes the list.
		Toast.makeText(this, "请先注册", Toast.LENGTH_SHORT).show();			
		Intent intent = new Intent(this, ChatHelper.findGeneratedClass(RegisterMain.class));								
		startActivity(intent);
		finish();		
	}

	/**
	 * 底部自动加载更多
	 */
	@Override
	public void onLoadMore() {
		// The flag is set before the request so that bindWants appends the result instead of
		// replacing the list.
		refreshing = true;
		// The page moves 1 → 2 → 3 with each load-more.
		pageIndex += 1;
		loadPage(pageIndex);
	}

	/**
	 * 下拉刷新，从第一页重新加载
	 */
	@Override
	public void onRefresh() {
		// refreshing is left unchanged, so with no load-more pending the result replaces the list.
		pageIndex = 1;
		loadPage(pageIndex);
	}

	/**
	 * 登录按钮的触发事件
	 */
	@Click
	public void openLogin() {
		// The login button opens the login screen and finishes this one.
		Intent intent = new Intent();
		intent.setClass(this, ChatHelper.findGeneratedClass(LoginAppMain.class));
		startActivity(intent);
		finish();
	}
}
