/*
 * Subclass that binds the view fields and click listeners after each setContentView call, and runs
 * showRegisterTitle by posting it to a Handler instead of running it at once. onCreate calls the
 * parent's onCreate first, which posts the title update, and only then sets the content view. As a
 * result, titleView is bound before the posted runnable executes.
 */
package com.veltelix.travel.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import unnamed.RegisterMainRegisterListener;
import unnamed.RegisterMainLoginListener;
import unnamed.RegisterMainRunnable;

public final class RegisterMain_
    extends RegisterMain
{

    /**
     * Created while the activity is constructed, so posted runnables run on that thread's looper
     * after the current message (here onCreate) finishes.
     */
    private Handler handler_ = new Handler();

    /**
     * Empty, so nothing is restored from the saved state.
     */
    private void restoreState(Bundle savedInstanceState) {
    }

    // Lets the posted runnable reach the superclass implementation
    public static void callSuperShowRegisterTitle(RegisterMain_ page) {
        page.superShowRegisterTitle();
    }

    private void bindViews() {
        // Each field is looked up by numeric ID, and an ID missing from the layout leaves its
        // field null.
        passwordInput = ((EditText) findViewById(2131099947));
        confirmPasswordInput = ((EditText)findViewById(2131100141));
        accountInput = ((EditText)findViewById(2131100139));
        titleView = ((TextView)findViewById(2131099664));
        email = ((EditText)findViewById(2131100140));
        genderGroup = ((RadioGroup)findViewById(2131100142));
        View view = findViewById(2131099663);
        // Each listener is attached only when its view exists in the current layout.
        if(view!= null)
        {
            view.setOnClickListener(new RegisterMainLoginListener(this));
        }
        view = findViewById(2131099952);
        if(view != null)
        {
            view.setOnClickListener(new RegisterMainRegisterListener(this));
        }
    }

    @Override
    public void showRegisterTitle() {
        // Defers the title update to the handler rather than running it during onCreate.
        handler_.post(new RegisterMainRunnable(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(2130903119);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload rebinds, so the fields always point into the latest
        // content view.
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

    private void superShowRegisterTitle() {
        // Calls RegisterMain's own showRegisterTitle, which the override above replaces for all
        // other callers.
        super.showRegisterTitle();
    }
}
