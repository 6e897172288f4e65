/*
 * Lists the members of one team, identified by the long "TeamId" extra, in a window sized to part
 * of the screen. initWindow sizes the window, creates the API and parser and calls loadData, which
 * is marked for the UI thread and so may run later. loadData requests the group through the API
 * with a loader built with this activity. The static methods let callbacks read the parser and
 * store the list adapter.
 */
package com.veltelix.travel.ui.team;

import android.app.Activity;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplicationList;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.NoTitle;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import unnamed.GroupApi;
import unnamed.MemberLocationLoader;
import unnamed.TeamJsonParser;
import unnamed.TeamMemberAdapter;

/**
 * 查询团队人员位置信息
 */
@NoTitle
@EActivity(R.layout.member_location)
public class MemberLocation extends Activity {
	
	@ViewById
	public ListView listView;
	
	private long teamId;
	private TeamMemberAdapter locationHelper;
	private GroupApi teamService;
	private TeamJsonParser memberService;

	@AfterViews
	void initWindow(){
		Display display = getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = getWindow().getAttributes();  
		// For example, a 480x800 display gives a window 384 wide and 480 tall.
		lp.height = (int) (display.getHeight() * 0.6); //设置窗口高度 
		lp.width = (int) (display.getWidth() * 0.8); //设置窗口宽度 
		lp.alpha = 1.0f; //透明度
		lp.dimAmount = 0.0f; //黑暗度
		getWindow().setAttributes(lp);
		
		// A missing extra yields the default 0, which loadData treats as no team.
		teamId = getIntent().getLongExtra("TeamId", 0);
		teamService = new GroupApi();
		memberService = new TeamJsonParser();
		loadData();
	}
	
	/**
	 * 加载数据
	 */
	@UiThread
	void loadData(){
		if(teamId != 0){
			loadMembers(teamId);
		}else{
			Toast.makeText(this, "没有获取此团队信息", Toast.LENGTH_SHORT).show();
		}
		
		// Registration comes after the load request, so while loadData is queued the activity is
		// not yet in the shared list.
		BaseApplicationList.getInstance().addActivity(this);
	}
	
	/**
	 * 点击操作
	 */
	@ItemClick
	public void onMemberClick(int position){
		
	}
	
	/**
	 * 加载团队列表
	 * @param groupID
	 */
	private void loadMembers(long groupID){
		teamService.showGroup(groupID, new MemberLocationLoader(this));
	}
	
	/**
	 * 关闭按钮事件
	 */
	@Click
	public void onClose(){
		finish();
	}

	// Static accessors for the callback classes.
	public static TeamJsonParser getMemberService(MemberLocation location) {
		return location.memberService;
	}

	public static TeamMemberAdapter getLocationHelper(MemberLocation location) {
		return location.locationHelper;
	}

	public static void setLocationHelper(MemberLocation location, TeamMemberAdapter locationHelper) {
		location.locationHelper = locationHelper;
	}
}
