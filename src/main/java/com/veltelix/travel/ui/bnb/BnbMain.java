/*
 * Home screen that lists rooms for the user held in BnbCommonModel. initData merges the models
 * passed in, shows the account and the current time, and requests the room list through
 * dataCallback. refreshList then binds the model's specialList to a RoomAdapter that reports
 * choices through adapterCallback. Navigation methods forward the model to the sibling screens,
 * and the back key opens the hotel list instead of closing this screen.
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
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.PersonInfoCard;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;

import unnamed.ChatHelper;
import unnamed.DateUtil;
import unnamed.StringUtils;
import unnamed.RoomAdapter;
import unnamed.RoomSelectCallback;
import unnamed.HotelApi;
import unnamed.PlaceParser;
import unnamed.ResponseCallback;
import unnamed.BnbMainLoadCallback;
import unnamed.BnbMainRoomSelectCallback;

/**
 * Layout resource for this screen; the subclass passes the same value to setContentView.
 */
@EActivity(2130903059)
public class BnbMain extends BaseActivity  {

    @ViewById
    RelativeLayout layoutTop;

    @ViewById
    BaseListView listView;

    @ViewById
    Button btnBack, btnEnvironment,btnEnvironmentTab,btnTodayPrice,btnPerson,btnArround,btnHotelList;

    @ViewById
    TextView txtDate,txtAccount;

    private HotelApi dataLoader;
    public  BnbCommonModel commonModel;
    private RoomAdapter adapter;
    private PlaceParser helper;

    /**
     * Static accessor so code holding only the activity reference can use the private parser.
     */
    public static PlaceParser getHelper(BnbMain activity) { return activity.helper; }

    /**
     * Static entry point that runs the private bindList, for code that has the activity but not
     * its private members.
     */
    public static void refreshList(BnbMain activity) { activity.bindList(); }

    /**
     * Passes 1 as the second argument and reports through dataCallback. It needs commonModel.user
     * set first.
     */
    private void loadSpecialList() { dataLoader.getHotelsByRoomType(commonModel.user.userID,1,dataCallback);}


    /**
     * Does nothing while specialList is null or empty. The adapter is built once and then kept.
     */
    private void bindList(){
        if(commonModel.specialList!=null && !commonModel.specialList.isEmpty()) {
            //只需要绑定第一次
            if(adapter==null || listView==null) {
                adapter = new RoomAdapter(commonModel.specialList, this, adapterCallback);
                listView.setAdapter(adapter);
            }
        }
    }

    /**
     * These field initializers run when the object is constructed, before initData, so both
     * callbacks exist before loadSpecialList or bindList use them.
     */
    private ResponseCallback dataCallback = new BnbMainLoadCallback(this);
    private RoomSelectCallback adapterCallback = new BnbMainRoomSelectCallback(this);

    @AfterViews
    void initData() {
        // The loader and parser are created before loadSpecialList needs them.
        BaseApplicationList.getInstance().addActivity(this);
        this.dataLoader = new HotelApi(this);
        this.helper = new PlaceParser();

        if(commonModel==null) {
            commonModel = new BnbCommonModel();
        }
        //receive pass parameters and do something
        Bundle bundle = getIntent().getExtras();
        BnbCommonModel common_model = new BnbCommonModel();
        common_model = (BnbCommonModel) bundle.getSerializable("parameterCommonHotelData");
        // A model passed in the extras replaces the default one only when it is present.
        if(common_model != null) commonModel = common_model;

        UserModel from_model = new UserModel();
        from_model = (UserModel) bundle.getSerializable("parameterFromHotelList");
        // A user passed from the hotel list replaces the model's user.
        if(from_model != null) commonModel.user = from_model;

        // When common_model is non-null it is the same object as commonModel, so the fallback
        // matters only when the hotel-list user has replaced the user.
        if(StringUtils.isNotEmpty(commonModel.user.account)){
            txtAccount.setText(commonModel.user.account);
        }else{
            if(common_model != null && StringUtils.isNotEmpty(common_model.user.account)){
                txtAccount.setText(common_model.user.account);
            }
        }

        // Set once at startup as year年month月day日 hour:minute; nothing in this class updates it
        // later.
        txtDate.setText(DateUtil.formatDate(System.currentTimeMillis(), "yyyy年MM月dd日 HH:mm"));

        loadSpecialList();//读取特价房列表信息

        btnBack.setBackgroundResource(2130837795);
        // The top bar is hidden on this screen, and the hotel-list button is shown with its own
        // background.
        layoutTop.setVisibility(View.GONE);
        btnHotelList.setVisibility(View.VISIBLE);
        btnHotelList.setBackgroundResource(2130837544);

    }


    @Click
    public void openTodayPrice(){
        Bundle bundle = new Bundle();
        bundle.putSerializable("parameterCommonHotelData", commonModel);
        Intent intent = new Intent(BnbMain.this, ChatHelper.resolve(TodayPrice.class));
        intent.putExtras(bundle);
        openActivity(intent);

    }

    @Click
    public void openEnvironment(){
        Bundle bundle = new Bundle();
        bundle.putSerializable("parameterCommonHotelData", commonModel);
        Intent intent = new Intent(BnbMain.this, ChatHelper.resolve(BnbEnvironment.class));
        intent.putExtras(bundle);//构建Extras,用于activity参数传递
        openActivity(intent);

    }

    @Click
    public void openArround(){
        Bundle bundle = new Bundle();
        bundle.putSerializable("parameterCommonHotelData", commonModel);
        Intent intent = new Intent(BnbMain.this, ChatHelper.resolve(BnbArround.class));
        intent.putExtras(bundle);//构建Extras,用于activity参数传递
        openActivity(intent);

    }
    @Click
    public void openJudge(){
        Bundle bundle = new Bundle();
        bundle.putSerializable("parameterCommonHotelData", commonModel);
        Intent intent = new Intent(BnbMain.this, ChatHelper.resolve(BnbJudge.class));
        intent.putExtras(bundle);
        openActivity(intent);

    }

    /**
     * Uses startActivity directly and passes no extras, so the hotel list gets no model from here.
     */
    @Click
    public void openHotelList(){
        Intent intent0 = new Intent(BnbMain.this, ChatHelper.resolve(HotelList.class));
        startActivity(intent0);

    }

    @Click
    public void openPersonCard(){
        Intent intent = new Intent();
        intent.setClass(BnbMain.this, ChatHelper.resolve(PersonInfoCard.class));
        Bundle bundle = new Bundle();
        bundle.putLong("DBW_USERCARD_UID", commonModel.user.userID);
        intent.putExtras(bundle);//构建Extras,用于activity参数传递
        openActivity(intent);
    }


    /**
     * The back key opens the hotel list and returns false without exiting this screen. Other keys
     * use the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean res = true;
        if  (keyCode == KeyEvent.KEYCODE_BACK)
        {
            res= false;
            Intent intent0 = new Intent(BnbMain.this, ChatHelper.resolve(HotelList.class));
            startActivity(intent0);
        } else {
            res = super.onKeyDown(keyCode,event);
        }

        return res;
    }

}
