/*
 * Shows a list of environment photos for the user held in a shared BnbCommonModel, and links to
 * the sibling hotel screens. initData takes the model from the launching intent's extras, asks
 * HotelApi for the environment list through dataCallback, and sets the title and the button looks.
 * The static getHelper and refreshList let code outside the class that holds this activity reach
 * the parser and the list binding. Each navigation method forwards the same model under
 * "parameterCommonHotelData", except the person card, which receives only the user ID.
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
import unnamed.BnbEnvironmentLoadCallback;
import unnamed.EnvironmentPhotoAdapter;
import unnamed.HotelApi;
import unnamed.PlaceParser;
import unnamed.ResponseCallback;

/**
 * The number is the layout resource for this screen; the subclass passes the same value to
 * setContentView in onCreate.
 */
@EActivity(2130903054)
public class BnbEnvironment extends BaseActivity   {

    @ViewById
    RelativeLayout layoutTop;

    @ViewById
    BaseListView listView;

    @ViewById
    Button btnBack, btnHome,btnRefresh,btnTodayPrice,btnPerson,btnArround,btnJudge;

    @ViewById
    TextView txtDate,txtTitle;

    /**
     * Created in initData, so any load before initData has run has no loader to use.
     */
    private HotelApi dataLoader;
    public  BnbCommonModel commonModel;
    private EnvironmentPhotoAdapter adapter;
    private PlaceParser helper;

    /**
     * Static accessor so code holding only the activity reference can reach the private parser.
     */
    public static PlaceParser getHelper(BnbEnvironment activity) {
        return activity.helper;
    }


    /**
     * Static entry point that runs the private bindList, for code that has the activity but not
     * its private members.
     */
    public static void refreshList(BnbEnvironment activity) { activity.bindList(); }

    /**
     * Needs commonModel and commonModel.user to be set; the result arrives asynchronously through
     * dataCallback, not as a return value.
     */
    private void loadEnvironment() { dataLoader.getEnvironment(commonModel.user.userID,dataCallback);}


    /**
     * Does nothing while environmentList is null or empty. Once an adapter exists, later calls
     * keep it and do not rebuild it.
     */
    private void bindList(){
        if(commonModel.environmentList!=null && !commonModel.environmentList.isEmpty()) {
            //只需要绑定第一次
            if(adapter==null || listView==null) {
                adapter = new EnvironmentPhotoAdapter(this,commonModel.environmentList);
                listView.setAdapter(adapter);
            }
        }
    }


    //环境列表的响应回调
    private ResponseCallback dataCallback = new BnbEnvironmentLoadCallback(this);

    /**
     * Runs after the subclass has assigned the views, so txtTitle and the buttons can be used
     * here.
     */
    @AfterViews
    void initData() {
        BaseApplicationList.getInstance().addActivity(this);
        // The loader and parser must exist before loadEnvironment runs below.
        this.dataLoader = new HotelApi(this);
        this.helper = new PlaceParser();

        if(commonModel==null) {
            commonModel = new BnbCommonModel();
        }
        //receive pass parameters
        Bundle bundle = getIntent().getExtras();
        // The model from the extras replaces whatever was set above, so the load below reads the
        // user passed in by the launching screen.
        commonModel = (BnbCommonModel) bundle.getSerializable("parameterCommonHotelData");

        // Must follow the model assignment because it reads commonModel.user.userID.
        loadEnvironment();//读取环境列表信息

        txtTitle.setText("环境一览");

        btnRefresh.setBackgroundResource(2130837795);
        btnJudge.setVisibility(View.VISIBLE);
        btnJudge.setBackgroundResource(2130837544);

    }

    /**
     * Passes the current model on, so the next screen starts with the same user and lists.
     */
    @Click
    public void openMain(){
        //跳转到BnbMain
        Bundle bundle = new Bundle();
        bundle.putSerializable("parameterCommonHotelData", commonModel);
        Intent intent = new Intent(BnbEnvironment.this, ChatHelper.resolve(BnbMain.class));
        intent.putExtras(bundle);
        openActivity(intent);
    }

    @Click
    public void openTodayPrice(){
        //跳转到今日价格
        Bundle bundle = new Bundle();
        bundle.putSerializable("parameterCommonHotelData", commonModel);
        Intent intent = new Intent(BnbEnvironment.this, ChatHelper.resolve(TodayPrice.class));
        intent.putExtras(bundle);
        openActivity(intent);
    }

    /**
     * The person card receives only the user ID as a long under "DBW_USERCARD_UID", not the whole
     * model.
     */
    @Click
    public void openPersonCard(){
        Intent intent = new Intent();
        intent.setClass(BnbEnvironment.this, ChatHelper.resolve(PersonInfoCard.class));
        Bundle bundle = new Bundle();
        bundle.putLong("DBW_USERCARD_UID", commonModel.user.userID);
        intent.putExtras(bundle);
        openActivity(intent);
    }

    @Click
    public void openArround(){
        Bundle bundle = new Bundle();
        bundle.putSerializable("parameterCommonHotelData", commonModel);
        Intent intent = new Intent(BnbEnvironment.this, ChatHelper.resolve(BnbArround.class));
        intent.putExtras(bundle);
        openActivity(intent);
    }

    @Click
    public void openJudge(){
        Bundle bundle = new Bundle();
        bundle.putSerializable("parameterCommonHotelData", commonModel);
        Intent intent = new Intent(BnbEnvironment.this, ChatHelper.resolve(BnbJudge.class));
        intent.putExtras(bundle);
        openActivity(intent);
    }

    @Click
    public void goBack(){
        //返回事件
        exitActivity();
    }

    /**
     * The back key is handled here by exitActivity and returns false. All other keys go to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean res = true;
        if  (keyCode == KeyEvent.KEYCODE_BACK)
        {
            res= false;
            exitActivity();
        } else {
            res = super.onKeyDown(keyCode,event);
        }

        return res;
    }

}
