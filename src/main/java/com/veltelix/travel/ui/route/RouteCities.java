/*
 * Lists trips for the city in the "param_from_index" extra, with sort buttons, pull-to-refresh and
 * paging. initViews reads that RouteIndexDataModel, takes its type as routeType to pick the title,
 * creates JiebanApi and requests the first page. showRoutes then builds the RouteListAdapter,
 * replaces its items or appends to them. sortKey, pageIndex and loadingMore are shared by the sort
 * handlers, onRefresh and onLoadMore. loadRoutes requests indexData.cityID with the current
 * sortKey, routeType and pageIndex, 20 per page.
 */
package com.veltelix.travel.ui.route;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.RouteIndexDataModel;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.CompanionTrip;
import unnamed.JiebanApi;
import unnamed.ModalPromptView;
import unnamed.ChatHelper;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.ResponseCallback;
import unnamed.RouteCitiesLoadCallback;
import unnamed.RouteCitiesRefreshListener;
import unnamed.RouteListAdapter;
import unnamed.TravelJsonParser;

/**
 * 按城市展示的行程列表
 */
@EActivity(R.layout.activity_route_cities)
public class RouteCities extends BaseActivity implements OnLoadMoreListener, OnRefreshListener{
	@ViewById public BaseListView routeListView;
	//界面头部标题
	@ViewById TextView titleText;
	//时间排序
	@ViewById Button timeButton;
	//最近排序
	@ViewById Button cityButton;
	//扩展排列
	@ViewById Button extraSortButton;
	//位置排列
	@ViewById Button positionButton;
	//性别排序
	@ViewById Button sexButton;
	/**
	 * Initial sort key; loadRoutes replaces it when a handler passes a different one.
	 */
	private String sortKey="time";
	//定义两个用来判定数据加载类型的变量
	private String routeType = "target_city";
	public int pageIndex=1;
	public final int pageSize=20;
	/**
	 * Set by onLoadMore and cleared at the end of showRoutes.
	 */
	private boolean loadingMore=false;
	/**
	 * Last clicked row, restored in onResume.
	 */
	public int selectedPosition=0;
	RouteListAdapter cityAdapter;
	public TravelJsonParser pageLoader;
	JiebanApi cityRequest;
	ResponseCallback pageCallback;
	public RouteIndexDataModel indexData;
	//构造函数，初始化回调监听
	public RouteCities(){
		pageCallback=new RouteCitiesLoadCallback(RouteCities.this);
	}

	/**
	 * Static accessors expose private state and showRoutes to code given this activity.
	 */
	public static String getSortKey(RouteCities cities) {
		return cities.sortKey;
	}

	public static void doShowRoutes(RouteCities cities, List list) {
		cities.showRoutes(list);
	}

	public static void setLoadingMore(RouteCities cities, boolean loadingMore) {
		cities.loadingMore = loadingMore;
	}

	public static boolean isLoadingMore(RouteCities cities) {
		return cities.loadingMore;
	}

	public static String getRouteType(RouteCities cities) {
		return cities.routeType;
	}
	
	/**
	 * 加载行程列表
	 * @param page 第几页
	 * @param sortkey 列表排序类型
	 */
	private void loadRoutes(int page,String sortkey) {
		// Switching sort empties the current list first. The request then reads the pageIndex
		// field, which every caller sets before calling.
		if(sortkey != this.sortKey){
			//先清除目前所有数据
			if(cityAdapter!=null){
				cityAdapter.clear();
			}
			this.sortKey=sortkey;
		}
		cityRequest.getList(indexData.cityID,this.sortKey,routeType, pageIndex, pageSize, pageCallback);
	}

	/**
	 * 展示行程列表
	 */
	private void showRoutes(List cities) {
		// For a null or empty result, reloadRoutes clears the list and prompts only outside
		// load-more, while the toast always shows.
		if((cities==null)||(cities.isEmpty())){//暂无数据
			reloadRoutes();
			Toast.makeText(RouteCities.this, "没有数据", Toast.LENGTH_SHORT).show();
		}else if(cityAdapter!=null&&routeListView!=null){//已有列表
			if(loadingMore){//加载更多，追加数据
				for(int i=0;i<cities.size();i++){
					cityAdapter.addItem((CompanionTrip)cities.get(i));
				}
			}else{//刷新则重置
				cityAdapter.replaceItems(cities);
				routeListView.onRefreshComplete();
			}
		}else{//第一次加载数据
			// The first non-empty result creates the adapter, and only then are refresh and
			// load-more registered on the list.
			cityAdapter=new RouteListAdapter(this, cities);
			routeListView.setAdapter(cityAdapter);
			routeListView.setOnRefreshListener((OnRefreshListener)this);
			routeListView.setOnLoadMoreListener((OnLoadMoreListener)this);
		}
		//重置刷新状态
		routeListView.setNoMoreData(loadingMore&&((cities==null)||(cities.isEmpty())));
		// setNoMoreData above reads loadingMore before this reset: an empty load-more page sets it
		// true, and any other result sets it false.
		loadingMore=false;
	}
	
