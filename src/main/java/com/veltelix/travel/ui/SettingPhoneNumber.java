/*
 * Screen for binding a phone number to the current user. onCreate calls fillPhone with
 * AppConfig.currentUser, which creates the AccountApi, sets the title and prefills the stored
 * number. Submit sends the entered number through bindPhone with phoneListener, and back finishes
 * the page.
 */
package com.veltelix.travel.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.UserModel;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import unnamed.AppConfig;
import unnamed.StringUtils;
import unnamed.AccountApi;
import unnamed.ResponseCallback;
import unnamed.SettingPhoneNumberCallback;

@EActivity(2130903137)
public class SettingPhoneNumber extends BaseActivity
{
    @ViewById
    TextView titleText;

    @ViewById
    Button backButton;

    @ViewById
    public EditText phoneInput;

    /**
     * Created in fillPhone; onSubmitClick uses it without a check, so it depends on fillPhone
     * having run.
     */
    private AccountApi phoneUploader;

    private ResponseCallback phoneListener = new SettingPhoneNumberCallback(this);

    @UiThread
    void fillPhone(UserModel model)
    {
        phoneUploader = new AccountApi(this);
        titleText.setText("绑定手机号");
        if (StringUtils.isNotEmpty(model.phoneNum))
        {
            phoneInput.setText(model.phoneNum);
        }
    }

    @Click
    public void onBackClick()
    {
        finishPage();
    }

    @Click
    public void onSubmitClick()
    {
        // Sends only a non-empty number that differs from the stored one; with "123" stored,
        // submitting "123" does nothing.
        if (StringUtils.isNotEmpty(phoneInput.getText().toString()) && !phoneInput.getText().toString().equals(AppConfig.currentUser.phoneNum))
        {
            phoneUploader.bindPhone(phoneInput.getText().toString(), phoneListener);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs before the generated subclass sets the layout; that subclass posts this call so the
        // fields are bound first.
        fillPhone(AppConfig.currentUser);
        BaseApplicationList.getInstance().addActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key finishes through finishPage and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            finishPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
