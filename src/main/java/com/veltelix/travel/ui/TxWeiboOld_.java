/*
 * Subclass that binds this screen's views and login click. onCreate calls super.onCreate first and
 * then sets the layout. Each setContentView overload calls initViews, which assigns the three view
 * fields and attaches TxWeiboOldLoginClick to the login button when it exists.
 */
package com.veltelix.travel.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.veltelix.travel.R;

import unnamed.TxWeiboOldLoginClick;

public final class TxWeiboOld_
    extends TxWeiboOld
{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        prepareBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate, so the view fields are still null while the base
        // onCreate runs.
        setContentView(R.layout.tx_login_old_user_main);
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
        this.passwordEdit = ((EditText) findViewById(R.id.login_password_edit));
        this.emailEdit = ((EditText) findViewById(R.id.login_email_edit));
        this.loginButton = ((Button) findViewById(R.id.login_button));
        {
            View view = findViewById(R.id.login_button);
            // A listener is attached only when the layout contains login_button.
            if (view!= null) {
                view.setOnClickListener(new TxWeiboOldLoginClick(this));
            }
        }
    }

}