	/**
	 * 刷新列表
	 */
	private void reloadRoutes(){
		// Outside load-more, the adapter is emptied and a modal prompt is shown with a refresh
		// listener; during load-more nothing changes.
		if(!loadingMore){
			//首先情况列表中所有的数据
			if(cityAdapter!=null){
				cityAdapter.clear();
			}
			ModalPromptView.show(this, new RouteCitiesRefreshListener(RouteCities.this));
		}
	}
	
	/**
	 * 上拉加载更多
	 */
	@Override
	public void onLoadMore() {
		// The flag is set first so the result is appended; pageIndex grows by one per call.
		loadingMore=true;
		pageIndex++;
		loadRoutes(pageIndex,sortKey);
	}

	/**
	 * 进入指定行程详情
	 * @param position 指定行程下标
	 */
	@ItemClick
	public void onRouteClick(int position){
		selectedPosition=position;
		//运行携带参数的跳转
		Intent intent = null;
		// Opens the details page for this row, passing the trip's partnerId under ROUTE_ID.
		intent = new Intent(RouteCities.this, ChatHelper.findGeneratedClass(RouteDetails.class));
		//添加参数
		CompanionTrip jieban=(CompanionTrip)routeListView.getItemAtPosition(position);
		intent.putExtra("ROUTE_ID", jieban.partnerId);
		//定义跳转
		openPage(intent);
	}
	
	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {
		// Goes back to page 1 with the current sort; with loadingMore false, the result replaces
		// the list.
		pageIndex = 1;
		loadRoutes(pageIndex,sortKey);
	}
	
	@AfterViews
	void initViews(){
		// Registration happens here, after the views are bound, since this class has no onCreate
		// override.
		BaseApplicationList.getInstance().addActivity(this);
		//接受参数
		Bundle bundle=getIntent().getExtras();
		// The model's type sets routeType. target_city titles the page 去往 plus the city name,
		// now_city puts the name before 出发, and any other type leaves the title unchanged.
		indexData=(RouteIndexDataModel)bundle.getSerializable("param_from_index");	
		routeType=indexData.type;
		if(routeType.equals("target_city")){
			titleText.setText("去往 "+indexData.cityName);
		}else if(routeType.equals("now_city")){
			titleText.setText(indexData.cityName+" 出发");
		}

		// Created before the first loadRoutes, which needs it, as do the sort handlers and the
		// list listeners attached later.
		if(cityRequest==null){
			cityRequest=new JiebanApi();
		}
		loadRoutes(pageIndex,sortKey);//加载行程列表
	}
	
	/**
	 * 返回按钮的点击监听
	 */
	@Click
	public void onBackClick(){
		closePage();
	}
	/**
	 * 时间排序点击事件
	 */
	@Click
	public void onTimeSortClick(){
		// Each sort handler resets all four sort buttons, marks its own, goes back to page 1 and
		// loads with its key; a key different from sortKey clears the list before the request.
		resetSortButtons();
		timeButton.setBackgroundResource(R.drawable.nav_button_left_selected);
		pageIndex = 1;
		loadRoutes(pageIndex,"time");
	}
	
	/**
	 * 最近排序点击事件
	 */
	@Click
	public void onCitySortClick(){
		resetSortButtons();
		cityButton.setBackgroundResource(R.drawable.nav_button_left_selected);
		pageIndex = 1;
		loadRoutes(pageIndex,"city");
	}
	
	
	/**
	 * 性别排序点击事件
	 */
	@Click
	public void onSexSortClick(){
		resetSortButtons();
		sexButton.setBackgroundResource(R.drawable.nav_button_left_selected);
		pageIndex = 1;
		loadRoutes(pageIndex,"sex");
	}
	
	/**
	 * 位置排序点击事件
	 */
	@Click
	public void onPositionSortClick(){
		resetSortButtons();
		positionButton.setBackgroundResource(R.drawable.nav_button_left_selected);
		pageIndex = 1;
		loadRoutes(pageIndex,"position");
	}
	
	/**
	 * 重置排序按钮
	 */
	void resetSortButtons() {
		timeButton.setBackgroundResource(R.drawable.nav_button_left);
		cityButton.setBackgroundResource(R.drawable.nav_button_left);
		sexButton.setBackgroundResource(R.drawable.nav_button_left);
		positionButton.setBackgroundResource(R.drawable.nav_button_left);
	}
	
	@Override
	protected void onResume() {
		// Restores the last clicked row before the base onResume.
		routeListView.setSelection(selectedPosition);
        routeListView.requestFocus();
		super.onResume();
	}
}
