/*
 * Binds LoginAppMain's fields and buttons. onCreate sets the layout, and the overridden
 * setContentView then calls bindViews. bindViews looks up both EditTexts, attaches a listener
 * built with this activity to each of the four buttons if present, and calls fillSavedUser last.
 * Any later setContentView call binds again.
 */
package com.veltelix.travel.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.veltelix.travel.R;

import unnamed.LoginAppMainLoginClickListener;
import unnamed.LoginAppMainLookAroundClickListener;
import unnamed.LoginAppMainRegisterClickListener;
import unnamed.LoginAppMainTxWeiboClickListener;

/**
 * Generated subclass that binds the form and the four buttons after the layout is set.
 */
public final class LoginAppMain_ extends LoginAppMain {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state is read before super.onCreate, and the layout is set after it.
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_app_main);
    }

    private void restoreState(Bundle savedInstanceState) {
    }

    /**
     * A button missing from the layout is skipped and not wired.
     */
    private void bindViews() {
        accountEdit = ((EditText) findViewById(R.id.accountEdit));
        passWordEdit = ((EditText) findViewById(R.id.passWordEdit));
        {
            View view = findViewById(R.id.loginButt);
            if (view != null) {
                view.setOnClickListener(new LoginAppMainLoginClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.registerButt);
            if (view != null) {
                view.setOnClickListener(new LoginAppMainRegisterClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.lookAroundButt);
            if (view != null) {
                view.setOnClickListener(new LoginAppMainLookAroundClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.txWeiboLoginBtn);
            if (view != null) {
                view.setOnClickListener(new LoginAppMainTxWeiboClickListener(this));
            }
        }
        // Must come after the lookups above, because it writes into the EditTexts.
        fillSavedUser();
    }

    /**
     * All three setContentView variants bind, so the fields never refer to an old layout.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bindViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindViews();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        bindViews();
    }
}
