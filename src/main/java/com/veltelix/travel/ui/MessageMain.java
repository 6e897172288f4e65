package com.veltelix.travel.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.ui.chat.ChatRoom;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.ItemLongClick;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.AppConfig;
import unnamed.ChatHelper;
import unnamed.ChatListAdapter;
import unnamed.MessageAlertCallback;
import unnamed.MessageApi;
import unnamed.MessageChatConfirmListener;
import unnamed.MessageCountCallback;
import unnamed.MessageDialogRequest;
import unnamed.MessageMainHandler;
import unnamed.MessageLoadTask;
import unnamed.MessageMoreLoadTask;
import unnamed.MessageNoticeCallback;
import unnamed.MessageRefreshTask;
import unnamed.MessageSystemMessageCallback;
import unnamed.MessageUserCardOpener;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.OnUserClickListener;
import unnamed.PhotoNoteApi;

/**
 * 消息首页
 *
 */
@EActivity(R.layout.activity_message_main)
public class MessageMain extends BaseActivity implements 
			OnLoadMoreListener,OnRefreshListener{
	
	/**
	 * Page numbering starts at 1; the tasks read and write page through getPage and setPage.
	 */
	private final int firstPage=1;
	private int page=firstPage;
	@ViewById public BaseListView listView;
	@ViewById public ImageView avatar;
	@ViewById Button actionButton;
	@ViewById Button homeButton;
	@ViewById Button sysMsgButton;
	@ViewById public ImageView bannerView;
	@ViewById TextView titleView;
	/**
	 * Static, so the last MessageMain created replaces the handler other code sends messages to.
	 */
	public static MessageMainHandler messageReceiver;
	private MessageDialogRequest deleteDialog;
	private ChatListAdapter adapter;
	private MessageLoadTask loadTask;
	private MessageRefreshTask refreshTask;
	private MessageMoreLoadTask sendTask;
	private List messages;
	
	private OnUserClickListener itemCallback=new MessageUserCardOpener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//load default title first
		showTitle();
		
		//接收消息的 Handler
		messageReceiver=new MessageMainHandler(this);
		
		// Clears every notification from this app each time the screen is created.
		NotificationManager nm=(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);  
		//清除所有的通知
		nm.cancelAll();
		
		BaseApplicationList.getInstance().addActivity(this);
	}
	
	
	/**
	 * Runs once from binding and again on every onResume, each time starting a new
	 * MessageLoadTask.
	 */
	@AfterViews public void loadMessages(){
		loadTask=new MessageLoadTask(this);
		loadTask.execute();
	}
	
	/**
	 * Builds the adapter on the first non-empty result; later results replace the items and end
	 * the pull-to-refresh state.
	 */
	private void showList(List items){
		if(items!=null && !items.isEmpty()){
			// When listView is null this branch still calls setAdapter on it.
			if(adapter==null || listView==null){
				adapter=new ChatListAdapter(this,items,itemCallback);
				listView.setAdapter(adapter);
				listView.setOnRefreshListener(this);
				listView.setOnLoadMoreListener(this);
			}else{
				adapter.setItems(items);
				listView.onRefreshComplete();
			}
		}else{
			// On an empty result the adapter keeps its old items and the refresh indicator is not
			// cleared.
			Toast.makeText(this, "您暂时没有消息",Toast.LENGTH_SHORT).show();
		}
	}
	
	@Click public void openSystemMessage(){
		startActivity(new Intent(this,
				ChatHelper.findGeneratedClass(SystemMessage.class)));
	}
	
	@Click public void openMessageRoute(){
		Intent intent=new Intent();
		intent.setClass(this, ChatHelper.findGeneratedClass(MessageRoute.class));
		openActivity(intent);
	}

	
	/**
	 * Sends message code 2 to HomePage.updateHelper, which must already exist when this screen
	 * opens.
	 */
	@UiThread void showTitle(){
		titleView.setText("我的消息");
		Message m=new Message();
		m.what=2;
		HomePage.updateHelper.sendMessage(m);
	}
	
	
	
	/**
	 * 显示消息列表
	 */
	public static void showMessagesOf(MessageMain instance, List list) {
		instance.showList(list);
	}
	
	
	@Override
	public void onRefresh() {
		refreshTask=new MessageRefreshTask(this);
		refreshTask.execute();
	}
	
	public static int getPage(MessageMain instance){
		return instance.page;
	}


	public static ChatListAdapter getAdapter(MessageMain instance){
		return instance.adapter;
	}

	public static void setPage(MessageMain instance, int page) {
		instance.page=page;
		
	}

	@Override
	public void onLoadMore() {
		sendTask=new MessageMoreLoadTask(this);
		sendTask.execute();
	}


	/**
	 * A long press asks for confirmation; the chosen ChatModel goes to the confirm listener.
	 */
	@ItemLongClick public void confirmDelete(int position) {
		Object obj=listView.getItemAtPosition(position);
		ChatModel item=(ChatModel)obj;
		deleteDialog=new MessageDialogRequest(this, 
				new MessageChatConfirmListener(this,item), "您确定删除 吗？", "删除", "取消");
		deleteDialog.show();
	}
	
	public static List getMessages(MessageMain instance) {
		return instance.messages;
	}


	public static MessageLoadTask getLoadTask(MessageMain instance) {
		return instance.loadTask;
	}


	public static void setLoadTask(MessageMain instance, MessageLoadTask task) {
		instance.loadTask=task;
		
	}


	public static void setMessages(MessageMain instance, List list) {
		instance.messages=list;
	}


	@Click public void openTravelMain(){
		startActivity(new Intent(this,TravelMainActivity.class));
	}
	
	@Override
	protected void onResume() {
		loadMessages();
		super.onResume();
	}
	
	/**
	 * CLEAR_TOP reuses an existing ChatRoom in the task and closes the activities above it.
	 */
	@ItemClick public void openChat(int position) {
		Object clickedObj=listView.getItemAtPosition(position);
		ChatModel clickedItem=(ChatModel)clickedObj;
		Intent intent=new Intent(this,ChatHelper.findGeneratedClass(ChatRoom.class));
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		Bundle bundle=new Bundle();
		// ChatModel must be Serializable to be sent in the bundle.
		bundle.putSerializable("parameterChatModel", clickedItem);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	@AfterViews void styleActionButton(){
		actionButton.setBackgroundResource(R.drawable.bottom_btn_bg);
	}
	
	/**
	 * Back opens TravelMainActivity and consumes the key, so this screen stays on the back stack.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		boolean keyHandled=false;
		if(keyCode==android.view.KeyEvent.KEYCODE_BACK){
			startActivity(new Intent(this,TravelMainActivity.class));
			return true;
		}
		keyHandled=super.onKeyDown(keyCode, event);
		return keyHandled;
	}
	
	/*
	 * 获取各类未读消息数
	 */
	@AfterViews void initViews(){
		loadDialogs();
	}
	
	/**
	 * Starts four independent requests for unread counts; their callbacks may complete in any
	 * order.
	 */
	private void loadDialogs(){
		MessageApi api=new MessageApi(this);
		api.getMessageTeam(new MessageAlertCallback(this));
		api.getAllMessages(new MessageSystemMessageCallback(this));
		api.getMessageRoute(new MessageNoticeCallback(this));
		//获取照片未读留言
		PhotoNoteApi pna=new PhotoNoteApi(this);
		pna.getUnreadNum(AppConfig.currentUser.userID,new MessageCountCallback(this));
	}
}
