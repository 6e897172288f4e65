/*
 * Subclass of PersonInfoCard that does the view lookup and click wiring its annotations describe.
 * onCreate sets the content view, each setContentView overload calls bindViews, and bindViews
 * assigns the view fields, attaches click listeners and finally calls loadUserCard. Because that
 * call sits at the end of bindViews, the card request starts only after every view field has been
 * assigned. The request runs again whenever setContentView is called again.
 */
package com.veltelix.travel.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.PersonInfoBackClickListener;
import unnamed.PersonInfoPersonalNoteClickListener;
import unnamed.PersonInfoHotelListClickListener;
import unnamed.PersonInfoFollowClickListener;
import unnamed.PersonInfoShowPhotoClickListener;
import unnamed.PersonInfoRouteDetailsClickListener;

public final class PersonInfoCard_
    extends PersonInfoCard {

    private void restoreState(android.os.Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // restoreState is empty, so nothing is read back from savedInstanceState before the base
        // onCreate runs.
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Passes the same value that the @EActivity annotation on PersonInfoCard carries.
        setContentView(2130903094);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every overload binds after the base call, because findViewById can only find views once
        // the content is in place.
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

    private void bindViews() {
        // Each field gets the view with that id, cast to the declared widget type. An id the
        // layout lacks leaves its field null.
        headImage = ((ImageView) findViewById(2131099981));
        backButton = ((Button) findViewById(2131100001));
        cardRow = ((LinearLayout) findViewById(2131099995));
        photoShowText = ((TextView) findViewById(2131100000));
        followRow = ((LinearLayout) findViewById(2131099986));
        photoRow = ((LinearLayout) findViewById(2131099983));
        actionRow = ((LinearLayout) findViewById(2131099997));
        coverImage = ((ImageView) findViewById(2131099980));
        noteRow = ((LinearLayout) findViewById(2131099978));
        noteText = ((TextView) findViewById(2131099975));
        photoShowRow = ((LinearLayout) findViewById(2131099991));
        hotelText = ((TextView) findViewById(2131099987));
        titleText = ((TextView) findViewById(2131099791));
        shareButton = ((ImageButton) findViewById(2131099974));
        actionText = ((TextView) findViewById(2131099977));
        tagText = ((TextView) findViewById(2131099998));
        idText = ((TextView) findViewById(2131099996));
        infoRow = ((LinearLayout) findViewById(2131099990));
        levelImage = ((ImageView) findViewById(2131099982));
        nameText = ((TextView) findViewById(2131099994));
        routeRow = ((LinearLayout) findViewById(2131099988));
        followText = ((TextView) findViewById(2131099985));
        noteCountText = ((TextView) findViewById(2131099976));
        tagRow = ((LinearLayout) findViewById(2131099993));
        infoText = ((TextView) findViewById(2131099989));
        bgImage = ((ImageView) findViewById(2131099714));
        hotelRow = ((LinearLayout) findViewById(2131099999));
        cardText = ((TextView) findViewById(2131099992));
        {
            // Each block attaches a listener only if the view exists, so a layout without that id
            // is skipped rather than throwing. Each listener receives this activity.
            View view = findViewById(2131099978);
            if (view!= null) {
                view.setOnClickListener(new PersonInfoPersonalNoteClickListener(this));
            }
        }
        {
            View view = findViewById(2131100001);
            if (view!= null) {
                view.setOnClickListener(new PersonInfoFollowClickListener(this));
            }
        }
        {
            View view = findViewById(2131099988);
            if (view!= null) {
                view.setOnClickListener(new PersonInfoRouteDetailsClickListener(this));
            }
        }
        {
            View view = findViewById(2131099977);
            if (view!= null) {
                view.setOnClickListener(new PersonInfoHotelListClickListener(this));
            }
        }
        {
            View view = findViewById(2131099663);
            if (view!= null) {
                view.setOnClickListener(new PersonInfoBackClickListener(this));
            }
        }
        {
            View view = findViewById(2131099974);
            if (view!= null) {
                view.setOnClickListener(new PersonInfoShowPhotoClickListener(this));
            }
        }
        {
            // This block looks the view up through the named R.id constant and attaches an inline
            // listener that calls openWantDetails directly.
            View view = findViewById(com.veltelix.travel.R.id.wantLinerLayout);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWantDetails();
                    }
                });
            }
        }
        // Runs the @AfterViews method last, once all fields and listeners are set.
        loadUserCard();
    }

}
