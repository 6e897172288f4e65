/*
 * Wires AppMore's annotated fields and click handlers to the app_more layout. onCreate sets the
 * layout after super.onCreate, and every setContentView overload then calls bindViews. bindViews
 * looks up each view by id, attaches a listener holding this activity to each clickable view that
 * exists, and finally calls setupViews.
 */
package com.veltelix.travel.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelix.travel.R;

import unnamed.ContactsClickListener;
import unnamed.FeedbackClickListener;
import unnamed.HotelClickListener;
import unnamed.LogoutClickListener;
import unnamed.SettingsClickListener;
import unnamed.SettingsTopClickListener;
import unnamed.TeamClickListener;
import unnamed.TitleClickListener;
import unnamed.UserClickListener;

public final class AppMore_
    extends AppMore
{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initFromBundle does nothing. super.onCreate runs before any layout is set, so every view
        // field is still null during it.
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_more);
    }

    private void initFromBundle(Bundle savedInstanceState) {
    }

    /**
     * Each overload binds after the layout is in place, so replacing the layout reassigns the
     * fields and reattaches the listeners.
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

    /**
     * findViewById returns null for ids missing from the current layout. A field then stays null,
     * while each listener step below checks for null and skips.
     */
    private void bindViews() {
        settingsLayout = ((LinearLayout) findViewById(R.id.settings_layout));
        titleView = ((TextView) findViewById(R.id.title_text));
        contactsLayout = ((LinearLayout) findViewById(R.id.contacts_layout));
        backButton = ((Button) findViewById(R.id.back_button));
        inviteLayout = ((LinearLayout) findViewById(R.id.invite_layout));
        settingsTopLayout = ((LinearLayout) findViewById(R.id.settings_top_layout));
        hotelLayout = ((LinearLayout) findViewById(R.id.hotel_layout));
        logoutButton = ((Button) findViewById(R.id.logout_button));
        feedbackLayout = ((LinearLayout) findViewById(R.id.feedback_layout));
        teamLayout = ((LinearLayout) findViewById(R.id.team_layout));
        userLayout = ((LinearLayout) findViewById(R.id.user_layout));
        // title_layout is not kept in a field; it only receives a TitleClickListener.
        View view = this.findViewById(R.id.title_layout);
        if (view!= null) {
            view.setOnClickListener(new TitleClickListener(this));
        }
        View view0 = this.findViewById(R.id.hotel_layout);
        if (view0 != null) {
            view0 .setOnClickListener(new HotelClickListener(this));
        }
        View view1 = this.findViewById(R.id.settings_top_layout);
        if (view1 != null) {
            view1 .setOnClickListener(new SettingsTopClickListener(this));
        }
        View view2 = this.findViewById(R.id.feedback_layout);
        if (view2 != null) {
            view2 .setOnClickListener(new FeedbackClickListener(this));
        }
        View view3 = this.findViewById(R.id.user_layout);
        if (view3 != null) {
            view3 .setOnClickListener(new UserClickListener(this));
        }
        View view4 = this.findViewById(R.id.contacts_layout);
        if (view4 != null) {
            view4 .setOnClickListener(new ContactsClickListener(this));
        }
        View view5 = this.findViewById(R.id.logout_button);
        if (view5 != null) {
            view5 .setOnClickListener(new LogoutClickListener(this));
        }
        View view6 = this.findViewById(R.id.settings_layout);
        if (view6 != null) {
            view6 .setOnClickListener(new SettingsClickListener(this));
        }
        View view7 = this.findViewById(R.id.team_layout);
        if (view7 != null) {
            view7 .setOnClickListener(new TeamClickListener(this));
        }
        // The travel book entry uses an inline listener that calls openTravelBook directly.
        View view8 = this.findViewById(R.id.travelbookLayout);
        if (view8 != null) {
            view8 .setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    openTravelBook();
                }
            });
        }
        // Must come last, because setupViews uses backButton, which is only assigned above.
        setupViews();
    }

}
