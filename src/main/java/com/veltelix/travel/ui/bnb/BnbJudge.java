/*
 * A paged comment screen for one user, with good and bad ratings and a box for posting a new
 * comment. initData merges the models passed in, shows the account, then requests the rating
 * status and comment page 1. Results come back through callbacks built with this activity. Those
 * callbacks can reach the private state through the static accessors, and setList delivers each
 * page to showList. page and appending are shared state: onLoadMore sets appending and moves to
 * the next page, onRefresh goes back to page 1, and showList reads appending to choose between
 * append and replace, then clears it.
 */
package com.veltelix.travel.ui.bnb;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import java.util.List;

import unnamed.ChatHelper;
import unnamed.ModalPromptView;
import unnamed.StringUtils;
import unnamed.HotelCommentAdapter;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.HotelApi;
import unnamed.PlaceParser;
import unnamed.HotelComment;
import unnamed.ResponseCallback;
import unnamed.BnbJudgeCommentsCallback;
import unnamed.BnbJudgeNoticeCallback;
import unnamed.BnbJudgeRetryListener;
import unnamed.BnbJudgeStatusCallback;
import unnamed.BnbJudgeGoodCallback;
import unnamed.BnbJudgeBadCallback;
import unnamed.BnbJudgeCommentPostCallback;

/**
 * Layout resource for this screen; the subclass passes the same value to setContentView.
 */
@EActivity(2130903058)
public class BnbJudge extends BaseActivity  implements OnLoadMoreListener, OnRefreshListener {

    @ViewById
    public RelativeLayout layoutTop;

    @ViewById
    public BaseListView listView;

    @ViewById
    LinearLayout layoutInput,layoutBottom;

    @ViewById
    Button btnBack, btnMain,btnRefresh;

    @ViewById
    public EditText inputComment;

    @ViewById
    public TextView txtCount,txtStatus;

    @ViewById
    TextView txtAccount,txtTitle;

    @ViewById
    Button btnFirst,btnSecond,btnThird,
            btnGood,btnBad;


    /**
     * 1-based page number sent to getComments. Load-more adds one, and refresh resets it to 1.
     */
    private int page = 1; //页
    /**
     * Number of records asked for per page, for example page 3 covers records 41 to 60.
     */
    private final int pageSize = 20; //每页记录数
    private HotelApi dataLoader;
    public  BnbCommonModel commonModel;
    private HotelCommentAdapter adapter;
    private PlaceParser helper;
    /**
     * List position restored in onResume; public so other code can set it before the screen
     * returns.
     */
    public int position = 0;

    /**
     * Static accessor so callbacks can read the current page number.
     */
    public static int getPage(BnbJudge activity) {
        return activity.page;
    }

    public static PlaceParser getHelper(BnbJudge activity) {
        return activity.helper;
    }

    //控制加载第N页
    private boolean appending = false;

    /**
     * 是否在处理第N页
     */
    public static boolean isAppending(BnbJudge activity){

        return activity.appending;
    }

    //控制是否为加载N页
    public static void setAppending(BnbJudge activity,boolean value) {
        // Lets outside code mark the next delivered page as an append.
        activity.appending = value;
    }


    /**
     * Entry point for delivering one page of results to the private showList.
     */
    public static void setList(BnbJudge activity, List beans) {
        activity.showList(beans);
    }


    /**
     * Example: page 1 returns 20 comments and builds the adapter; onLoadMore sets page to 2 and
     * appending to true; if page 2 returns 20 more, they are appended; if it returns an empty
     * list, only the toast shows, the list stays as it was and is marked as having no more data,
     * and page stays at 2.
     */
    private void showList(List beans){
        // 若有信息则显示列表
        if(beans==null || beans.isEmpty()) {
            // The refresh indicator is closed only for a first load or a refresh, not for a
            // load-more.
            if (!appending) {
                listView.onRefreshComplete();
            }
            showEmptyState();
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
        }else{
            // The first non-empty result builds the adapter and only then registers refresh and
            // load-more, so neither gesture is active before data has arrived.
            if(adapter==null || listView==null) {
                this.adapter = new HotelCommentAdapter(this, beans);
                listView.setAdapter(adapter);
                listView.setOnRefreshListener(this);
                listView.setOnLoadMoreListener(this);

            }else{
                //加载第N页
                if (appending) {
                    // Appending assumes every bean is a HotelComment. Any other element type fails the
                    // cast.
                    for (int i = 0; i < beans.size(); i++)
                        adapter.addItem((HotelComment)beans.get(i));
                    // The list is notified once, after the whole page is added.
                    adapter.notifyDataSetChanged();
                } else {//下拉刷新

                    // A refresh swaps in the new page in place of the old items instead of adding
                    // to them.
                    adapter.setItems(beans);
                    // The refresh indicator is closed on this replace path; an empty refresh
                    // result closes it in the empty branch above.
                    listView.onRefreshComplete();
                }
            }
        }
        //重置更多状态; an empty load-more page marks the end of the data
        listView.setNoMoreData(appending && (beans == null || beans.isEmpty()));
        //初始化是否为加载第N页
        appending = false;
    }

    /**
     * 加载数据
     */
    private void loadPage() { this.dataLoader.getComments(commonModel.user.userID,this.page, pageSize,loadCallback);}

    /**
     * 清空列表并显示重试提示
     */
    private void showEmptyState(){
        // An empty load-more page keeps the rows already shown. Only an empty first load or
        // refresh clears them and shows the retry prompt.
        if(!appending) {
            //清空原有数据
            if (adapter != null) {
                adapter.clearItems();
            }
            ModalPromptView.show(this, new BnbJudgeRetryListener(this));
        }
    }
    /**
     * 点评的响应回调
     */
    private ResponseCallback loadCallback = new BnbJudgeCommentsCallback(this);

