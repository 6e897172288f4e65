/*
 * Subclass of RegistePhone that binds its views and clicks. onCreate sets the content view, each
 * setContentView overload calls bindViews, and bindViews assigns phoneEdit and attaches three
 * click listeners. RegistePhone has no @AfterViews method, so bindViews runs no setup step after
 * the wiring.
 */
package com.veltelix.travel.ui;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import unnamed.RegistePhoneShowAgreementListener;
import unnamed.RegistePhoneGetCodeListener;
import unnamed.RegistePhoneLoginListener;

public final class RegistePhone_
    extends RegistePhone {

    private void restoreState(android.os.Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // restoreState is empty, so nothing is read from savedInstanceState.
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(2130903120);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Binding after each base call lets findViewById see the new content.
        super.setContentView(layoutResID);
        bindViews();
    }

    @Override
    public void setContentView(android.view.View view) {
        super.setContentView(view);
        bindViews();
    }

    @Override
    public void setContentView(android.view.View view, android.view.ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        bindViews();
    }

    private Handler handler = new Handler();

    private void bindViews() {
        // onGetCodeClick reads phoneEdit without a null check, so this id has to be in the layout.
        phoneEdit = ((EditText) findViewById(2131100146));
        {
            // Each listener is attached only when its view exists; the three cover the agreement,
            // get-code and login clicks.
            View view = findViewById(2131099663);
            if (view!= null) {
                view.setOnClickListener(new RegistePhoneShowAgreementListener(this));
            }
        }
        {
            View view = findViewById(2131100147);
            if (view!= null) {
                view.setOnClickListener(new RegistePhoneGetCodeListener(this));
            }
        }
        {
            View view = findViewById(2131100148);
            if (view!= null) {
                view.setOnClickListener(new RegistePhoneLoginListener(this));
            }
        }
    }

}
