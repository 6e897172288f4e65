/*
 * Subclass of SettingPhoneNumber that binds the title, back button and phone input, plus two click
 * listeners, whenever a layout is set, and defers fillPhone. The base onCreate calls fillPhone
 * before this class sets the layout, so the override posts a runnable holding the given model.
 * When the handler runs it, the views are bound, and callSuperFillPhone hands the model to the
 * base body.
 */
package com.veltelix.travel.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.model.UserModel;

import unnamed.SettingPhoneNumberSaveClick;
import unnamed.SettingPhoneNumberBackClick;
import unnamed.SettingPhoneNumberSaveRunnable;

public final class SettingPhoneNumber_
        extends SettingPhoneNumber {
    private Handler handler = new Handler();

    /**
     * Empty; called before the base onCreate.
     */
    private void initWindow(Bundle paramBundle) {}

    // Used by the posted runnable to run the base implementation on the UI thread.
    public static void callSuperFillPhone(SettingPhoneNumber_ paramActivity, UserModel paramUserModel) {
        paramActivity.superFillPhone(paramUserModel);
    }

    private void bindViews() {
        this.titleText = ((TextView)findViewById(R.id.titleText));
        this.backButton = ((Button)findViewById(R.id.backButton));
        this.phoneInput = ((EditText)findViewById(R.id.phoneInput));
        // Listeners go only on views found in the layout; a missing id is skipped.
        View localView1 = findViewById(R.id.submitButton);
        if (localView1 != null) {
            localView1.setOnClickListener(new SettingPhoneNumberSaveClick(this));
        }
        View localView2 = findViewById(R.id.backButton);
        if (localView2 != null) {
            localView2.setOnClickListener(new SettingPhoneNumberBackClick(this));
        }
    }

    @Override
    public void fillPhone(UserModel paramUserModel) {
        // The model reference is captured now, but its fields are read only when the runnable
        // runs.
        this.handler.post(new SettingPhoneNumberSaveRunnable(this, paramUserModel));
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        initWindow(paramBundle);
        super.onCreate(paramBundle);
        setContentView(2130903137);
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

    private void superFillPhone(UserModel paramUserModel) {
        // The base body is reached directly so the call is not posted a second time.
        super.fillPhone(paramUserModel);
    }
}
