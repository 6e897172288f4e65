/*
 * Activity that shows a group chat's members and a grid of invite labels. onCreate reads the group
 * ID and chat name from the intent and creates the ChatRoomApi. showGroup then builds the label
 * grid and requests the member list with a ChatInfoLoadCallback; without a non-zero ID and a
 * non-empty name it only shows a toast. addMemberViews lays out members four per row from the
 * GroupModel in group, and static accessors expose the group, name, service, dialog and listeners
 * to outside code holding this activity. Back, close and the back key all finish with result code
 * 4, and a result from request 1 can trigger a member reload.
 */
package com.veltelix.travel.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.GroupModel;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.widget.RoundImageView;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatInfoLoadCallback;
import unnamed.ChatInfoQuitCallback;
import unnamed.ChatInfoCheckCallback;
import unnamed.ChatInfoConfirmListener;
import unnamed.InviteMemberClickListener;
import unnamed.ChatInfoEmptyClickListener;
import unnamed.ChatInfoDeleteMemberClick;
import unnamed.MemberEntry;
import unnamed.MessageDialogRequest;
import unnamed.AppConfig;
import unnamed.StringUtils;
import unnamed.ChatRoomApi;
import unnamed.ResponseCallback;

@EActivity(2130903064)
public class ChatInfo extends Activity {

	// 群聊
	private GroupModel group;

	//群聊ID
	private long groupId = 0;

	//群聊名称
	private String chatName;

	/**
	 * Created in onCreate before showGroup, which uses it through loadGroup.
	 */
	private ChatRoomApi groupService;

	/**
	 * Assigned by showExitDialog and replaceable through setExitDialog.
	 */
	private MessageDialogRequest exitDialog;

	// 需求列表
	@ViewById
	LinearLayout wantContainer;

	// 成员列表
	@ViewById
	public LinearLayout memberContainer;

	@ViewById
	TextView memberCountText;

	@ViewById
	public TextView chatNameText;
	
	/**
	 * loadListener serves member loads; refreshListener and leaveListener are only handed out
	 * through their static getters.
	 */
	private ResponseCallback loadListener = new ChatInfoLoadCallback(this);

	private ResponseCallback refreshListener = new ChatInfoQuitCallback(this);
	
	private ResponseCallback leaveListener = new ChatInfoCheckCallback(this);

	public static GroupModel getGroup(ChatInfo context) {
		return context.group;
	}

	public static String getChatName(ChatInfo context) {
		return context.chatName;
	}

	public static MessageDialogRequest getExitDialog(ChatInfo context){
		return context.exitDialog;
	}

	/**
	 * Replaces the model that addMemberViews reads; group starts null, so it must be set before
	 * refreshMembers is called.
	 */
	public static void setGroup(ChatInfo context, GroupModel group){
		context.group = group;
	}


	public static ChatRoomApi getGroupService(ChatInfo context){
		return context.groupService;
	}

	public static ResponseCallback getRefreshListener(ChatInfo context){
		return context.refreshListener;
	}

	public static ResponseCallback getLeaveListener(ChatInfo context){
		return context.leaveListener;
	}

	/**
	 * Appends rows to memberContainer without removing the rows already there.
	 */
	public static void refreshMembers(ChatInfo context) {
		context.addMemberViews();
	}

	public static void reloadGroup(ChatInfo context) {
		context.loadGroup();
	}

