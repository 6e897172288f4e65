/*
 * Screen that shows a paged list of nearby users' entries for the current user's location.
 * initViews asks for page 1; onLoadMore asks for the next page and onRefresh starts again from
 * page 1. Each request passes the same LookAroundResultCallback. showList either builds the
 * adapter, appends a page or replaces the rows, depending on the shared loadingMore flag. Static
 * helpers that take the activity as an argument let other classes read and change its private
 * state.
 */
package com.veltelix.travel.ui;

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
import com.veltelix.travel.model.WantModel;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.AppConfig;
import unnamed.ChatHelper;
import unnamed.LookAroundRefreshTrigger;
import unnamed.LookAroundResultCallback;
import unnamed.ModalPromptView;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.PositionApi;
import unnamed.ResponseCallback;
import unnamed.WantJsonParser;
import unnamed.WantListAdapter;

/**
 * 随便看看：一进来就发起获取附近用户列表的请求。
 */
@EActivity(R.layout.activity_look_around_main)
public class LookAroundMain extends BaseActivity implements OnLoadMoreListener,OnRefreshListener{
	/**
	 * Page numbers start at 1, and onRefresh resets to this value.
	 */
	private final int firstPage=1;
	/**
	 * Page most recently requested; onLoadMore increments it before fetching, so two load-mores
	 * after the first load request page 3.
	 */
	private int page=firstPage;
	/**
	 * True from onLoadMore until the next showList; it makes showList append rather than replace,
	 * and it makes locate return early.
	 */
	private boolean loadingMore=false;
	/**
	 * Created on first use in loadPage and reused for every later page.
	 */
	private PositionApi nearbyRequest;
	/**
	 * The same callback instance, built with this activity, is passed to every fetchNearby call.
	 */
	private ResponseCallback loadCallback=new LookAroundResultCallback(this);
	private WantJsonParser session;
	/**
	 * Created on the first non-empty result; later results append to it or replace its rows.
	 */
	private WantListAdapter adapter;
	@ViewById public BaseListView listView;
	@ViewById TextView titleView;
	private List items;
	/**
	 * Set on item click and restored in onResume, so returning to the screen scrolls back to the
	 * clicked row.
	 */
	public int selectedPosition=0;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		// This runs before the subclass sets the layout, so LookAroundMain_ posts the real body to
		// a Handler; by then backButton and titleView are bound.
		initViews();
		
		BaseApplicationList.getInstance().addActivity(this);
	}
	
	@ViewById Button backButton;
	

	
	/**
	 * Skipped during a load-more so an empty extra page does not wipe rows already shown;
	 * otherwise it clears the list and shows a prompt holding a refresh trigger.
	 */
	private void locate(){
		if(loadingMore) return;
		if(adapter!=null)adapter.clear();
		ModalPromptView.show(this, new LookAroundRefreshTrigger(this));
	}
	
	@UiThread void initViews(){
		backButton.setVisibility(View.VISIBLE);
		titleView.setText("随便看看");
		session=new WantJsonParser();
		loadPage(page);
	}
	
	
	@Override
	public void onLoadMore() {
		loadingMore=true;
		page++;
		loadPage(page);
	}


	@Override
	public void onRefresh() {
		page=firstPage;
		loadPage(page);
	}
	
	/**
	 * These static helpers take the activity explicitly and give other classes access to its
	 * private fields and to locate().
	 */
	public static WantJsonParser getSession(LookAroundMain instance){
		return instance.session;
	}

	public static void triggerLocate(LookAroundMain instance) {
		instance.locate();
	}

	public static boolean isLoadingMore(LookAroundMain instance) {
		return instance.loadingMore;
	}

	public static List getItems(LookAroundMain instance) {
		return instance.items;
	}

	public static void setItems(LookAroundMain instance, List items) {
		instance.items=items;
		
	}

	public static void setLoadingMore(LookAroundMain instance, boolean value) {
		instance.loadingMore=value;
	}
	
	private void showList(List items){
		
		// Null and empty results both go to the else branch.
		if(items!=null && !items.isEmpty()){
			if(adapter==null || listView==null){
				adapter=new WantListAdapter(this,items);
				listView.setAdapter(adapter);
				listView.setOnRefreshListener(this);
				listView.setOnLoadMoreListener(this);
			}else{
				// Each WantModel of the new page is added after the existing rows.
				if(loadingMore){
					for(int i=0;i<items.size();i++){
						WantModel item=(WantModel)items.get(i);
						adapter.addWant(item);
					}
				}else{
					// A non-append result replaces all rows and ends the pull-to-refresh state.
					adapter.setWants(items);
					listView.onRefreshComplete();
				}
			}	
		}else{
			// During a load-more, locate returns at once, so an empty final page only shows the
			// toast.
			locate();
			Toast.makeText(this, "没有数据",Toast.LENGTH_SHORT).show();
		}
		// Reset on every result so the next scroll can request another page, unless an empty
		// later page marked the end of the list.
		boolean noMoreData=loadingMore && (items==null || items.isEmpty());
		loadingMore=false;
		// For example, an empty page after onLoadMore sets this to true, while an empty refresh
		// sets it to false.
		listView.setNoMoreData(noMoreData);
	}
	
	private void loadPage(int p){
		if(nearbyRequest==null){
			nearbyRequest=new PositionApi();
		}
		// Degrees are scaled to millionths and truncated by the int cast, so 30.5 becomes
		// 30500000.
		int latitude=(int)(AppConfig.currentUser.location.locLatitude*1E6);
		int longitude=(int)(AppConfig.currentUser.location.locLongitude*1E6);
		long uid=AppConfig.currentUser.userID;
		// Requests page p with a page size of 10; the zeros are passed as they stand.
		nearbyRequest.fetchNearby(uid,latitude,longitude,0,0,p,10,loadCallback);
	}
	
	public static void showItems(LookAroundMain instance, List items) {
		instance.showList(items);
	}
	
	/**
	 * Remembers the row, reads the clicked WantModel, and opens the card screen with that user's
	 * id under "DBW_USERCARD_UID".
	 */
	@ItemClick 
	public void openPersonCard(int position) {
		selectedPosition=position;
		Object clickedObj=listView.getItemAtPosition(position);
		WantModel clickedItem=(WantModel)clickedObj;
		Intent intent=new Intent();
		intent.setClass(this, ChatHelper.findGeneratedClass(PersonInfoCard.class));
		long uid=clickedItem.user.userID;
    	Bundle bundle=new Bundle();
    	bundle.putLong("DBW_USERCARD_UID", uid);
        intent.putExtras(bundle);
        openActivity(intent);
	}
	
	@Click public void openTravelMain(){
		startActivity(new Intent(this,TravelMainActivity.class));
	}
	
	@Override
	protected void onResume() {
		//还原上次滚动到的条目
		listView.setSelection(selectedPosition);
		listView.requestFocus();
		super.onResume();
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// The back key opens TravelMainActivity and returns false without calling super.
		if(keyCode==android.view.KeyEvent.KEYCODE_BACK){
			Intent intent=new Intent(this,TravelMainActivity.class);
			startActivity(intent);
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
