/*
 * Shows a team's members on a Baidu map and links from there to the team's chat, invite and member
 * screens. init reads the ChatModel from the intent extras and sets up the shared map manager and
 * a my-location overlay through initMap. It then either draws the members already held in
 * chatModel.group.umList, or asks ChatRoomApi for them with a callback built on this activity.
 * Drawing replaces the map overlays with a member overlay plus a fresh my-location overlay, and
 * showUserInfo floats an info window over one member's coordinates. onResume and onPause start and
 * stop location updates, the overlay and the map manager together.
 */
package com.veltelix.travel.ui.team;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.LocationListener;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.MyLocationOverlay;
import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.model.GroupModel;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.chat.ChatRoom;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.ChatHelper;
import unnamed.ChatRoomApi;
import unnamed.GroupParser;
import unnamed.MapAuthListener;
import unnamed.ResponseCallback;
import unnamed.TeamPositionCallback;
import unnamed.TeamPositionLocationListener;
import unnamed.TeamPositionTouchListener;
import unnamed.TeamPositionUserListener;
import unnamed.UserOverlay;
import unnamed.UserTapListener;

/*
 * 团队位置
 */
@EActivity(2130903158)
public class TeamPosition extends MapActivity {
	@ViewById
	MapView mapView;
	@ViewById
	LinearLayout headerLayout;
	@ViewById
	TextView titleView;
	@ViewById
	Button membersButton, chatButton, closeButton, zoomInButton,backButton,inviteButton,headerButton;
	
	/**
	 * Taken from the MapView in initMap and used by the zoom handlers.
	 */
	private MapController mapController;
	/**
	 * Built in initMap and registered with the location manager only while the activity is
	 * resumed.
	 */
	private LocationListener locationListener; // 位置监听器
	/**
	 * Replaced by drawOverlays whenever members are drawn, so onPause and onResume always act on
	 * the newest instance.
	 */
	private MyLocationOverlay myLocationOverlay; // 位置
	private UserOverlay memberOverlay; // overlay
	/**
	 * Starts at 0 and is changed only through the static setter, which lets code outside this
	 * class record when a location was last handled.
	 */
	private long lastLocationUploadMillis = 0L;
	/**
	 * Null until the first call to showUserInfo, which removes the previous window before
	 * inflating a new one, so at most one window is on the map at a time.
	 */
	private View infoWindow; // 显示用户信息的捕获位置
	public ChatModel chatModel; // 聊天室
	public GroupModel groupModel;
	private GroupParser mapHelper;

	private View.OnTouchListener mapTouchListener = new TeamPositionTouchListener(this);

	/**
	 * Passed to ChatRoomApi.getMembersByRoom when the ChatModel arrives without a member list.
	 */
	ResponseCallback memberCallback = new TeamPositionCallback(this);

	private UserTapListener overlayTapListener = new TeamPositionUserListener(this);


