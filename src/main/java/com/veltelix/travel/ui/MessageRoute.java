/*
 * Trip-messages screen that lists unread route messages from a MessageStore. After the views are
 * bound, initViews registers the activity, sets the title and loads the list once. Clicking a row
 * opens JoinedPerson for that trip. The buttons open the message list or the system message
 * screen, or close this screen.
 */
package com.veltelix.travel.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.ui.route.JoinedPerson;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.ChatHelper;
import unnamed.CompanionTrip;
import unnamed.MessageStore;
import unnamed.TravelRecordAdapter;

/**
 * 路线消息界面
 *
 */
@EActivity(R.layout.activity_message_route)
public class MessageRoute extends BaseActivity{
	@ViewById RelativeLayout emptyView;
	@ViewById Button messageButton;
	@ViewById Button backButton;
	@ViewById Button chatButton;
	@ViewById TextView titleView;
	@ViewById Button systemMessageButton;
	@ViewById BaseListView listView;
	
	/**
	 * Runs after the views are bound, because it sets text and styles directly on the view fields.
	 */
	@AfterViews void initViews(){
		BaseApplicationList.getInstance().addActivity(this);
		titleView.setText("行程");
		systemMessageButton.setBackgroundResource(R.drawable.bottom_btn_bg);
		// Must exist before loadRoutes, which reads from it.
		routeModel=new MessageStore();
		// The empty view stays hidden even when no messages are found; that case shows only a
		// toast.
		emptyView.setVisibility(View.GONE);
		loadRoutes(1);
	}
	
	/**
	 * The page argument is not used in the body. The adapter is built only on the first non-empty
	 * result; if the adapter already exists, the list is left unchanged.
	 */
	private void loadRoutes(int page){
		routes=routeModel.listUnreadRouteMessages();
		if(routes!=null && !routes.isEmpty()){
			if(adapter==null || listView==null){
				adapter=new TravelRecordAdapter(this,routes);
				listView.setAdapter(adapter);
				// Messages are marked read only after they have been placed in the list.
				routeModel.markRouteMessagesRead();
			}
		}else{
				Toast.makeText(this, "暂无信息",Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Reads the clicked CompanionTrip and passes its partnerId under "ROUTE_ID".
	 */
	@ItemClick public void openJoinedPerson(int position) {
		Object clickedObj=listView.getItemAtPosition(position);
		CompanionTrip clickedItem=(CompanionTrip)clickedObj;
		Intent intent=new Intent(this,ChatHelper.findGeneratedClass(JoinedPerson.class))
				.putExtra("ROUTE_ID", clickedItem.partnerId);
		openActivity(intent);
	}
	
	private TravelRecordAdapter adapter;
	private List routes;
	private MessageStore routeModel;
	private int selectedPosition;
	
	@Click public void openMessages(){
		Intent intent=new Intent();
		intent.setClass(this, ChatHelper.findGeneratedClass(MessageMain.class));
		startActivity(intent);
	}
	
	@Click public void openSystemMessage(){
		startActivity(new Intent(this,
				ChatHelper.findGeneratedClass(SystemMessage.class)));
	}
	
	@Click public void goBack(){
		closeActivity();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		boolean keyHandled=false;
		// The back key closes the screen and returns true, so super never sees the event.
		if(keyCode==android.view.KeyEvent.KEYCODE_BACK){
			closeActivity();
			return true;
		}
		keyHandled=super.onKeyDown(keyCode, event);
		return keyHandled;
	}
	
	@Override
	protected void onResume() {
		listView.setSelection(selectedPosition);
		listView.requestFocus();
		super.onResume();
	}
}
