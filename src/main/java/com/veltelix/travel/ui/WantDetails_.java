/*
 * Subclass that binds this screen's views and its chat and back clicks, and defers loadWant to a
 * Handler. onCreate runs super.onCreate before setting the layout. Each setContentView overload
 * calls initViews. loadWant posts a WantDetailsRunnable, so the base body runs after the fields
 * are set. The runnable reaches it through callSuperLoadWant.
 */
package com.veltelix.travel.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.widget.RoundImageView;

import unnamed.WantDetailsChatClickListener;
import unnamed.WantDetailsRunnable;
import unnamed.WantDetailsBackClickListener;

public final class WantDetails_
    extends WantDetails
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
        // The layout is set after super.onCreate, so the view fields are null while the base
        // onCreate runs.
        setContentView(R.layout.wants_details);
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
        this.nameText = ((TextView) findViewById(R.id.fri_name_after));
        this.distanceText = ((TextView) findViewById(R.id.txt_location_distance));
        this.usernameText = ((TextView) findViewById(R.id.user_account));
        this.nicknameText = ((TextView) findViewById(R.id.want_txt));
        this.avatarImage = ((RoundImageView) findViewById(R.id.nickname_avatar));
        this.genderText = ((TextView) findViewById(R.id.txt_fri_sex));
        this.describeText = ((TextView) findViewById(R.id.txt_fri_extend_after));
        this.cityText = ((TextView) findViewById(R.id.txt_city_name));
        {
            // The chat listener is attached only when the layout contains btn_chat_with_guest.
            View view = findViewById(R.id.btn_chat_with_guest);
            if (view!= null) {
                view.setOnClickListener(new WantDetailsChatClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.filter_login_button);
            // The view with id filter_login_button gets the back listener when it exists.
            if (view!= null) {
                view.setOnClickListener(new WantDetailsBackClickListener(this));
            }
        }
    }

    @Override
    public void loadWant() {
        // Posting delays the intent read and the request until onCreate has set the layout.
        uiHandler.post(new WantDetailsRunnable(this));
    }

    /** 供UI线程任务调用父类的实现 */
    public static void callSuperLoadWant(WantDetails_ activity) {
        // This static bridge exists because superLoadWant is private.
        activity.superLoadWant();
    }

    private void superLoadWant() {
        // This calls the base body directly rather than this override, so it does not post again.
        super.loadWant();
    }

}
