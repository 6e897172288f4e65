/*
 * Shows published trips in routeListView, fetched page by page through JiebanApi.getJiebanByUid at
 * ten per page. showTitleUi sets up the title bar and requests the first page, and showRoutes
 * either creates the adapter, replaces its rows or appends to them. pageIndex and loadingMore are
 * shared by the two list paths: onRefresh goes back to the first page, onLoadMore sets loadingMore
 * and advances, and showRoutes clears loadingMore when done. An empty result clears the adapter
 * and shows a modal prompt unless a load-more is running. Static accessors expose private state
 * and methods to code given this activity.
 */
package com.veltelix.travel.ui.route;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.CompanionTrip;
import unnamed.ItineraryAdapter;
import unnamed.JiebanApi;
import unnamed.MessageDialogRequest;
import unnamed.ModalPromptView;
import unnamed.ChatHelper;
import unnamed.OnItineraryDeleteListener;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.PublishedRouteDeleteListener;
import unnamed.PublishedRouteLoadCallback;
import unnamed.PublishedRouteRefreshListener;
import unnamed.PublishedRouteSubmitCallback;
import unnamed.ResponseCallback;
import unnamed.TravelJsonParser;

/**
 * 已经发布的行程列表
 */
@EActivity(R.layout.activity_route_published)
public class PublishedRoute extends BaseActivity implements OnLoadMoreListener,OnRefreshListener{
	
	@ViewById public BaseListView routeListView;
	//标题
	@ViewById TextView titleText;
	//左上角"发布的"按钮
	@ViewById Button publishedButton;
	//右上角按钮
	@ViewById Button joinedButton;
	
	@ViewById Button backButton;
	
	private MessageDialogRequest loader;

	private List routes;
	private ItineraryAdapter routeAdapter;
	private JiebanApi routeRequest;
	private TravelJsonParser pageLoader;
	
	/**
	 * First page number; onRefresh resets pageIndex to it.
	 */
	private final int firstPage=1;
	private int pageIndex=firstPage;
	/**
	 * True from onLoadMore until showRoutes handles the next result. It decides between appending
	 * and replacing, and whether an empty result ends paging.
	 */
	private boolean loadingMore=false;

	/**
	 * Last clicked row, restored in onResume.
	 */
	private int selectedPosition;
	
	private OnItineraryDeleteListener itemListener;
	
	private ResponseCallback pageCallback;
	private ResponseCallback refreshCallback;
	
	//构造函数，初始化回调监听
	public PublishedRoute(){
		// The page callback, delete listener and submit callback each get this activity; the
		// delete listener is handed to the adapter created in showRoutes.
		pageCallback=new PublishedRouteLoadCallback(PublishedRoute.this);
		itemListener=new PublishedRouteDeleteListener(PublishedRoute.this);
		refreshCallback=new PublishedRouteSubmitCallback(PublishedRoute.this);
	}

	public static MessageDialogRequest getLoader(PublishedRoute route) {
		return route.loader;
	}

	public static List getRoutes(PublishedRoute route) {
		return route.routes;
	}

	public static JiebanApi getRouteRequest(PublishedRoute route) {
		return route.routeRequest;
	}

	public static TravelJsonParser getPageLoader(PublishedRoute route) {
		return route.pageLoader;
	}

	public static ResponseCallback getRefreshCallback(PublishedRoute route) {
		return route.refreshCallback;
	}

	public static void doReloadRoutes(PublishedRoute route) {
		route.reloadRoutes();
	}

	public static void doLoadPage(PublishedRoute route, int page) {
		route.loadPage(page);
	}

	public static void setLoader(PublishedRoute route, MessageDialogRequest loader) {
		route.loader = loader;
	}

	public static void setRoutes(PublishedRoute route, List routes) {
		route.routes = routes;
	}

	public static void setPageLoader(PublishedRoute route, TravelJsonParser pageLoader) {
		route.pageLoader = pageLoader;
	}

	public static void setLoadingMore(PublishedRoute route, boolean loadingMore) {
		route.loadingMore = loadingMore;
	}

	public static boolean isLoadingMore(PublishedRoute route) {
		return route.loadingMore;
	}

	public static void doShowRoutes(PublishedRoute route, List loadedRoutes) {
		route.showRoutes(loadedRoutes);
	}

	/**
	 * 页面基础数据初始化
	 */
	@UiThread
	void showTitleUi() {
		// 设置标题
		titleText.setText("行程");
		// The joined button stays in the layout but is hidden, and the published tab is drawn as
		// selected.
		joinedButton.setVisibility(View.INVISIBLE);
		publishedButton.setBackgroundResource(R.drawable.nav_button_left_selected);
		// Starts with pageIndex 1 and loadingMore false, so the result takes the first-load or
		// replace path in showRoutes.
		loadPage(pageIndex);//加载行程列表
	}