	@AfterViews
	void init() {
		BaseApplicationList.getInstance().addActivity(this);
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// The extras must hold a ChatModel under this key: a missing bundle or model makes the
		// following lines fail with a NullPointerException.
		chatModel = (ChatModel) bundle.getSerializable("parameterTeamPositionModel");
		headerLayout.setVisibility(View.VISIBLE);
		titleView.setText("团队位置");
		headerButton.setBackgroundResource(2130837888); // 设置消息状态
		mapHelper = new GroupParser();
		// Must run before members are drawn, because drawOverlays disables and replaces
		// myLocationOverlay, which initMap creates.
		initMap(); // 初始化地图
		// A null member list means the members were never fetched, so they are requested by room
		// id; any non-null list, even an empty one, is drawn directly.
		if (chatModel.group.umList == null) {
			ChatRoomApi memberService = new ChatRoomApi();
			memberService.getMembersByRoom(chatModel.groupID, memberCallback);
		} else {
			showMembers();
		}
	}
	/**
   	* 创建团队成员的聊天
   	*/
	@Click
	public void openChat() {
		Intent intentChat = new Intent(TeamPosition.this,
				ChatHelper.findGeneratedClass(ChatRoom.class));
		Bundle extras = new Bundle();
		extras.putSerializable("parameterChatModel", chatModel);
		// With CLEAR_TOP, a ChatRoom already on the back stack is brought forward and the
		// activities above it are closed, rather than a second chat being stacked.
		intentChat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intentChat.putExtras(extras);
		startActivity(intentChat);
	}
	/**
   	* 邀请好友
   	*/
	@Click
	public void openInvite() {
		Intent intent = new Intent();
		intent.setClass(TeamPosition.this,
				ChatHelper.findGeneratedClass(TeamInvite.class));
		Bundle bundle = new Bundle();
		bundle.putSerializable("paramsTeamInviteData", chatModel);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	@Click
	public void openMembers() {
		Intent intent = new Intent();
		intent.setClass(TeamPosition.this,
				ChatHelper.findGeneratedClass(TeamMember.class));
		Bundle bundle = new Bundle();
		bundle.putSerializable("parameterTeamModel", chatModel);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	@Click
	public void close() {
		this.finish();
	}
	/**
	   * 地图放大
	  */
	@Click
	public void zoomIn(){
		// Raises the zoom by one level from the current one, for example 12 becomes 13; no bound
		// is checked here.
		int zoomLevel = mapView.getZoomLevel();
		mapController.setZoom(zoomLevel+1);
	}
	/**
	   * 地图缩小
	  */
	@Click
	public void zoomOut(){
		int zoomLevel = mapView.getZoomLevel();
		mapController.setZoom(zoomLevel-1);
	}
	
	/**
	 * 展示成员
	 */
	private void showMembers(){
		// Passes false so that drawOverlays clears the existing overlays before adding new ones; a
		// null list is skipped silently.
		if(chatModel.group.umList!= null)
			drawOverlays(chatModel.group.umList, false);
	}
	// 地图模型
	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}
	/**
	 * 刷新成员列表
	 */
	public static void refreshMembers(TeamPosition activity) {
		activity.showMembers();
	}


	public static long getLastLocationUploadMillis(TeamPosition activity) {
		return activity.lastLocationUploadMillis;
	}

	public static void setLastLocationUploadMillis(TeamPosition activity, long lastLocationUploadMillis) {
		activity.lastLocationUploadMillis = lastLocationUploadMillis;
	}

	public static View getInfoWindow(TeamPosition activity) {
		return activity.infoWindow;
	}

	public static MyLocationOverlay getMyLocationOverlay(TeamPosition activity) {
		return activity.myLocationOverlay;
	}

	public static GroupParser getMapHelper(TeamPosition activity) {
		return activity.mapHelper;
	}

	private void showUserInfo(UserModel userModel) {
		// Drops the previous info window, if any, before inflating its replacement.
		mapView.removeView(infoWindow);
		infoWindow = super.getLayoutInflater().inflate(
				2130903111, null);
		// Added first with no position and kept hidden; its real place is set further down, once
		// its contents are filled.
		mapView.addView(infoWindow, new MapView.LayoutParams(
				MapView.LayoutParams.WRAP_CONTENT,
				MapView.LayoutParams.WRAP_CONTENT, null,
				MapView.LayoutParams.TOP_LEFT));

		infoWindow.setVisibility(View.GONE);
		ImageView avatarView = (ImageView) infoWindow
				.findViewById(R.id.avatar_image);
		TextView nicknameView = (TextView) infoWindow
				.findViewById(R.id.nickname_text);
		ImageView genderView = (ImageView) infoWindow
				.findViewById(R.id.gender_image);
		TextView descriptionView = (TextView) infoWindow
				.findViewById(R.id.description_text);

		BaseApplication.imageLoader.displayImage(avatarView, userModel.iconURL);
		nicknameView.setText(userModel.account);
		// Gender values 1 and 2 each pick their own image, and any other value, including 0, falls
		// back to a third.
		if (1 == userModel.gender) {
			genderView.setImageResource(2130837615);
		} else if (2== userModel.gender) {
			genderView.setImageResource(2130837617);
		} else {
			genderView.setImageResource(2130837616);
		}

		// Converts degrees to the integer microdegrees GeoPoint takes, truncating toward zero:
		// 39.9042 becomes 39904200.
		GeoPoint geoPoint = new GeoPoint(
				(int) (userModel.location.locLatitude * (double) 1000000),
				(int) (userModel.location.locLongitude * (double) 1000000));
		MapView.LayoutParams layoutParams = new MapView.LayoutParams(
				MapView.LayoutParams.WRAP_CONTENT,
				MapView.LayoutParams.WRAP_CONTENT, geoPoint,
				MapView.LayoutParams.BOTTOM_CENTER);
		// The negative y offset lifts the window by the height of that drawable, so its bottom
		// centre sits above the anchored point instead of on it.
		layoutParams.y = -getResources().getDrawable(2130837604)
				.getIntrinsicHeight();
		mapView.updateViewLayout(infoWindow, layoutParams);

		infoWindow.setVisibility(View.VISIBLE);
	}

	public static void displayUser(TeamPosition activity, UserModel userModel) {
		activity.showUserInfo(userModel);
	}

	/**
	 * Returns true only when members were drawn; an empty or null list shows a toast and leaves
	 * the map untouched.
	 */
	private boolean drawOverlays(List memberList, boolean clearOverlays) {
		boolean drawn = false;
		if (memberList == null || memberList.isEmpty()) {
			Toast.makeText(TeamPosition.this, "暂无成员", Toast.LENGTH_SHORT).show();
		} else {
			// The overlays are cleared only when clearOverlays is false and there is something to
			// clear. When they are kept, the old my-location overlay is disabled but stays in the
			// list.
			if (clearOverlays == false && mapView.getOverlays() != null
					&& !mapView.getOverlays().isEmpty()) {
				mapView.getOverlays().clear();
			}
			Drawable drawable = getResources().getDrawable(2130837605);
			memberOverlay = new UserOverlay(this, drawable, memberList,
					overlayTapListener);
			mapView.getOverlays().add(memberOverlay);
			// The old overlay is switched off before being replaced, so that it stops tracking
			// location. The new one is added after the member overlay, so it is drawn above the
			// markers.
			myLocationOverlay.disableMyLocation();
			myLocationOverlay.disableCompass();
			myLocationOverlay = new MyLocationOverlay(this, mapView);
			mapView.getOverlays().add(myLocationOverlay);
			myLocationOverlay.enableMyLocation();
			mapView.invalidate();
			drawn = true;
		}
		return drawn;
	}

	@Override
	protected void onPause() {
		BaseApplication app = (BaseApplication) getApplication();
		// Unregisters the listener, turns the overlay off and stops the shared manager before the
		// superclass pause, mirroring onResume in reverse.
		app.mapManager.getLocationManager()
				.removeUpdates(locationListener);
		myLocationOverlay.disableMyLocation();
		myLocationOverlay.disableCompass();
		app.mapManager.stop();
		super.onPause();
	}

	@Override
	protected void onResume() {
		BaseApplication app = (BaseApplication) getApplication();
		// Relies on initMap having set locationListener and myLocationOverlay, which holds because
		// init runs from onCreate before the first resume.
		app.mapManager.getLocationManager()
				.requestLocationUpdates(locationListener);
		myLocationOverlay.enableMyLocation();
		myLocationOverlay.enableCompass();
		app.mapManager.start();
		super.onResume();
	}

	private void initMap() {
		BaseApplication app = (BaseApplication) getApplication();
		// The manager lives on the Application and is created and initialised only once, so later
		// map screens reuse it.
		if (app.mapManager == null) {
			app.mapManager = new BMapManager(getApplication());
			app.mapManager.init("YOUR_BAIDU_MAP_KEY",
					new MapAuthListener());
		}
		app.mapManager.start();
		// Ties this MapActivity to the started manager before the MapView's overlays and
		// controller are used below.
		super.initMapActivity(app.mapManager);

		// Keeps overlays drawn while a zoom animation runs.
		mapView.setDrawOverlayWhenZooming(true);
		myLocationOverlay = new MyLocationOverlay(this, mapView);
		mapView.getOverlays().add(myLocationOverlay);
		mapController = mapView.getController();

		mapView.setOnTouchListener(mapTouchListener);
		locationListener = new TeamPositionLocationListener(this);
	}
}
