/*
 * Activity that lists a user's room prices for the day, with tab buttons that open sibling hotel
 * pages. After views are bound, initViews registers the activity and replaces commonModel with the
 * serialized model from the intent extras. It then fills the account and current-time labels and
 * calls loadPrices, which passes a TodayPriceCallback built with this activity as the response
 * listener. Outside code holding the activity reaches the private PlaceParser through getStore and
 * rebuilds the list through refreshList. Each tab handler forwards the same commonModel under
 * parameterCommonHotelData, while the person button passes only the user ID.
 */
package com.veltelix.travel.ui.bnb;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.BnbCommonModel;
import com.veltelix.travel.ui.PersonInfoCard;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;

import unnamed.ChatHelper;
import unnamed.DateUtil;
import unnamed.RoomAdapter;
import unnamed.RoomSelectCallback;
import unnamed.HotelApi;
import unnamed.PlaceParser;
import unnamed.ResponseCallback;
import unnamed.TodayPriceCallback;
import unnamed.TodayPriceRoomSelectListener;

@EActivity(2130903059)
public class TodayPrice extends BaseActivity {

	/**
	 * Created in initViews, so loadPrices can only run after that point.
	 */
	private HotelApi priceLoader;

	public BnbCommonModel commonModel;

	private RoomAdapter adapter;
	
	private PlaceParser store;

	@ViewById
	BaseListView priceList;
	
	@ViewById
	Button backButton;

	@ViewById
	Button aroundButton;

	@ViewById
	Button environmentButton;

	@ViewById
	Button mainButton;

	@ViewById
	Button todayTabButton;

	@ViewById
	Button judgeButton;

	@ViewById
	Button personButton;
	
	
	@ViewById
	RelativeLayout emptyLayout;


	@ViewById
	TextView accountText;

	@ViewById
	TextView dateText;

	/**
	 * Both listeners are built at field initialisation with a reference to this activity, so they
	 * already exist before initViews runs.
	 */
	private ResponseCallback loadListener = new TodayPriceCallback(this);

	private RoomSelectCallback itemClickListener = new TodayPriceRoomSelectListener(this);


	/**
	 * Static accessor that lets code holding only the activity reach the private parser created in
	 * initViews.
	 */
	public static PlaceParser getStore(TodayPrice context) {
		return context.store;
	}

	/**
	 * 刷新列表
	 * @param context
	 */
	public static void refreshList(TodayPrice context) {
		context.buildAdapter();
	}

	/**
	 * 加载价格列表
	 */
	private void loadPrices() {

		// 动态加载列表数据
		priceLoader.getHotelsByRoomType(commonModel.user.userID, 2, loadListener);
	}

	/**
	 * When todayList is null or empty, nothing changes and any earlier adapter stays in place. A
	 * RoomAdapter over todayList is created and attached while adapter is still null, and later
	 * calls do not replace it.
	 */
	private void buildAdapter() {
		if (commonModel.todayList != null && !commonModel.todayList.isEmpty()) {

			if (adapter == null || priceList == null) {

				adapter = new RoomAdapter(commonModel.todayList, this, itemClickListener);

				priceList.setAdapter(adapter);
			}
		}
	}

	@AfterViews
	void initViews() {
		// 注册应用
		BaseApplicationList.getInstance().register(this);

		// 载入业务
		priceLoader = new HotelApi(this);
		store = new PlaceParser();

		if(commonModel==null){
			commonModel = new BnbCommonModel();
		}
		// Precondition: the launching intent must carry extras holding a BnbCommonModel with a
		// non-null user under this key, because the account label below reads commonModel.user.
		commonModel = (BnbCommonModel) this.getIntent().getExtras().getSerializable ("parameterCommonHotelData");

		accountText.setText(commonModel.user.account);

		// Shows the moment the page was opened; the label is not updated afterwards.
		String currentDate = DateUtil.formatDate(System.currentTimeMillis(), "yyyy年MM月dd日 HH:mm");

		dateText.setText(currentDate);

		// The request is sent before the tab and person-button styling below is applied, and its
		// results arrive through loadListener.
		loadPrices();
		
		// Marks the today tab as the selected one and hides the empty-state layout.
		todayTabButton.setBackgroundResource(2130837795);
		emptyLayout.setVisibility(View.GONE);
		personButton.setVisibility(View.VISIBLE);
		personButton.setBackgroundResource(2130837544);
	}

	@Click
	public void openBnbMain(){

		Bundle bundle = new Bundle();
		// Passes the whole model on under the same key that initViews reads, so the next page
		// receives the same data.
		bundle.putSerializable("parameterCommonHotelData", commonModel);

		Intent intent = new Intent(TodayPrice.this, ChatHelper.findGeneratedClass(BnbMain.class));
		intent.putExtras(bundle);
		startPage(intent);
	}

	@Click
	public void openBnbEnvironment(){

		Bundle bundle = new Bundle();
		bundle.putSerializable("parameterCommonHotelData", commonModel);

		Intent intent = new Intent(TodayPrice.this, ChatHelper.findGeneratedClass(BnbEnvironment.class));
		intent.putExtras(bundle);
		startPage(intent);
	}

	@Click
	public void openBnbArround(){

		Bundle bundle = new Bundle();
		bundle.putSerializable("parameterCommonHotelData", commonModel);

		Intent intent = new Intent(TodayPrice.this, ChatHelper.findGeneratedClass(BnbArround.class));
		intent.putExtras(bundle);
		startPage(intent);
	}

	@Click
	public void openBnbJudge(){

		Bundle bundle = new Bundle();
		bundle.putSerializable("parameterCommonHotelData", commonModel);

		Intent intent = new Intent(TodayPrice.this, ChatHelper.findGeneratedClass(BnbJudge.class));
		intent.putExtras(bundle);
		startPage(intent);
	}

	@Click
	public void openPersonInfo() {

		Intent intent = new Intent();
		intent.setClass(TodayPrice.this, ChatHelper.findGeneratedClass(PersonInfoCard.class));
		Bundle bundle = new Bundle();
		// Only the user's ID is sent, under a key that differs from the hotel-model key used by
		// the tab pages.
		bundle.putLong("DBW_USERCARD_UID", commonModel.user.userID);
		intent.putExtras(bundle);

		startPage(intent);
	}

	@Click
	public void goBack() {
		this.exitPage();
	}

	/*
	 * 处理返回动作
	 * @see com.veltelix.travel.app.BaseActivity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key closes the page through exitPage and the method then reports false; every
		// other key goes to BaseActivity.
		if (keyCode == KeyEvent.KEYCODE_BACK) { 	// 屏蔽返回键
			this.exitPage();
		} else {
			return super.onKeyDown(keyCode, event);
		}
		
		return false;
	}	
}
