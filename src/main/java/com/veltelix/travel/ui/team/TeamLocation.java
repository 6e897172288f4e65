/*
 * Map screen for the user's teams: one radio button per team beside the map, the selected team's
 * members drawn as markers, and a toolbar for refreshing, inviting, removing members, deleting and
 * creating teams. onCreate sets the layout, builds the GroupApi, TeamJsonParser and the id-to-team
 * SparseArray, then binds views, sets up the map and asks GroupApi for the user's groups. This
 * order matters because initMap needs the mapView that bindViews looks up. Answers come back
 * through callback objects that hold this activity and reach its private state and methods through
 * the static get, set and call helpers. currentTeam, chosen through selectTeamById, is checked by
 * every action that works on a team, and each such action shows the same no-team toast when it is
 * missing.
 */
package com.veltelix.travel.ui.team;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.LocationListener;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.MyLocationOverlay;
import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.TeamModel;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.SearchUserPage;

import java.util.List;

import unnamed.ChatHelper;
import unnamed.GroupApi;
import unnamed.InputDialogRequest;
import unnamed.MapAuthListener;
import unnamed.MessageDialogRequest;
import unnamed.ResponseCallback;
import unnamed.StringUtils;
import unnamed.TeamJsonParser;
import unnamed.TeamLocationCheckedListener;
import unnamed.TeamLocationClickListener;
import unnamed.TeamLocationConfirmCallback;
import unnamed.TeamLocationDeleteCallback;
import unnamed.TeamLocationInputCallback;
import unnamed.TeamLocationJoinCallback;
import unnamed.TeamLocationLoadCallback;
import unnamed.TeamLocationLocationListener;
import unnamed.TeamLocationRefreshCallback;
import unnamed.TeamLocationTouchListener;
import unnamed.UserOverlay;

public class TeamLocation extends MapActivity {
	/**
	 * MapActivity requires this answer; the screen reports that it shows no route.
	 */
	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	private LocationListener locationListener;
	private MapController mapController;
	private MapView mapView;
	private MyLocationOverlay myLocationOverlay;
	private GroupApi teamService;
	private TeamJsonParser memberService;
	private UserOverlay routeOverlay;
	private View overlayView;
	/**
	 * Starts at 0 and is read and written only through the static accessors.
	 */
	private long lastLocationUploadMillis = 0;
	/**
	 * Maps a radio button's view id to the TeamModel it stands for; filled by addTeamButton and
	 * emptied by reloadTeamButtons.
	 */
	private SparseArray markerTeamMap;
	private RadioGroup teamRadioGroup;
	/**
	 * Team whose button is highlighted; set by selectTeamById or setCurrentTeam and checked before
	 * each team action.
	 */
	private TeamModel currentTeam;
	/**
	 * These listener and callback objects are created by the field initializers, so they exist
	 * before onCreate runs.
	 */
	private View.OnTouchListener mapTouchListener = new TeamLocationTouchListener(this);
	private RadioGroup.OnCheckedChangeListener teamCheckedListener = new TeamLocationCheckedListener(this);
	private ResponseCallback memberCallback = new TeamLocationJoinCallback(this);
	private View.OnClickListener toolbarClickListener = new TeamLocationClickListener(this);

	/**
	 * The static accessors and call helpers expose private state and methods to the listener and
	 * callback classes built with this activity.
	 */
	public static long getLastLocationUploadMillis(TeamLocation activity) {
		return activity.lastLocationUploadMillis;
	}
	
	public static SparseArray getMarkerTeamMap(TeamLocation activity) {
		return activity.markerTeamMap;
	}

	public static View getOverlayView(TeamLocation activity) {
		return activity.overlayView;
	}

	public static MapController getMapController(TeamLocation activity) {
		return activity.mapController;
	}

	public static MapView getMapView(TeamLocation activity) {
		return activity.mapView;
	}

	public static MyLocationOverlay getMyLocationOverlay(TeamLocation activity) {
		return activity.myLocationOverlay;
	}

	public static TeamModel getCurrentTeam(TeamLocation activity) {
		return activity.currentTeam;
	}

	public static GroupApi getTeamService(TeamLocation activity) {
		return activity.teamService;
	}

	public static TeamJsonParser getMemberService(TeamLocation activity) {
		return activity.memberService;
	}
	
	public static ResponseCallback getMemberCallback(TeamLocation activity) {
		return activity.memberCallback;
	}

