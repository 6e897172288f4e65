/*
 * Subclass of SettingMain that binds its layout and defers fillUserInfo to the handler. onCreate
 * runs the base and then sets the layout. Each setContentView overload calls bindViews, which
 * fills the view fields by id, attaches a listener to each of thirteen views the layout contains,
 * and calls onViewsReady last. That hook calls fillUserInfo, which this class posts instead of
 * running; the posted runnable returns to the base body through callSuperFillUserInfo. Until that
 * runnable runs, avatarUploader may still be null.
 */
package com.veltelix.travel.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.widget.RoundImageView;

import unnamed.SettingMainBackClick;
import unnamed.SettingMainUsernameClick;
import unnamed.SettingMainAuthClick;
import unnamed.SettingMainGalleryClick;
import unnamed.SettingMainDemandToggleClick;
import unnamed.SettingMainInitRunnable;
import unnamed.SettingMainCancelClick;
import unnamed.SettingMainGenderToggleClick;
import unnamed.SettingMainHideMenuClick;
import unnamed.SettingMainShowMenuClick;
import unnamed.SettingMainCameraClick;
import unnamed.SettingMainPhoneClick;
import unnamed.SettingMainHotelClick;
import unnamed.SettingMainEmailClick;

public final class SettingMain_ extends SettingMain
{
    /**
     * Created while the activity is constructed, so posts run on that thread's message loop after
     * the current callback returns.
     */
    private Handler handler = new Handler();

    /**
     * Empty; onCreate still calls it before the base setup.
     */
    private void initWindow(Bundle paramBundle)
    {}

    // Used by the posted runnable to run the base implementation on the UI thread.
    public static void callSuperFillUserInfo(SettingMain_ paramActivity)
    {
        paramActivity.superFillUserInfo();
    }

    private void bindViews()
    {
        // Every field is assigned before any listener is attached, so neither a handler nor
        // onViewsReady sees them null.
        this.avatarImage = (RoundImageView)findViewById(R.id.avatarImage);
        this.demandActionText = (TextView)findViewById(R.id.demandActionText);
        this.headerText = (TextView)findViewById(R.id.headerText);
        this.demandCheckBox = (CheckBox)findViewById(R.id.demandCheckBox);
        this.accountText = (TextView)findViewById(R.id.accountText);
        this.titleText = (TextView)findViewById(R.id.titleText);
        this.genderCheckBox = (CheckBox)findViewById(R.id.genderCheckBox);
        this.phoneText = (TextView)findViewById(R.id.phoneText);
        this.demandText = (TextView)findViewById(R.id.demandText);
        this.genderRow = (LinearLayout)findViewById(R.id.genderRow);
        this.authText = (TextView)findViewById(R.id.authText);
        this.emailText = (TextView)findViewById(R.id.emailText);
        this.pickerMenu = (LinearLayout)findViewById(R.id.pickerMenu);
        this.authContainer = (LinearLayout)findViewById(R.id.authContainer);
        // Each listener is attached only when its id is found in the current layout; an absent
        // view is skipped silently. The pairing of handler classes to ids is fixed here, so
        // changing layout ids means updating these lookups.
        View localView1 = findViewById(R.id.backButton);
        if (localView1 != null)
        {
            localView1.setOnClickListener(new SettingMainBackClick(this));
        }
        // This view is looked up by its raw resource number rather than an R.id name.
        View localView2 = findViewById(2131100112);
        if (localView2 != null)
        {
            localView2.setOnClickListener(new SettingMainCancelClick(this));
        }
        View localView3 = findViewById(R.id.genderCheckBox);
        if (localView3 != null)
        {
            localView3.setOnClickListener(new SettingMainGenderToggleClick(this));
        }
        View localView4 = findViewById(R.id.hotelInfoContainer);
        if (localView4 != null)
        {
            localView4.setOnClickListener(new SettingMainHideMenuClick(this));
        }
        View localView5 = findViewById(R.id.refreshButton);
        if (localView5 != null)
        {
            localView5.setOnClickListener(new SettingMainShowMenuClick(this));
        }
        View localView6 = findViewById(R.id.avatarMenu);
        if (localView6 != null)
        {
            localView6.setOnClickListener(new SettingMainCameraClick(this));
        }
        View localView7 = findViewById(R.id.uploadButton);
        if (localView7 != null)
        {
            localView7.setOnClickListener(new SettingMainPhoneClick(this));
        }
        View localView8 = findViewById(R.id.authContainer);
        if (localView8 != null)
        {
            localView8.setOnClickListener(new SettingMainHotelClick(this));
        }
        View localView9 = findViewById(R.id.profileInfoContainer);
        if (localView9 != null)
        {
            localView9.setOnClickListener(new SettingMainEmailClick(this));
        }
        View localView10 = findViewById(R.id.refreshText);
        if (localView10 != null)
        {
            localView10.setOnClickListener(new SettingMainUsernameClick(this));
        }
        View localView11 = findViewById(R.id.genderRow);
        if (localView11 != null)
        {
            localView11.setOnClickListener(new SettingMainAuthClick(this));
        }
        View localView12 = findViewById(R.id.settingFind);
        if (localView12 != null)
        {
            localView12.setOnClickListener(new SettingMainGalleryClick(this));
        }
        View localView13 = findViewById(R.id.demandCheckBox);
        if (localView13 != null)
        {
            localView13.setOnClickListener(new SettingMainDemandToggleClick(this));
        }
        // Called after every field and listener is set, as the after-views step. Because bindViews
        // follows each setContentView, setting content again repeats it, registering the activity
        // again and, for users with a positive auth_type, requesting hotel info again.
        onViewsReady();
    }

    @Override
    public void fillUserInfo() {
        // Because of the post, the base fillUserInfo and the AccountApi it creates take effect
        // only after setContentView and onCreate return.
        this.handler.post(new SettingMainInitRunnable(this));
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        initWindow(paramBundle);
        super.onCreate(paramBundle);
        setContentView(2130903136);
    }

    @Override
    public void setContentView(int paramInt) {
        super.setContentView(paramInt);
        bindViews();
    }

    @Override
    public void setContentView(View paramView) {
        super.setContentView(paramView);
        bindViews();
    }

    @Override
    public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams) {
        super.setContentView(paramView, paramLayoutParams);
        bindViews();
    }

    private void superFillUserInfo() {
        // Direct call to the base body, because going through the override would post again.
        super.fillUserInfo();
    }
}