    private ResponseCallback noticeCallback = new BnbJudgeNoticeCallback(this);


    /*获取点评 Status*/

    private void loadStatus() {
        // A new status callback is built for each call.
        this.dataLoader.getJudge(commonModel.user.userID,new BnbJudgeStatusCallback(this));
    }

    // 加载更多
    @Override
    public void onLoadMore(){
        // Set before the request so that showList treats the reply as an append.
        appending = true;
        page = page + 1;
        loadPage();
    }

    // 下拉刷新
    @Override
    public void onRefresh(){
        // appending is already false here because showList clears it after every page, so the
        // reply replaces the list.
        page=1;
        loadPage();
    }

    /**
     * Runs after the subclass has bound the views. Every later load depends on the loader and
     * model set up here.
     */
    @AfterViews
    void initData() {
        //加入到activity list中
        BaseApplicationList.getInstance().addActivity(this);
        this.dataLoader = new HotelApi(this);
        this.helper = new PlaceParser();

        // 初始化数据对象
        if(commonModel==null) {
            commonModel = new BnbCommonModel();
        }

        //receive pass parameters and do something
        Bundle bundle = getIntent().getExtras();
        BnbCommonModel common_model = new BnbCommonModel();
        common_model = (BnbCommonModel) bundle.getSerializable("parameterCommonHotelData");
        // Only a model found in the extras replaces the default one built above.
        if(common_model != null) commonModel = common_model;

        UserModel from_model = new UserModel();
        from_model = (UserModel) bundle.getSerializable("parameterFromHotelList");
        // A user passed from the hotel list overrides the model's user.
        if(from_model != null) commonModel.user = from_model;

        // When common_model is non-null, commonModel is the same object, so the fallback can
        // differ only when the hotel-list user has replaced commonModel.user.
        if(StringUtils.isNotEmpty(commonModel.user.account)){
            txtAccount.setText(commonModel.user.account);
        }else{
            if(common_model != null && StringUtils.isNotEmpty(common_model.user.account)){
                txtAccount.setText(common_model.user.account);
            }
        }

        btnBad.setBackgroundResource(2130837795);
        btnThird.setVisibility(View.VISIBLE);
        btnThird.setBackgroundResource(2130837544);

        // Both requests run in parallel through separate callbacks, and both need the user ID set
        // above.
        loadStatus();

        loadPage();

    }


    @Click
    public void onGoodClick(){

        // The good and bad buttons differ only in the value sent (2 here, 1 for bad) and in the
        // callback that handles the reply.
        this.dataLoader.setJudge(commonModel.user.userID,2,new BnbJudgeGoodCallback(this));

    }


    @Click
    public void onBadClick(){

        this.dataLoader.setJudge(commonModel.user.userID,1,new BnbJudgeBadCallback(this));

    }

    @Click
    public void openMain(){
        Bundle bundle = new Bundle();
        bundle.putSerializable("parameterCommonHotelData", commonModel);
        Intent intent = new Intent(BnbJudge.this, ChatHelper.resolve(BnbMain.class));
        intent.putExtras(bundle);//构建Extras,用于activity参数传递
        openActivity(intent);

    }

    @Click
    public void openTodayPrice(){
        Bundle bundle = new Bundle();
        bundle.putSerializable("parameterCommonHotelData", commonModel);
        Intent intent = new Intent(BnbJudge.this, ChatHelper.resolve(TodayPrice.class));
        intent.putExtras(bundle);
        openActivity(intent);

    }

    @Click
    public void openEnvironment(){
        Bundle bundle = new Bundle();
        bundle.putSerializable("parameterCommonHotelData", commonModel);
        Intent intent = new Intent(BnbJudge.this, ChatHelper.resolve(BnbEnvironment.class));
        intent.putExtras(bundle);//构建Extras,用于activity参数传递
        openActivity(intent);

    }

    @Click
    public void openArround(){
        Bundle bundle = new Bundle();
        bundle.putSerializable("parameterCommonHotelData", commonModel);
        Intent intent = new Intent(BnbJudge.this, ChatHelper.resolve(BnbArround.class));
        intent.putExtras(bundle);//构建Extras,用于activity参数传递
        openActivity(intent);

    }


    @Click
    public void openPersonCard(){
        Intent intent = new Intent();
        intent.setClass(BnbJudge.this, ChatHelper.resolve(PersonInfoCard.class));
        Bundle bundle = new Bundle();
        bundle.putLong("DBW_USERCARD_UID", commonModel.user.userID);
        intent.putExtras(bundle);//构建Extras,用于activity参数传递
        openActivity(intent);
    }

    @Click
    public void submitComment(){
        // Text is read twice from the field. Empty input shows a toast and sends nothing, and the
        // field is not cleared here.
        if(StringUtils.isNotEmpty(inputComment.getText().toString())){
            //发送信息
            dataLoader.postComment(commonModel.user.userID,inputComment.getText().toString(),new BnbJudgeCommentPostCallback(this));
        }else{
            Toast.makeText(this, "不能什么都不说哦。", Toast.LENGTH_SHORT).show();
        }
    }

    @Click
    public void goBack(){
        //返回事件
        exitActivity();
    }

    /**
     * The back key exits through exitActivity and returns false. Other keys use the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            res= false;
            exitActivity();
        } else {
            res = super.onKeyDown(keyCode, event);
        }
        return res;
    }

    @Override
    protected void onResume() {
        // listView was assigned during onCreate, so by onResume it can be scrolled to the saved
        // position and given focus.
        listView.setSelection(position);
        listView.requestFocus();
        super.onResume();
    }



}
