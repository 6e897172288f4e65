/*
 * Collects a new companion trip from the publish form and sends it. initViews fills both province
 * spinners from ProvinceCityDao with the user's current area preselected, sets both date texts to
 * today and wires the name watcher and the city key listener. City tags are added into
 * cityTagLayout, up to five. On publish, buildRoute checks the dates and required counts and, if
 * all pass, reads the spinners, inputs, tags and radio choice into a CompanionTrip. That trip goes
 * to JiebanApi.addJieban with publishCallback and into a Weibo status. The year, month and
 * dayOfMonth fields are shared by the date dialogs and the past-date check.
 */
package com.veltelix.travel.ui.route;

import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.widget.LineLayout;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.Calendar;

import unnamed.AppConfig;
import unnamed.CompanionTrip;
import unnamed.DateUtil;
import unnamed.EndCitySpinnerListener;
import unnamed.EndDateSetListener;
import unnamed.JiebanApi;
import unnamed.ProvinceCityDao;
import unnamed.PublishRouteCallback;
import unnamed.PublishRouteEnterKeyListener;
import unnamed.RemoveViewClickListener;
import unnamed.ResizeLayoutListener;
import unnamed.ResponseCallback;
import unnamed.RouteTextLimitWatcher;
import unnamed.ShareMessageBuilder;
import unnamed.StartCitySpinnerListener;
import unnamed.StartDateSetListener;
import unnamed.StringUtils;
import unnamed.WeiboBinder;

/**
 * 发布行程
 * @functin 1、验证编辑内容；2、添加够多的小地名处理；3、修改字体颜色；4、选日期监听
 */
@EActivity(R.layout.activity_route_publish)
public class PublishRoute extends BaseActivity{

	@ViewById TextView titleText;
	//标题栏发布按钮
	@ViewById Button publishButton;
	//线路名字输入框
	@ViewById public EditText routeNameInput;
	//人数输入框
	@ViewById EditText peopleCountInput;
	//小地名输入框
	@ViewById EditText cityInput;
	//开始日期
	@ViewById public TextView startDateText;
	//结束日期
	@ViewById public TextView endDateText;
	//计划天数输入框
	@ViewById EditText dayCountInput;
	//当前所在地
	@ViewById public Spinner fromSpinner;
	//目的地
	@ViewById Spinner toSpinner;
	//出发地第二级下拉框
	@ViewById public Spinner fromProvinceSpinner;
	//目的地第二级下拉框
	@ViewById public Spinner toProvinceSpinner;
	//小地名列表容器
	@ViewById public LineLayout cityTagLayout;
	//预算输入框
	@ViewById public TextView budgetText;
	//单身radio
	@ViewById RadioButton soloRadio;
	//结伴radio
	@ViewById RadioButton groupRadio;
	//不限radio
	@ViewById RadioButton anyRadio;
	public int startIndex=0,endIndex=0;
	private TextWatcher routeNameWatcher =  new RouteTextLimitWatcher(PublishRoute.this);
	
	//选日期 第几个dialog 起始这是dialog的id
	private static final int ID_GETDATE=0x1;
	private static final int ID_ENDDATE=0x2;
	
	//选好的日期，年、月、日
	private int year,month,dayOfMonth;
	
	/**
	 * Both date listeners get this activity so they can write the picked date into the date text
	 * views.
	 */
	private OnDateSetListener startDateListener=new StartDateSetListener(PublishRoute.this);
	private OnDateSetListener endDateListener=new EndDateSetListener(PublishRoute.this);
	
	/**
	 * Passed to JiebanApi.addJieban in onPublishClick; like the listeners above, it holds this
	 * activity.
	 */
	private ResponseCallback publishCallback=new PublishRouteCallback(PublishRoute.this);
	
	/**
	 * Selection listeners for the two first-level spinners; initViews attaches each one after
	 * setting that spinner's adapter.
	 */
	private AdapterView.OnItemSelectedListener fromSpinnerListener=new StartCitySpinnerListener(PublishRoute.this);
	private AdapterView.OnItemSelectedListener toSpinnerListener=new EndCitySpinnerListener(PublishRoute.this);
	

	/**
	 * 发布页面初始化
	 */
	@AfterViews
	void initViews(){
		titleText.setText("发布行程");
		// A single adapter over the province names backs both fromSpinner and toSpinner, so both
		// lists show the same entries.
		ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,ProvinceCityDao.getProvinceNames());
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fromSpinner.setAdapter(adapter);
		// The selection set next maps the user's Baidu city code to a provinceId. Integer division
		// and multiplication then round it down to a multiple of 10000 (320581 / 10000 * 10000 =
		// 320000), and that id's cityName is looked up in the adapter and selected. The listener
		// is attached first, so it is in place when the preselected item is reported.
		fromSpinner.setOnItemSelectedListener(fromSpinnerListener); 
		//初始化选中当前行政口所在城市
		fromSpinner.setSelection(adapter.getPosition(ProvinceCityDao.findByPcId(ProvinceCityDao.findByBaiduCodeAgain(AppConfig.currentUser.location.locBaiDuCityCode).provinceId / 10000 * 10000).cityName));
		