	/**
	 * 初始化以列表形式展示行程
	 */
	private void showRoutes(List loadedRoutes) {
		// For a null or empty result, the refresh indicator is stopped only outside load-more.
		// reloadRoutes also acts only outside load-more, so an empty extra page leaves the shown
		// rows as they are.
		if((loadedRoutes == null) || (loadedRoutes.isEmpty())) {//空数据
			if (!loadingMore) {
				routeListView.onRefreshComplete();
			}
			reloadRoutes();
			Toast.makeText(PublishedRoute.this, "没有数据", Toast.LENGTH_SHORT).show();
		}else if(routeAdapter != null && routeListView != null) {//已有列表
			if (loadingMore) {//加载更多，追加数据
				for (int i=0;i < loadedRoutes.size();i++) {
					routeAdapter.addRoute((CompanionTrip)loadedRoutes.get(i));
				}
			}else {//刷新，重置adapter为新数据
				routeAdapter.setRoutes(loadedRoutes);
				routeListView.onRefreshComplete();
			}
		}else {//第一次加载
			// The first non-empty result creates the adapter with itemListener and only now
			// registers refresh and load-more, so those gestures reach this activity only after a
			// first page has arrived.
			routeAdapter = new ItineraryAdapter(this, loadedRoutes, itemListener);
			routeListView.setAdapter(routeAdapter);
			routeListView.setOnRefreshListener((OnRefreshListener)this);
			routeListView.setOnLoadMoreListener((OnLoadMoreListener)this);
		}
		//初始化上拉加载更多为false
		boolean noMoreData = loadingMore && ((loadedRoutes == null) || loadedRoutes.isEmpty());
		// noMoreData is computed before this reset because it needs the load-more flag: an empty
		// load-more result marks the list as having no more data, while an empty refresh or first
		// load does not.
		loadingMore=false;
		routeListView.setNoMoreData(noMoreData);
	}
	
	/**
	 * 加载指定页的已发布行程
	 */
	private void loadPage(int page) {
		// JiebanApi is created on first use and reused; each request asks for 10 items of the
		// given page and reports to pageCallback.
		if (routeRequest == null) {
			routeRequest = new JiebanApi();
		}
		
		routeRequest.getJiebanByUid(page, 10, pageCallback);
	}

	/**
	 * 刷新已经发布的行程列表
	 */
	private void reloadRoutes(){
		// Skipped during load-more, so an empty extra page keeps the rows already shown. Otherwise
		// the adapter is emptied and a modal prompt is shown with a refresh listener.
		if (!loadingMore) {
			if (routeAdapter!=null) {
				routeAdapter.clearRoutes();
			}
			ModalPromptView.show(this, new PublishedRouteRefreshListener(PublishedRoute.this));
		}
	}

	/**
	 * 返回按钮
	 */
	@Click
	public void onBackClick() {
		closePage();
	}

	/**
	 * 参加按钮点击事件
	 */
	@Click
	public void onJoinedClick() {
		Intent intent = new Intent(PublishedRoute.this, ChatHelper.findGeneratedClass(JoinedRoute.class));
		// With CLEAR_TOP, if that activity is already in the task, the activities above it are
		// closed and it is brought forward instead of a new one being stacked.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		openPage(intent);
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {
		pageIndex = firstPage;
		loadPage(pageIndex);
	}

	/**
	 * 上拉加载更多
	 */
	@Override
	public void onLoadMore() {
		// The flag is set before the request so that showRoutes appends the result; pageIndex
		// advances even if that page comes back empty.
		loadingMore=true;
		pageIndex++;
		loadPage(pageIndex);
	}

	/**
	 * 进入指定行程详情
	 * @param position 行程下标
	 */
	@ItemClick
	public void onRouteClick(int position) {
		selectedPosition=position;
		//id ,传输参数
		CompanionTrip jieban=(CompanionTrip)routeListView.getItemAtPosition(position);
		
		// The row's CompanionTrip comes from the list view at the clicked position, and its
		// partnerId is passed under ROUTE_ID to the route details page.
		Bundle bundle=new Bundle();
		bundle.putSerializable("ROUTE_ID", jieban.partnerId);
		openPage(new Intent(PublishedRoute.this,ChatHelper.findGeneratedClass(RouteDetails.class)).putExtras(bundle));
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// showTitleUi is @UiThread, and PublishedRoute_ overrides it to post its work, so that
		// work runs after onCreate, once PublishedRoute_ has set the layout.
		showTitleUi();//页面初始化
		BaseApplicationList.getInstance().addActivity(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled=false;
		// Back closes the page directly and reports the key as handled.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			closePage();
			handled=true;
		}else{
			handled=super.onKeyDown(keyCode, event);
		}
		return handled;
	}
	

	@Override
	protected void onResume() {
		// Restores the last clicked row (0 before any click) before the base onResume.
		routeListView.setSelection(selectedPosition);
        routeListView.requestFocus();
		super.onResume();
	}
}
