/*
 * Subclass of UserAuth that binds its views and clicks. onCreate sets the same layout id named in
 * UserAuth's @EActivity, and each setContentView overload calls bindViews after super inflates the
 * layout. bindViews assigns the title, the back button and the four type layouts by id, attaches a
 * listener object built with this activity to each clickable view, and then calls setupViews.
 */
package com.veltelix.travel.ui.auth;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelix.travel.R;

import unnamed.UserAuthBackClickListener;
import unnamed.UserAuthTypeOneClickListener;
import unnamed.UserAuthTypeTwoClickListener;
import unnamed.UserAuthTypeThreeClickListener;
import unnamed.UserAuthTypeFourClickListener;

public final class UserAuth_ extends UserAuth {

    private void injectExtras(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        injectExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Setting the layout here triggers bindViews and then setupViews, so both finish inside
        // onCreate.
        setContentView(2130903176);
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
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bindViews();
    }

    /**
     * The fields must be set before setupViews, which writes to titleText.
     */
    private void bindViews() {
        titleText = ((TextView) findViewById(R.id.home_title_textView));
        typeOneLayout = ((LinearLayout) findViewById(R.id.tab_type_1));
        typeFourLayout = ((LinearLayout) findViewById(R.id.tab_type_4));
        backButton = ((Button) findViewById(R.id.home_back_btn));
        typeTwoLayout = ((LinearLayout) findViewById(R.id.tab_type_2));
        typeThreeLayout = ((LinearLayout) findViewById(R.id.tab_type_3));
        {
            // The four type layouts take the type-click listeners and the back button takes the
            // back listener; a missing view is skipped by its null check.
            View view = findViewById(R.id.tab_type_1);
            if (view != null) {
                view.setOnClickListener(new UserAuthTypeOneClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.tab_type_4);
            if (view != null) {
                view.setOnClickListener(new UserAuthTypeFourClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.tab_type_2);
            if (view != null) {
                view.setOnClickListener(new UserAuthTypeTwoClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.home_back_btn);
            if (view != null) {
                view.setOnClickListener(new UserAuthBackClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.tab_type_3);
            if (view != null) {
                view.setOnClickListener(new UserAuthTypeThreeClickListener(this));
            }
        }
        // Runs only after all fields and listeners are in place.
        setupViews();
    }
}
