/*
 * Subclass that fills the view fields, attaches click listeners and defers showEnterButton to a
 * Handler. onCreate calls super.onCreate, which triggers showEnterButton and initService, before
 * it calls setContentView. Each setContentView overload then calls initViews. showEnterButton
 * posts a TxWeiboBindRunnable, so the base body runs on a later message, after the fields are set.
 * That runnable reaches the base body through callSuperShowEnterButton.
 */
package com.veltelix.travel.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.veltelix.travel.R;

import unnamed.TxWeiboBindOldLoginClick;
import unnamed.TxWeiboBindRunnable;
import unnamed.TxWeiboBindSubmitClick;

public final class TxWeiboBind_
    extends TxWeiboBind
{

    /**
     * The Handler is created when the activity is constructed, so posted tasks run on that
     * thread's looper.
     */
    private Handler uiHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        prepareBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout is set only after super.onCreate, so the view fields are null during the base
        // onCreate body.
        setContentView(R.layout.tx_weibo_bind);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initViews();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initViews();
    }

    private void prepareBundle(Bundle bundle) {
    }

    /**
     * Each call reassigns every view field from the current content view.
     */
    private void initViews() {
        this.passwordEdit = ((EditText) findViewById(R.id.registration_password_edit));
        this.enterButton = ((Button) findViewById(R.id.tx_enter_play));
        this.submitButton = ((Button) findViewById(R.id.tx_submit_button));
        this.accountEdit = ((EditText) findViewById(R.id.registration_account_edit));
        this.passwordAgainEdit = ((EditText) findViewById(R.id.registration_password_edit_again));
        this.maleRadio = ((RadioButton) findViewById(R.id.rb_male));
        this.femaleRadio = ((RadioButton) findViewById(R.id.rb_female));
        this.emailEdit = ((EditText) findViewById(R.id.registration_email_edit));
        this.genderGroup = ((RadioGroup) findViewById(R.id.gander_group));
        {
            View view = findViewById(R.id.tx_submit_button);
            // findViewById returns null when the layout lacks the id; a listener is attached only
            // when the view exists.
            if (view!= null) {
                view.setOnClickListener(new TxWeiboBindOldLoginClick(this));
            }
        }
        {
            View view = findViewById(R.id.tx_enter_play);
            if (view!= null) {
                view.setOnClickListener(new TxWeiboBindSubmitClick(this));
            }
        }
    }

    @Override
    public void showEnterButton() {
        // The call is posted instead of run directly, so it waits until onCreate has finished
        // setting the layout.
        uiHandler.post(new TxWeiboBindRunnable(this));
    }

    /** 供UI线程任务调用父类的实现 */
    public static void callSuperShowEnterButton(TxWeiboBind_ activity) {
        // This static bridge exists because superShowEnterButton is private.
        activity.superShowEnterButton();
    }

    private void superShowEnterButton() {
        // This calls the base body directly rather than this override, so it does not post again.
        super.showEnterButton();
    }

}
