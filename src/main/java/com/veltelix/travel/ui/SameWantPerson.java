/*
 * Shows users who share a chosen want in two modes: a paged pull-to-refresh list and a Baidu map
 * with a location overlay and one info popup. initMap reads the want code from the intent and
 * publishes it when the current user has none. It then starts the shared map manager, adds the
 * overlay and a hidden popup, and loads the first list page. Responses arrive through callback
 * objects built with this activity, which reach its private state through the static getters,
 * setters and call methods. The appending flag links requests to responses: onLoadMore sets it,
 * showWants reads and clears it, and resetResults clears the list only while it is false.
 */
package com.veltelix.travel.ui;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.MyLocationOverlay;
import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.WantModel;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.AppConfig;
import unnamed.ChatHelper;
import unnamed.MapAuthListener;
import unnamed.ModalPromptView;
import unnamed.NearbyUsersCallback;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.PositionApi;
import unnamed.ResponseCallback;
import unnamed.SameWantModelCallback;
import unnamed.SameWantPersonCallback;
import unnamed.SameWantRefresh;
import unnamed.SameWantResponseBase;
import unnamed.SameWantTouchHider;
import unnamed.SameWantAdapter;
import unnamed.WantOverlayAlt;
import unnamed.WantTapListener;

@EActivity(R.layout.same_want_person)
public class SameWantPerson extends BaseActivity implements OnLoadMoreListener,
		OnRefreshListener {

	/**
	 * Read from the PARAM_USER_WANT extra in initMap, and 0 when the extra is absent. It is sent
	 * with every search.
	 */
	private int wantCode = 0;
	private final int firstPage = 1;
	/**
	 * Incremented by onLoadMore and set back to 1 by onRefresh.
	 */
	private int pageIndex = firstPage;

	@ViewById
	public BaseListView resultList;
	private PositionApi nearbySearcher;
	private SameWantAdapter resultAdapter;
	@ViewById
	LinearLayout zoomControls, mapToolbar;
	@ViewById
	RelativeLayout mapPanel;
	@ViewById
	TextView titleText;
	@ViewById
	Button actionButton;
	@ViewById
	ImageView mapModeIcon, listModeIcon;
	/**
	 * The popup currently attached to mapView. showPopup detaches it and puts a new one in its
	 * place.
	 */
	private View popupView;
	@ViewById
	public MapView mapView;
	/**
	 * Written and read by the callbacks through setWantList and getWantList.
	 */
	private List wantList;
	/**
	 * Saved on each item click and restored in onResume, so the list returns to the tapped row.
	 */
	public int selectedIndex = 0;
	private boolean appending = false;
	private MyLocationOverlay locationOverlay;
	private MapController mapController;
	private WantOverlayAlt userLoader;
	/**
	 * Receives list search responses and is built with a reference to this activity.
	 */
	private ResponseCallback searchCallback = new SameWantPersonCallback(this);
	private WantTapListener mapStateListener = new SameWantModelCallback(this);
	/**
	 * Installed on mapView at the end of map setup in initMap.
	 */
	private View.OnTouchListener mapTouchListener = new SameWantTouchHider(this);

	/**
	 * 一些getter和setter，用于在不同的类中传递数据------------------------开始
	 */

	public static View getPopupView(SameWantPerson page) {
		return page.popupView;
	}

	public static MyLocationOverlay getLocationOverlay(SameWantPerson page) {
		return page.locationOverlay;
	}

	public static List getWantList(SameWantPerson page) {
		return page.wantList;
	}

	public static WantTapListener getMapStateListener(SameWantPerson page) {
		return page.mapStateListener;
	}

	public static WantOverlayAlt getUserLoader(SameWantPerson page) {
		return page.userLoader;
	}

	/**
	 * Builds a fresh popup on every call. It adds the new view hidden at the top left, fills it
	 * from the model, then moves it to the want's position and shows it.
	 */
	private void showPopup(WantModel model) {
		// POPUPS SHOW
		mapView.removeView(popupView);
		popupView = super.getLayoutInflater().inflate(
				R.layout.position_info_popup, null);
		// The previous popup is detached above, so only the newest one stays on the map.
		mapView.addView(popupView, new MapView.LayoutParams(
				MapView.LayoutParams.WRAP_CONTENT,
				MapView.LayoutParams.WRAP_CONTENT, null,
				MapView.LayoutParams.TOP_LEFT));

		popupView.setVisibility(View.GONE);
		// 初始化泡泡的框中的组件
		ImageView headView = (ImageView) popupView
				.findViewById(R.id.position_popup_user_photo);
		TextView accountView = (TextView) popupView
				.findViewById(R.id.position_uer_account);
		ImageView genderView = (ImageView) popupView
				.findViewById(R.id.position_user_gender);
		TextView nameView = (TextView) popupView
				.findViewById(R.id.position_user_name);
		// 初始化组件的实际数值
		BaseApplication.imageLoader.loadImage(headView, model.user.iconURL);
		accountView.setText(model.user.account);
		nameView.setText(model.name);
		// Gender 1 shows the male icon, 2 shows the female icon, and any other value shows the
		// mixed icon.
		if (1 == model.user.gender) {
			genderView.setImageResource(R.drawable.male);
		} else if (2 == model.user.gender) {
			genderView.setImageResource(R.drawable.female);
		} else {
			genderView.setImageResource(R.drawable.male_v_female);
		}

		// Anchors the popup at the want's stored coordinates, aligned by its bottom center.
		GeoPoint point = new GeoPoint(model.latitude, model.longitude);
		MapView.LayoutParams layoutParam = new MapView.LayoutParams(
				MapView.LayoutParams.WRAP_CONTENT,
				MapView.LayoutParams.WRAP_CONTENT, point,
				MapView.LayoutParams.BOTTOM_CENTER);
		// A negative y lifts the popup by the pushpin drawable's full height, so it sits above the
		// pin instead of covering it. For example, a 40-pixel pin moves the popup 40 pixels up.
		layoutParam.y = -this.getResources().getDrawable(R.drawable.pushpin)
				.getIntrinsicHeight();
		mapView.updateViewLayout(popupView, layoutParam);
		// 刷新视图框，显示出效果
		popupView.setVisibility(View.VISIBLE);
	}

	public static void callResetResults(SameWantPerson page) {
		page.resetResults();
	}

	public static void setLocationOverlay(SameWantPerson page,
			MyLocationOverlay locationOverlay) {
		page.locationOverlay = locationOverlay;
	}

	public static void showPopupFor(SameWantPerson page, WantModel model) {
		page.showPopup(model);
	}

	public static void setWantList(SameWantPerson page, List wantList) {
		page.wantList = wantList;
	}

	public static void setUserLoader(SameWantPerson page,
			WantOverlayAlt userLoader) {
		page.userLoader = userLoader;
	}

	public static void setAppending(SameWantPerson page, boolean appending) {
		page.appending = appending;
	}

	/**
	 * 一些getter/ setter，用于在不同的类中传递数据------------------------结束
	 */

	/**
	 * 用于显示服务器返回的列表信息
	 * 
	 * @param wantList
	 *            列表数据
	 */
	private void showWants(List wantList) {

		// A non-empty page extends, replaces or creates the adapter. A null or empty page goes to
		// resetResults instead.
		if (wantList != null && !wantList.isEmpty()) {
			if (resultAdapter != null && resultList != null) {
				// Load-more pages are added one item at a time after the existing rows. Any other
				// page replaces the rows and ends the pull-to-refresh state.
				if (appending) {
					for (int i = 0; i < wantList.size(); i++) {
						resultAdapter.addItem((WantModel) wantList.get(i));
					}
				} else {
					resultAdapter.replaceItems(wantList);
					resultList.onRefreshComplete();
				}
			} else {
				// The first non-empty response creates the adapter and registers this activity for
				// refresh and load-more. Until data has arrived once, neither listener is set.
				resultAdapter = new SameWantAdapter(this, wantList);
				resultList.setAdapter(resultAdapter);
				resultList.setOnRefreshListener(this);
				resultList.setOnLoadMoreListener(this);
			}
		} else {
			// During a load-more, resetResults does nothing because appending is still true, so
			// the existing rows stay and only the toast appears.
			resetResults();
			Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
		}

		// The flag is cleared after every response so the next load replaces rather than appends
		// unless load-more sets it again; an empty load-more page marks the end of the list.
		boolean noMoreData = appending && (wantList == null || wantList.isEmpty());
		appending = false;
		resultList.setNoMoreData(noMoreData);
	}

	public static boolean isAppending(SameWantPerson page) {
		return page.appending;
	}

	/**
	 * 加载服务器数据
	 * 
	 * @param page
	 *            页码
	 */
	private void loadWants(int page) {
		// Degrees become integer microdegrees by multiplying by 1E6 and truncating, so 30.5
		// becomes 30500000. Each page asks for 15 results.
		nearbySearcher.fetchNearbyAtPoint(new GeoPoint(
				(int) (AppConfig.currentUser.location.locLatitude * 1E6),
				(int) (AppConfig.currentUser.location.locLongitude * 1E6)), 0,
				wantCode, page, 15, searchCallback);

	}

	public static void callShowWants(SameWantPerson page, List wantList) {
		page.showWants(wantList);
	}

	/**
	 * 显示地图模式
	 */
	private void showMapMode() {
		// Hides any prompt shown by resetResults, swaps the mode icons and panels, and starts a
		// search around the map.
		ModalPromptView.hide();
		listModeIcon.setVisibility(View.GONE);
		mapModeIcon.setVisibility(View.VISIBLE);
		resultList.setVisibility(View.GONE);
		mapPanel.setVisibility(View.VISIBLE);
		refreshLocation();
	}

	/**
	 * 显示列表模式
	 */

	private void showListMode() {
		listModeIcon.setVisibility(View.VISIBLE);
		mapModeIcon.setVisibility(View.GONE);
		mapPanel.setVisibility(View.GONE);
		resultList.setVisibility(View.VISIBLE);
	}

	/**
	 * 重置列表显示
	 */
	private void resetResults() {
		// Skipped while a load-more is pending, so an empty extra page keeps the rows already
		// shown. Otherwise the adapter is emptied and a modal prompt built with a SameWantRefresh
		// for this activity is shown.
		if (!appending) {
			if (resultAdapter != null) {
				resultAdapter.clear();
			}
			ModalPromptView.show(this, new SameWantRefresh(this));
		}
	}

	/**
	 * 播放刷新动画，并按当前地图中心和纬度范围重新搜索
	 */
	private void refreshLocation() {
		// The refreshButt background must be an AnimationDrawable, or the cast fails. The search
		// uses the map center and latitude span, and passes 0 and 0 in the positions where
		// loadWants passes the page number and 15. The callback receives the running animation.
		AnimationDrawable anim = (AnimationDrawable) findViewById(
				R.id.refreshButt).getBackground();
		anim.start();
		nearbySearcher.fetchNearbyAtPoint(mapView.getMapCenter(),
				mapView.getLatitudeSpan(), wantCode, 0, 0,
				new NearbyUsersCallback(this, anim));
	}

	/**
	 * 上拉加载下一页
	 */
	@Override
	public void onLoadMore() {
		// The flag must be set before the request so that showWants appends the response instead
		// of replacing the rows.
		appending = true;
		pageIndex++;
		loadWants(pageIndex);
	}

	/**
	 * 点击某一项，进入用户名片界面
	 */
	@ItemClick
	public void onItemClick(int index) {
		selectedIndex = index;
		// Opens the profile card of the want's owner, passing the user ID under DBW_USERCARD_UID.
		WantModel want = (WantModel) resultList.getItemAtPosition(index);
		long wantID = want.user.userID;
		Intent intent = new Intent();
		intent.setClass(SameWantPerson.this,
				ChatHelper.resolve(PersonInfoCard.class));
		Bundle bundle = new Bundle();
		bundle.putLong("DBW_USERCARD_UID", wantID);
		intent.putExtras(bundle);
		this.openActivity(intent);
	}

	/**
	 * 在列表模式下拉刷新
	 */
	@Override
	public void onRefresh() {
		// Starts over at page 1 and leaves appending false, so the response replaces the rows.
		pageIndex = firstPage;
		loadWants(pageIndex);
	}

	/**
	 * 初始化地图视图
	 */
	@UiThread
	void initMap() {
		// This runs after the views are bound, because the subclass posts it to a Handler. When
		// the current user's want code is 0, the intent's code is published before the search
		// starts.
		wantCode = this.getIntent().getIntExtra("PARAM_USER_WANT", 0);
		if (AppConfig.currentUser.want.code == 0) {
			WantModel want = new WantModel();
			want.code = wantCode;
			nearbySearcher.publishWant(want, new SameWantResponseBase(this));
		}
		titleText.setText("   "
				+ AppConfig.wantNamesByCode.get(wantCode) + "   ");
		actionButton.setVisibility(View.VISIBLE);

		// The map manager lives on the application object and is created and initialized only when
		// none exists yet. Later visits reuse it and only start it.
		BMapManager mapManager = ((BaseApplication) this.getApplication()).mapManager;
		if (mapManager == null) {
			mapManager = new BMapManager(this.getApplication());
			((BaseApplication) (this).getApplication()).mapManager = mapManager;
			mapManager.init("YOUR_BAIDU_MAP_KEY", new MapAuthListener());
		}
		mapManager.start();
		super.initMapActivity(mapManager);

		mapView.setDrawOverlayWhenZooming(true);
		mapController = mapView.getController();
		mapController.setCenter(new GeoPoint((int) (AppConfig.currentUser.location.locLatitude * 1E6),
				(int) (AppConfig.currentUser.location.locLongitude * 1E6)));
		mapController.setZoom(AppConfig.wantMapZoom);
		mapController.animateTo(new GeoPoint((int) (AppConfig.currentUser.location.locLatitude * 1E6),
				(int) (AppConfig.currentUser.location.locLongitude * 1E6)));
		mapView.setDrawOverlayWhenZooming(true);
		// Location updates begin here. onPause turns them off and onResume turns them back on.
		locationOverlay = new MyLocationOverlay(this, mapView);
		mapView.getOverlays().add(locationOverlay);
		locationOverlay.enableMyLocation();

		// POPUPS SHOW/HIDE
		popupView = super.getLayoutInflater().inflate(
				R.layout.position_info_popup, null);
		mapView.addView(popupView, new MapView.LayoutParams(
				MapView.LayoutParams.WRAP_CONTENT,
				MapView.LayoutParams.WRAP_CONTENT, null,
				MapView.LayoutParams.TOP_LEFT));
		popupView.setVisibility(View.GONE);
		mapView.setOnTouchListener(mapTouchListener);

		// Loads page 1 directly, which matches the initial value of pageIndex.
		loadWants(1);

	}

	// ////////////////////////////////////////////////////////////////////////////////////
	// 事件触发处理开始
	// ////////////////////////////////////////////////////////////////////////////////////

	@Click
	public void onLocateRefresh() {
		refreshLocation();
	}

	@Click
	public void onZoomOutClick() {
		// Zoom changes by one level relative to the map's current level. onZoomInClick does the
		// same in the other direction.
		mapController.setZoom(mapView.getZoomLevel() - 1);
	}

	@Click
	public void onCenterClick() {
		// Recenters on the stored user location from AppConfig, not on the overlay's live fix.
		mapController.animateTo(new GeoPoint((int) (AppConfig.currentUser.location.locLatitude * 1E6),
				(int) (AppConfig.currentUser.location.locLongitude * 1E6)));
	}

	@Click
	public void onZoomInClick() {
		mapController.setZoom(mapView.getZoomLevel() + 1);
	}

	@Click
	public void onBackClick() {
		goBack();
	}

	@Click
	public void onListModeClick() {
		showListMode();
	}

	@Click
	public void onMapModeClick() {
		showMapMode();
	}

	// ////////////////////////////////////////////////////////////////////////////////////
	// 事件触发处理结束
	// ////////////////////////////////////////////////////////////////////////////////////

	@Override
	public void onCreate(Bundle bunlde) {
		super.onCreate(bunlde);
		// The searcher must exist before initMap, whose posted body uses it.
		nearbySearcher = new PositionApi();
		initMap();
		BaseApplicationList.getInstance().addActivity(this);
	}

	/**
	 * 按下返回键，返回到上一界面
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyDown) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, keyDown);
		}
	}

	/**
	 * Stops the shared map manager and location updates while the screen is hidden. onResume
	 * restarts each of them if it exists.
	 */
	@Override
	protected void onPause() {
		/**
		 * Activity挂起时停止地图管理器并关闭定位
		 */
		((BaseApplication) getApplication()).mapManager.stop();
		if (locationOverlay != null) {
			locationOverlay.disableMyLocation();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		/**
		 * Activity恢复时重新启动地图管理器和定位
		 */
		BaseApplication app = (BaseApplication) this.getApplication();
		if (app.mapManager != null) {
			app.mapManager.start();
		}
		if (locationOverlay != null) {
			locationOverlay.enableMyLocation();
		}
		// Scrolls back to the row saved by the last item click.
		resultList.setSelection(selectedIndex);
		resultList.requestFocus();
		super.onResume();
	}

}