		//目的地下拉列表初始化
		toSpinner.setAdapter(adapter);
		// The start selection below uses the same rounding as fromSpinner.
		toSpinner.setOnItemSelectedListener(toSpinnerListener); 
		//初始化选中当前行政口所在城市
		toSpinner.setSelection(adapter.getPosition(ProvinceCityDao.findByPcId(ProvinceCityDao.findByBaiduCodeAgain(AppConfig.currentUser.location.locBaiDuCityCode).provinceId / 10000 * 10000).cityName));
		
		Calendar calendar=Calendar.getInstance();
		year=calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so the texts below add 1 (month index 2 shows as 3), while
		// the date dialogs get the raw index.
		month=calendar.get(Calendar.MONTH);
		dayOfMonth=calendar.get(Calendar.DATE);
		// Written without zero padding: month 3 and day 5 appear as "-3-5".
		startDateText.setText(""+year+"-"+(month+1)+"-"+dayOfMonth);
		endDateText.setText(""+year+"-"+(month+1)+"-"+dayOfMonth);
		budgetText.setText("120");
		
		routeNameInput.addTextChangedListener(routeNameWatcher);
		
		//小地名输入框的按键监听
		cityInput.setOnKeyListener(new PublishRouteEnterKeyListener(PublishRoute.this));
		
