/*
 * Wires the annotated start screen. onCreate sets the layout, and each setContentView overload
 * binds the image and text by id, then calls initViews. initDataAndLogin is rerouted to a
 * background executor. Its task calls back through callSuperInitDataAndLogin, so the base body
 * runs on a worker thread.
 */
package com.veltelix.travel.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.googlecode.androidannotations.api.BackgroundExecutor;

import unnamed.StartAnimRunnable;

public final class StartAnimMain_ extends StartAnimMain {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        restoreInstanceState(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
    }

    /**
     * Static bridge so the background task, which holds only this object, can reach the private
     * call to the base method.
     */
    public static void callSuperInitDataAndLogin(StartAnimMain_ _object) {
        _object.superInitDataAndLogin();
    }

    private void bindViews() {
        splashImage = ((ImageView) findViewById(R.id.splashImage));
        statusText = ((TextView) findViewById(R.id.statusText));
        // initViews runs after each setContentView call. A second call would repeat the setup and
        // start another login.
        initViews();
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bindViews();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        bindViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindViews();
    }

    @Override
    public void initDataAndLogin() {
        // Returns at once, and the base body runs later on a worker thread.
        BackgroundExecutor.execute(new StartAnimRunnable(this));
    }

    private void superInitDataAndLogin() {
        super.initDataAndLogin();
    }
}