	/**
	 * Reuses the application's BMapManager, creating and initialising it only when BaseApplication
	 * holds none, then starts it and hands it to initMapActivity before the map is configured.
	 * Needs mapView, so bindViews must run first. The location listener is only created here;
	 * onResume registers it and onPause removes it.
	 */
	private void initMap() {
		BaseApplication app = (BaseApplication) this.getApplication();
		if (app.mapManager == null) {
			app.mapManager = new BMapManager(getApplication());
			// 如果BMapManager没有初始化则初始化BMapManager
			app.mapManager.init("YOUR_BAIDU_MAP_KEY", new MapAuthListener());
		}
		app.mapManager.start();
		super.initMapActivity(app.mapManager);
		// 设置在缩放动画过程中也显示overlay
		mapView.setDrawOverlayWhenZooming(true);
		// 创建我的位置覆盖物，并添加到图层
		myLocationOverlay = new MyLocationOverlay(this, mapView);
		mapView.getOverlays().add(myLocationOverlay);
		mapController = mapView.getController();
		mapView.setOnTouchListener(mapTouchListener);
		// 设置定位监听
		locationListener = new TeamLocationLocationListener(this);
	}

	/**
	 * Rejects a null team, a zero id or an empty name with the no-team toast. Otherwise it adds a
	 * styled radio button, records it in markerTeamMap under its view id and selects it at once,
	 * so after a batch of calls the last team added is the current one.
	 */
	private void addTeamButton(final TeamModel team) {
		if (team == null || team.id == 0 || !StringUtils.isNotEmpty(team.name)) {
			showNoTeamToast();
			return;
		}
		final RadioButton radioButton = new RadioButton(this);
		radioButton.setText(team.name);
		radioButton.setTextSize(20);
		radioButton.setTextColor(getResources().getColor(R.color.main_white));
		radioButton.setGravity(Gravity.CENTER);
		radioButton.setButtonDrawable(android.R.color.transparent);
		radioButton.setBackgroundResource(R.drawable.maps_public_bottomborder);
		RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.FILL_PARENT,
				RadioGroup.LayoutParams.FILL_PARENT);
		layoutParams.gravity = Gravity.CENTER_VERTICAL;
		layoutParams.setMargins(10, 0, 0, 0);
		// The RadioGroup is looked up and given the checked listener on first use only.
		if (teamRadioGroup == null) {
			teamRadioGroup = (RadioGroup) findViewById(R.id.rg_team);
			teamRadioGroup.setOnCheckedChangeListener(teamCheckedListener);
		}
		// Adding to the RadioGroup comes before getId, because RadioGroup gives a child without an
		// id a generated one as the child is added; that id becomes the map key.
		teamRadioGroup.addView(radioButton, layoutParams);
		markerTeamMap.put(radioButton.getId(), team);
		this.selectTeamById(radioButton.getId());
	}

	/**
	 * Checks in order for a real user (non-zero id), a known position (neither latitude nor
	 * longitude 0) and a current team; each failure shows a toast and stops. The add request's
	 * answer goes to TeamLocationDeleteCallback.
	 */
	private void addMemberFromSearch(final UserModel userModel) {
		if (null == userModel || userModel.userID == 0) {
			Toast.makeText(this, "无法获取对方信息", Toast.LENGTH_SHORT).show();
			return;
		}
		if (null == userModel.location || userModel.location.locLatitude == 0 || userModel.location.locLongitude == 0) {
			Toast.makeText(this, "请让对方登录APP后再尝试添加。", Toast.LENGTH_SHORT).show();
			return;
		}
		if (currentTeam == null || currentTeam.id == 0) {
			showNoTeamToast();
			return;
		}
		// 将对方加入当前团队
		teamService.addMember(userModel, currentTeam.id, new TeamLocationDeleteCallback(this));
	}

	public static void callQuitTeam(TeamLocation activity) {
		activity.quitTeam();
	}

	public static void setLastLocationUploadMillis(TeamLocation activity, long lastLocationUploadMillis) {
		activity.lastLocationUploadMillis = lastLocationUploadMillis;
	}

	public static void setCurrentTeam(TeamLocation activity, TeamModel team) {
		activity.currentTeam = team;
	}

	/**
	 * Fails with the no-team toast for id 0 or an id not in markerTeamMap. Otherwise it makes that
	 * team current, resets every button to the plain border and gives the chosen one the orange
	 * background; for example, picking the second of three buttons leaves one orange button and
	 * two plain ones.
	 */
	private boolean selectTeamById(int id) {
		if (id == 0 || markerTeamMap.get(id) == null) {
			this.showNoTeamToast();
			return false;
		} else {
			currentTeam = (TeamModel) markerTeamMap.get(id);
			if (teamRadioGroup != null && teamRadioGroup.getChildCount() > 0) {
				for (int i = 0; i < teamRadioGroup.getChildCount(); i++) {
					View otherRadioButton = teamRadioGroup.getChildAt(i);
					otherRadioButton.setBackgroundResource(R.drawable.maps_public_bottomborder);
				}
			}
			// The view is found inside the RadioGroup, which needs teamRadioGroup to be set;
			// addTeamButton sets it before its first selection.
			View radioButton = teamRadioGroup.findViewById(id);
			radioButton.setBackgroundResource(R.drawable.btn_orange_selector);
			return true;
		}
	}

	public static boolean callSelectTeam(TeamLocation activity, int id) {
		return activity.selectTeamById(id);
	}

	public static boolean callDrawMembers(TeamLocation activity, List members, boolean isAdd) {
		return activity.drawMembers(members, isAdd);
	}

	/**
	 * Returns false with a toast when there are no members. With isAdd false, every overlay is
	 * cleared first, so only this member set and the position marker remain; with isAdd true,
	 * earlier overlays stay and this set is layered on top. The members' overlay is added, then
	 * the position overlay is switched off, removed and rebuilt so that it ends up last in the
	 * list.
	 */
	private boolean drawMembers(List members, boolean isAdd) {
		if (members == null || members.isEmpty()) {
			Toast.makeText(this, "暂无成员", Toast.LENGTH_SHORT).show();
			return false;
		}
		// 清空图层
		if (!isAdd && mapView.getOverlays() != null && !mapView.getOverlays().isEmpty())
			mapView.getOverlays().clear();
		// The members' markers; a tap on one does nothing on this screen.
		routeOverlay = new UserOverlay(this, getResources().getDrawable(R.drawable.user_location), members, user -> { });
		mapView.getOverlays().add(routeOverlay);
		// 重新添加我的位置图层
		myLocationOverlay.disableMyLocation();
		myLocationOverlay.disableCompass();
		mapView.getOverlays().remove(myLocationOverlay);
		myLocationOverlay = new MyLocationOverlay(this, mapView);
		mapView.getOverlays().add(myLocationOverlay);
		// Only the position is turned back on; the compass switched off above stays off until
		// onResume.
		myLocationOverlay.enableMyLocation();
		mapView.invalidate();
		return true;
	}

	/**
	 * Empties the buttons and the id map, then requests the user's groups;
	 * TeamLocationLoadCallback handles the answer.
	 */
	private void reloadTeamButtons() {
		if (teamRadioGroup != null)
			teamRadioGroup.removeAllViews();
		if (markerTeamMap != null)
			markerTeamMap.clear();
		teamService.getUserGroups(new TeamLocationLoadCallback(this));
	}

	public static void callReloadTeamButtons(TeamLocation activity) {
		activity.reloadTeamButtons();
	}

	public static void callAddTeamButton(TeamLocation activity, TeamModel team) {
		activity.addTeamButton(team);
	}

	/**
	 * Only opens the confirmation dialog with the team's name; the deletion itself is left to
	 * TeamLocationConfirmCallback.
	 */
	private void confirmDeleteTeam() {
		if (currentTeam != null && currentTeam.id != 0) {
			// 对话框中删除团队的回调
			final MessageDialogRequest request = new MessageDialogRequest(this, new TeamLocationConfirmCallback(this),
					"删除团队 " + currentTeam.name + " ？", "", "");
			request.show();
		} else {
			showNoTeamToast();
		}
	}

	public static void callOpenMemberLocation(TeamLocation activity) {
		activity.openMemberLocation();
	}

	/**
	 * Starts the refresh button's animation and asks GroupApi.showGroup for the current team,
	 * passing the running animation to TeamLocationRefreshCallback. The refresh button's
	 * background must be an AnimationDrawable, or the cast fails.
	 */
	private void quitTeam() {
		if (currentTeam != null && currentTeam.id != 0) {
			View refreshView = this.findViewById(R.id.TeamLocation_tool_btn_refresh);
			AnimationDrawable animDrawable = (AnimationDrawable) refreshView.getBackground();
			animDrawable.start();
			teamService.showGroup(currentTeam.id, new TeamLocationRefreshCallback(this, animDrawable));
		} else {
			showNoTeamToast();
		}
	}

	public static void callOpenSearchUser(TeamLocation activity) {
		activity.openSearchUser();
	}
	
	private void showCreateTeamDialog() {
		// 创建一个对话框
		InputDialogRequest genericRequest = new InputDialogRequest(this, new TeamLocationInputCallback(this), "创建新团队",
				"输入团队名称", "", "");
		genericRequest.show();
	}

	public static void callOpenDeleteMember(TeamLocation activity) {
		activity.openDeleteMember();
	}

	/**
	 * Opens DeleteMember with the current team under the TeamModel key and request code 41;
	 * onActivityResult reacts when that screen returns result 42.
	 */
	private void openDeleteMember() {
		if (currentTeam == null || currentTeam.id == 0) {
			this.showNoTeamToast();
			return;
		}
		Intent intent = new Intent(this, ChatHelper.findGeneratedClass(DeleteMember.class));
		Bundle mBundle = new Bundle();
		mBundle.putSerializable("TeamModel", currentTeam);
		intent.putExtras(mBundle);
		startActivityForResult(intent, 41);
	}

	public static void callConfirmDeleteTeam(TeamLocation activity) {
		activity.confirmDeleteTeam();
	}

	/**
	 * Request code 1; a result of 2 carries the chosen user back under SearchUser.
	 */
	private void openSearchUser() {
		if (currentTeam == null || currentTeam.id == 0) {
			this.showNoTeamToast();
			return;
		}
		Intent intent = new Intent(this, ChatHelper.findGeneratedClass(SearchUserPage.class));
		startActivityForResult(intent, 1);
	}

	public static void callShowCreateTeamDialog(TeamLocation activity) {
		activity.showCreateTeamDialog();
	}

	/**
	 * MemberLocation gets only the team id, under the TeamId extra.
	 */
	private void openMemberLocation() {
		if (currentTeam == null || currentTeam.id == 0) {
			this.showNoTeamToast();
			return;
		}
		Intent intent = new Intent(this, ChatHelper.findGeneratedClass(MemberLocation.class));
		intent.putExtra("TeamId", currentTeam.id);
		startActivity(intent);
	}

	public static void callShowNoTeamToast(TeamLocation activity) {
		activity.showNoTeamToast();
	}

	private void showNoTeamToast() {
		Toast.makeText(this, "您还没有加入任何团队", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Every toolbar and popup button shares toolbarClickListener, which receives the clicked view.
	 * Each lookup is used without a null check, so all these ids must exist in team_location.
	 */
	private void bindViews() {
		mapView = (MapView) this.findViewById(R.id.TeamLocation_mapView);
		((TextView) findViewById(R.id.main_top_title)).setText("团队位置");
		findViewById(R.id.main_top_sign).setVisibility(View.VISIBLE);
		findViewById(R.id.main_top_sign).setOnClickListener(toolbarClickListener);
		findViewById(R.id.main_top_more).setOnClickListener(toolbarClickListener);
		findViewById(R.id.TeamLocation_tool_btn_refresh).setOnClickListener(toolbarClickListener);
		findViewById(R.id.TeamLocation_tool_btn_manage).setOnClickListener(toolbarClickListener);
		findViewById(R.id.TeamLocation_tool_btn_invite).setOnClickListener(toolbarClickListener);
		findViewById(R.id.TeamLocation_tool_btn_delete).setOnClickListener(toolbarClickListener);
		findViewById(R.id.TeamLocation_popup_btn_confirm).setOnClickListener(toolbarClickListener);
		findViewById(R.id.TeamLocation_popup_btn_cancel).setOnClickListener(toolbarClickListener);
		findViewById(R.id.TeamLocation_popup_btn_close).setOnClickListener(toolbarClickListener);
		findViewById(2131100272).setOnClickListener(toolbarClickListener);
	}

	/**
	 * Only two request and result pairs are handled. Request 1 with result 2 adds the user picked
	 * on the search screen, and request 41 with result 42 reloads the current team after
	 * DeleteMember. Anything else, including a cancelled screen, is ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1 && resultCode == 2) {
			final UserModel targetUser = (UserModel) data.getExtras().getSerializable("SearchUser");
			this.addMemberFromSearch(targetUser);
		} else if (requestCode == 41 && resultCode == 42) {
			this.quitTeam();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.team_location);
		memberService = new TeamJsonParser();
		teamService = new GroupApi();
		markerTeamMap = new SparseArray();
		this.bindViews();
		this.initMap();
		this.reloadTeamButtons();
		BaseApplicationList appList = BaseApplicationList.getInstance();
		appList.addActivity(this);
	}

	@Override
	protected void onPause() {
		// Stops location updates, position and compass drawing, and the shared map manager while
		// the screen is hidden; onResume undoes each step.
		BaseApplication app = (BaseApplication) this.getApplication();
		app.mapManager.getLocationManager().removeUpdates(locationListener);
		myLocationOverlay.disableMyLocation();
		myLocationOverlay.disableCompass();
		app.mapManager.stop();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Runs after onCreate, so locationListener and myLocationOverlay already exist here.
		BaseApplication app = (BaseApplication) this.getApplication();
		app.mapManager.getLocationManager().requestLocationUpdates(locationListener);
		myLocationOverlay.enableMyLocation();
		myLocationOverlay.enableCompass();
		app.mapManager.start();
		super.onResume();
	}

}
