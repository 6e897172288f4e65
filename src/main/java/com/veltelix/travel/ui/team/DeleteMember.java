/*
 * Shows a team's members in a window-sized list and sends a delete request for the tapped member.
 * setupWindow sizes the window, creates the API and parser, reads the team from the serialized
 * "TeamModel" extra and requests its member list with a loader built with this activity. Taps read
 * that team field, so they rely on setupWindow having run. The static methods give callback
 * classes access to the private fields.
 */
package com.veltelix.travel.ui.team;

import android.app.Activity;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.TeamModel;
import com.veltelix.travel.model.TeamUserModel;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.NoTitle;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import unnamed.DeleteMemberListLoader;
import unnamed.DeleteMemberLoader;
import unnamed.GroupApi;
import unnamed.ResponseCallback;
import unnamed.TeamJsonParser;
import unnamed.TeamUserAdapter;

/**
 * 删除人员组件
 */
@NoTitle
@EActivity(R.layout.delete_member)
public class DeleteMember extends Activity {
	
	@ViewById
	public ListView listView;
	
	private TeamModel team;
	private TeamUserAdapter helper;
	private GroupApi teamService;
	private TeamJsonParser memberService;
	
	private ResponseCallback deleteCallback = new DeleteMemberLoader(this);
	
	@AfterViews
	void init(){
		setupWindow();
		// setupWindow may only have been queued at this point, so registration can happen before
		// the window and team are set.
		BaseApplicationList.getInstance().addActivity(this);
	}
	/**
	 * 点击操作
	 */
	@ItemClick
	public void onMemberClick(int position){
		TeamUserModel item = (TeamUserModel)listView.getItemAtPosition(position);
		// A creator that is null or has user id 0 counts as team info not loaded, so a toast is
		// shown and no request is sent.
		if(team.createUser != null && team.createUser.userID!= 0){
			teamService.deleteMember(item.userID, team.id, deleteCallback);
		}else{
			Toast.makeText(this, "团队信息获取失败", Toast.LENGTH_SHORT).show();
		}
	}


	/**
	 * 异步窗口操作
	 */
	@UiThread
	void setupWindow(){
		Display display = getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = getWindow().getAttributes();  
		// For a 480x800 display this gives a window 384 wide and 480 tall.
		lp.height = (int) (display.getHeight() * 0.6); //设置窗口高度 
		lp.width = (int) (display.getWidth() * 0.8); //设置窗口宽度 
		lp.alpha = 1.0f; //透明度
		lp.dimAmount = 0.0f; //黑暗度
		
		getWindow().setAttributes(lp);
		
		teamService = new GroupApi();
		memberService = new TeamJsonParser();
		
		team = (TeamModel)getIntent().getExtras().getSerializable("TeamModel");
		// A null team or an id of 0 shows a toast instead of loading.
		if(team != null && team.id != 0){
			loadMembers(team.id);
		}else{
			Toast.makeText(this, "没有获取此团队信息", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * 加载团队列表
	 * @param groupID
	 */
	private void loadMembers(long groupID){
		teamService.showGroup(groupID, new DeleteMemberListLoader(this));
	}
	/**
	 * 关闭按钮事件
	 */
	@Click
	public void onClose(){
		// A caller that started this screen for a result receives code 42 in onActivityResult.
		setResult(42);
		finish();
	}

	// Static accessors for the callback classes.
	public static TeamJsonParser getMemberService(DeleteMember member) {
		return member.memberService;
	}

	public static TeamUserAdapter getHelper(DeleteMember member) {
		return member.helper;
	}

	public static void setHelper(DeleteMember member, TeamUserAdapter helper) {
		member.helper = helper;
	}

	public static TeamModel getTeam(DeleteMember member) {
		return member.team;
	}

	public static void loadMembers(DeleteMember member, long groupID) {
		member.loadMembers(groupID);
	}
}