	public static void setExitDialog(ChatInfo context, MessageDialogRequest exitDialog){
		context.exitDialog = exitDialog;
	}
	/**
	 * 获取需求列表
	 */
	private List buildWants() {

		// Holds one entry per configured want category, with the category code as tag and its name
		// as label.
		List memberLable = new ArrayList();
		
		for (int i = 0; i < AppConfig.wantCategories.size(); i++) {

			MemberEntry wantItem = new MemberEntry(this);
			wantItem.tag = AppConfig.wantCategories.get(i).code;
			wantItem.label = AppConfig.wantCategories.get(i).name;

			memberLable.add(wantItem);
		}

		MemberEntry selfEntry = new MemberEntry(this);
		// Two fixed entries follow the categories, tagged one and two past the category count.
		// With 6 categories they get tags 7 and 8, and the list has 8 entries.
		selfEntry.tag = AppConfig.wantCategories.size() + 1;
		selfEntry.label = "同行";
		
		MemberEntry relativeEntry = new MemberEntry(this);
		relativeEntry.tag = AppConfig.wantCategories.size() + 2;
		relativeEntry.label = "联系人";
		
		memberLable.add(selfEntry);
		memberLable.add(relativeEntry);

		return memberLable;
	}

	/**
	 * 构建需求标签表格，每行四个
	 * 
	 * @param results
	 */
	private void addWantRows(List results) {

		// 外层布局
		LinearLayout.LayoutParams tableParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		tableParams.gravity = Gravity.CENTER;

		// 行布局
		LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
				AppConfig.screenWidth / 5, AppConfig.screenWidth / 8);
		// rowIndex is incremented before the first row is built, so rows are numbered from 2.
		// Matching parity of rowIndex and column j picks one background and mismatched parity the
		// other, giving a checkerboard: row 2 column 0 matches, row 3 column 0 does not. Each
		// label is a fifth of the screen wide and an eighth tall, so a 720-pixel screen gives 144
		// by 90.
		int rowIndex = 1;
		// Steps four entries per row, and the inner loop stops after the last entry, so 10 entries
		// give rows of 4, 4 and 2.
		for (int i = 0; i < results.size(); i = i + 4) {
			rowIndex++;
			LinearLayout tableRow = new LinearLayout(this); // 创建一行
			tableRow.setOrientation(LinearLayout.HORIZONTAL);

			// 循环摸板
			for (int j = 0; j < 4; j++) {
				
				Button labelButton = new Button(this);
				labelButton.setText(((MemberEntry) results.get(i + j)).label);
				labelButton.setTextColor(Color.WHITE);
				labelButton.setTextSize(12);
				if ((StringUtils.isEven(rowIndex) && StringUtils.isEven(j))
						|| (!StringUtils.isEven(rowIndex) && !StringUtils
								.isEven(j))) {
					labelButton.setBackgroundResource(2130837631);
				} else {
					labelButton.setBackgroundResource(2130837629);
				}

				// The listener receives the list, the row start i and the column j; this button's
				// position in results is i + j.
				labelButton.setOnClickListener(new InviteMemberClickListener(this, results, i, j));

				// Every button shares one LayoutParams object, so the 1-pixel margins apply to all
				// of them.
				rowParams.setMargins(1, 1, 1, 1);
				tableRow.addView(labelButton, rowParams);

				if (i + j + 1 == results.size()) {
					break;
				}
			}

			wantContainer.addView(tableRow, tableParams);
		}
	}

	/**
	 * 加载群成员
	 */
	private void loadGroup() {
		// 动态加载列表数据
		groupService.getMembersByRoom(groupId, loadListener);
	}

	/**
	 * 设置结果并关闭
	 */
	private void closeWithResult() {

		// 返回是否重建列表标记
		this.setResult(4, getIntent()
				.putExtra("parameterIsDelete", false));
		// Every close path gives the caller result code 4 with parameterIsDelete set to false.
		this.finish();
	}

	/**
	 * 加载成员
	 */
	private void addMemberViews() {

		// 外层布局
		LinearLayout.LayoutParams tableParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Member cells are a fifth of the screen wide and a quarter tall, with margins of 1/80 of
		// the width on every side; a 720-pixel screen gives 144 by 180 with 9-pixel margins.
		tableParams.gravity = Gravity.CENTER;

		// 行布局
		LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
				AppConfig.screenWidth / 5, AppConfig.screenWidth / 4);

		rowParams.setMargins(AppConfig.screenWidth / 80, AppConfig.screenWidth / 80,
				AppConfig.screenWidth / 80, AppConfig.screenWidth / 80);

		// Builds rows of four from group.umList. An empty list adds no row and leaves the count
		// label unchanged.
		for (int i = 0; i < group.umList.size(); i = i + 4) {

			LinearLayout tableRow = new LinearLayout(this); // 创建一行
			tableRow.setOrientation(LinearLayout.HORIZONTAL);

			// 循环摸板
			for (int j = 0; j < 4; j++) {
				// 自定义布局
				View convertView = new View(this);
				// Each cell inflates its own layout holding the head image, the delete button and
				// the name.
				convertView = LayoutInflater.from(this).inflate(
						2130903065, null);

				RoundImageView headImage = (RoundImageView) convertView
						.findViewById(R.id.member_head_image);
				ImageView memberDeleteButton = (ImageView) convertView
						.findViewById(R.id.member_delete_button);

				TextView memberName = (TextView) convertView
						.findViewById(R.id.member_name);

				// Shows the member's icon from iconURL in the round image, using the shared
				// application image loader.
				BaseApplication.imageLoader.display(headImage,
						((UserModel) group.umList.get(i+j)).iconURL);
				
				memberName.setText(((UserModel) group.umList.get(i+j)).account);

				convertView.setOnClickListener(new ChatInfoEmptyClickListener(this));
				// The delete listener receives the row start i and the column j; the member's
				// index in umList is i + j.
				memberDeleteButton.setOnClickListener(new ChatInfoDeleteMemberClick(this, i, j));
				tableRow.addView(convertView, rowParams);

				if (i + j + 1 == group.umList.size()) {
					break;
				}
			}

			memberContainer.addView(tableRow, tableParams);
			// Set once per row, so after the loop the label shows the member total, e.g. (7).
			memberCountText.setText("("+group.umList.size()+")");
		}
	}

	@UiThread
	void showGroup() {
		if(groupId!=0&&StringUtils.isNotEmpty(chatName)){
			addWantRows(buildWants());
			loadGroup();
		}else{
			Toast toast = Toast.makeText(this, "没有传入群聊ID", Toast.LENGTH_SHORT);
			toast.show(); 
		}
	}

	/**
	 * 确定退出群
	 */
	@Click
	public void showExitDialog(){
		String dialogTitle = "是否退出该群？";
		 exitDialog = new MessageDialogRequest(this,
				 new ChatInfoConfirmListener(this) ,dialogTitle, null, null);

		exitDialog.show();
	}

	@Click
	public void onBackClick(){
		closeWithResult();
	}

	@Click
	public void onCloseClick(){
		closeWithResult();
	}
	
	/**
	 * 选择联系人回调
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Members are reloaded only for request 1, result code 2, and an InviteMemberIsRefresh
		// extra that is true.
		if (requestCode == 1) {
			if (resultCode == 2) {
				
				if (data.getBooleanExtra("InviteMemberIsRefresh", false)) {
					
					loadGroup();
				}
			}
		}
	}

	/*
	 * 重写创建
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Missing extras give ID 0 and a null name, which showGroup treats as absent.
		this.groupId = this.getIntent().getLongExtra("parameterGroupID", 0);
		this.chatName = this.getIntent().getStringExtra("parameterChatName");
		// The service must exist before showGroup runs, because showGroup calls loadGroup.
		groupService = new ChatRoomApi();
		
		showGroup();
		
		// 注册应用
		BaseApplicationList.getInstance().register(this);
	}
	
	/*
	 * 处理返回动作
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key finishes through closeWithResult, and true is returned so the system does
		// not handle the key as well.
		if (keyCode == KeyEvent.KEYCODE_BACK) { 	// 屏蔽返回键
			this.closeWithResult();
		} else {
			return super.onKeyDown(keyCode, event);
		}
		
		return true;	// 拦截返回事件
	}	
}