		//显示标题栏的发布按钮
		publishButton.setVisibility(View.VISIBLE);
		publishButton.setText("发表   ");
		publishButton.setTextColor(Color.WHITE);
		publishButton.setTextSize(16);
		publishButton.setBackgroundColor(Color.TRANSPARENT);
		
	}
	
	@Click
	public void showStartDatePicker(){
			// showDialog calls onCreateDialog with this id the first time and reuses that dialog
			// afterwards, so the picker's initial date is fixed when it first opens.
			showDialog(ID_GETDATE);
	}
	
	@Click
	public void showEndDatePicker(){
		showDialog(ID_ENDDATE);
	}
	
	/**
	 * 返回按钮的点击事件
	 */
	@Click
	public void goBack(){
		// Also reached from onKeyDown for the back key.
		closePage();
	}
	
	//调用addCityTag作为按钮的监听事件
	@Click
	public void onAddCityClick(){
		addCityTag();
	};
	
	/**
	 * Static accessors let code that is given this activity call the private addCityTag and write
	 * the private year, month and dayOfMonth fields.
	 */
	public static void doAddCityTag(PublishRoute publishRoute) {
		publishRoute.addCityTag();
	}

	/**
	 * Changing these moves the reference date that buildRoute uses for its past-date checks, and
	 * sets the initial date of any picker not yet created.
	 */
	public static void setYear(PublishRoute publishRoute, int year) {
		publishRoute.year = year;
	}

	public static void setMonth(PublishRoute publishRoute, int month) {
		publishRoute.month = month;
	}

	public static void setDayOfMonth(PublishRoute publishRoute, int dayOfMonth) {
		publishRoute.dayOfMonth = dayOfMonth;
	}

	/**
	 * 添加输入框中的小地名标签
	 */
	private void addCityTag() {
		//首先从输入框中获取小地名
		String cityTag=cityInput.getText().toString().trim();
		// Input that StringUtils.isNotEmpty rejects after trimming is ignored, with no toast.
		if(StringUtils.isNotEmpty(cityTag)){
			//标签框里已有的标签个数
			int tagCount=cityTagLayout.getChildCount();
			// Every child of cityTagLayout counts as a tag. With 0 to 4 present a new one is
			// added; with 5 the toast below shows and the typed text stays in the input.
			if(tagCount<5){
				//布局加载地名标签布局
				cityTagLayout.setVisibility(View.VISIBLE);
				LayoutInflater layoutInflater=LayoutInflater.from(PublishRoute.this);
				// Inflated with a null parent, so the layout params built below are the ones
				// addView applies.
				View cityTagView=layoutInflater.inflate(R.layout.adapter_city_tag, null);
				TextView cityNameText=(TextView) cityTagView.findViewById(R.id.cityNameText);
				cityNameText.setText(cityTag);
				View removeCityTagButton=cityTagView.findViewById(R.id.removeTagButton);
				removeCityTagButton.setOnClickListener(new RemoveViewClickListener(this, cityTagView));
				LayoutParams layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				layoutParams.gravity=Gravity.CENTER_VERTICAL;
				layoutParams.setMargins(10, 10, 10, 10);
				// Registered before the view is added, so the listener sees the tag's first layout
				// pass.
				cityTagView.getViewTreeObserver().addOnGlobalLayoutListener(new ResizeLayoutListener(PublishRoute.this, cityTagView));
				cityTagLayout.addView(cityTagView,layoutParams);
				//清理地名输入框
				cityInput.setText("");
			}else{
                 Toast.makeText(PublishRoute.this, "最多输入5个小地名，请删除多余地名。", Toast.LENGTH_SHORT).show();				
                 
			}
		}
		
	}
	
	/**
	 * 把已添加的小地名标签拼接成逗号分隔的字符串
	 */
	private String getCityTagsText() {
		StringBuffer sb=new StringBuffer();
		for(int i=0;i<cityTagLayout.getChildCount();i++){
			View item=cityTagLayout.getChildAt(i);
			TextView textView=(TextView) item.findViewById(R.id.cityNameText);
			// Each name is followed by a comma, so tags A and B give "A,B," and no tags give an
			// empty string.
			sb.append(textView.getText().toString()+",");
		}
		return sb.toString();
	}
	
	
	//发布按钮的点击监听
    @Click
    public void onPublishClick(){
    	// buildRoute shows its own toast and returns null when a check fails, so nothing is sent
    	// in that case.
    	CompanionTrip newRoute=buildRoute();
    	if(newRoute!=null){
    		// The API call and the share text each take the trip from their own buildRoute call on
    		// the same form state.
    		new JiebanApi().addJieban(buildRoute(), publishCallback);
    		WeiboBinder weiboBinder=new WeiboBinder(getApplicationContext());
    		weiboBinder.postWeiboStatus(ShareMessageBuilder.buildCompanionShareText(buildRoute()));
    	}
    }
	
	//取消按钮的点击监听
	@Click
	public void onCancelClick(){
    	closePage();
	}
	
	/**
	 * 根据输入构建行程数据，验证不通过时返回null
	 * @return trip 行程数据
	 */
	private CompanionTrip buildRoute() {
		// Stays null unless every check passes and both counts parse.
		CompanionTrip trip=null;
		//出发日期
		long startDate=DateUtil.parseDateToMillis(startDateText.getText().toString(), "yyyy-MM-dd");
		//结束日期
		long endDate=DateUtil.parseDateToMillis(endDateText.getText().toString(), "yyyy-MM-dd");
		// Reference date built from year, month and dayOfMonth, which hold today.
		long currentDate=DateUtil.parseDateToMillis(""+year+"-"+(month+1)+"-"+dayOfMonth, "yyyy-MM-dd");
		// The checks run in order and only the first failure shows a toast: start date before the
		// reference date, end date before it, empty day count, then empty people count.
		if(startDate<currentDate){
			Toast.makeText(PublishRoute.this, "出发日期不能为过去时间哦 ^_^", Toast.LENGTH_SHORT).show();
		}else if(endDate<currentDate){
			Toast.makeText(PublishRoute.this, "结束日期不能为过去时间哦 ^_^", Toast.LENGTH_SHORT).show();
		}else if(StringUtils.isEmpty(dayCountInput.getText().toString())){
			Toast.makeText(PublishRoute.this, "您还没填预计天数哦 ^_^", Toast.LENGTH_SHORT).show();
		}else if(StringUtils.isEmpty(peopleCountInput.getText().toString())){
			Toast.makeText(PublishRoute.this, "您还没填同行人数哦 ^_^", Toast.LENGTH_SHORT).show();
		}else{
			trip= new CompanionTrip();
			trip.startTime=startDateText.getText().toString();
			trip.endTime=endDateText.getText().toString();
			// Trip cities come from the second-level spinners, and ProvinceCityDao maps their
			// names back to ids; the departure id is stored in trip.id.
			trip.targetCityName=toProvinceSpinner.getSelectedItem().toString();
			trip.targetCity=ProvinceCityDao.findPcIdByName(trip.targetCityName);
			trip.departureCityName=fromProvinceSpinner.getSelectedItem().toString();
			trip.id=ProvinceCityDao.findPcIdByName(trip.departureCityName);
			// Text that is not a whole number or is out of int range shows a toast and returns null.
			try{
				trip.days=Integer.parseInt(dayCountInput.getText().toString());
				trip.remark=routeNameInput.getText().toString();
				trip.peopleCount=Integer.parseInt(peopleCountInput.getText().toString());
			}catch(NumberFormatException e){
				Toast.makeText(PublishRoute.this, "预计天数和同行人数请填数字哦 ^_^", Toast.LENGTH_SHORT).show();
				return null;
			}
			trip.note=getCityTagsText();
			// Solo maps to gender 1, group to 2, and neither checked (the any option) to 0.
			if(soloRadio.isChecked()){
				trip.gender=1;
			}else if(groupRadio.isChecked()){
				trip.gender=2;
			}else{
				trip.gender=0;
			}
			
		}
		return trip;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers this activity in the app-wide BaseApplicationList after the base setup.
		BaseApplicationList.getInstance().addActivity(this);

	}
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog myDialog=null;
		// Any other id leaves myDialog null, and null is returned.
		switch(id){
		 case ID_GETDATE:
			// Both pickers open at the stored year, month and day (today).
			myDialog=new DatePickerDialog(this,startDateListener, year, month, dayOfMonth);
		    break;
		 case ID_ENDDATE:
			myDialog=new DatePickerDialog(this,endDateListener, year, month, dayOfMonth);
		    break;
		}
		return myDialog;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled=false;
		// Back is consumed here and goes through goBack to closePage; returning true stops the
		// default back handling.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			goBack();
			handled=true;
		}else{
			handled=super.onKeyDown(keyCode, event);
		}
		return handled;
	}
	
}
