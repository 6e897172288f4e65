/*
 * A concrete subclass of AuthApply that does view lookup and click wiring by hand. onCreate
 * restores state, runs the parent's onCreate and sets the auth_apply layout. Each setContentView
 * overload then calls bindViews, which looks up every view field by id and attaches a listener
 * object to each clickable id present in the layout. bindViews calls initViews last, so the
 * parent's setup code always sees bound fields. Because every overload ends in bindViews, each
 * setContentView call repeats the lookup, the wiring and initViews.
 */
package com.veltelix.travel.ui.auth;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.veltelix.travel.R;

import unnamed.AuthApplyImage4ClickListener;
import unnamed.AuthApplyToggleClickListener;
import unnamed.AuthApplyImage3ClickListener;
import unnamed.AuthApplyImage2ClickListener;
import unnamed.AuthApplyCameraClickListener;
import unnamed.AuthApplySubmitClickListener;
import unnamed.AuthApplyPickerCloseClickListener;
import unnamed.AuthApplyImage1ClickListener;
import unnamed.AuthApplyGalleryClickListener;
import unnamed.AuthApplyImage5ClickListener;

public final class AuthApply_
    extends AuthApply
{


    /**
     * restoreState runs before super.onCreate and does nothing here.
     */
    public void onCreate(Bundle savedInstanceState) {
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Setting the layout is what triggers binding and initViews.
        setContentView(R.layout.auth_apply);
    }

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

    private void bindViews() {
        citySpinner = ((Spinner) findViewById(R.id.citySpinner));
        // The cancelButton field takes the view with id backButton, and that view also receives
        // the toggle listener below.
        cancelButton = ((Button) findViewById(R.id.backButton));
        fourthImageView = ((ImageView) findViewById(R.id.fourthImageView));
        firstImageView = ((ImageView) findViewById(R.id.firstImageView));
        actionButton = ((Button) findViewById(R.id.actionButton));
        secondImageView = ((ImageView) findViewById(R.id.secondImageView));
        thirdImageView = ((ImageView) findViewById(R.id.thirdImageView));
        fifthImageView = ((ImageView) findViewById(R.id.fifthImageView));
        nameContainer = ((LinearLayout) findViewById(R.id.nameContainer));
        submitButton = ((Button) findViewById(R.id.submitButton));
        titleText = ((TextView) findViewById(R.id.titleText));
        nicknameInput = ((EditText) findViewById(R.id.nicknameInput));
        categorySpinner = ((Spinner) findViewById(R.id.categorySpinner));
        pickerPanel = ((LinearLayout) findViewById(R.id.pickerPanel));
        {
            // Each listener is attached only when its id exists in the layout; a layout without
            // that view skips it rather than failing.
            View view = findViewById(R.id.fourthImageView);
            if (view!= null) {
                view.setOnClickListener(new AuthApplyImage4ClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.thirdImageView);
            if (view!= null) {
                view.setOnClickListener(new AuthApplyImage3ClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.secondImageView);
            if (view!= null) {
                view.setOnClickListener(new AuthApplyImage2ClickListener(this));
            }
        }
        {
            // The camera and gallery ids have no fields and are reached only through these
            // listeners.
            View view = findViewById(R.id.cameraButton);
            if (view!= null) {
                view.setOnClickListener(new AuthApplyCameraClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.submitButton);
            if (view!= null) {
                view.setOnClickListener(new AuthApplySubmitClickListener(this));
            }
        }
        {
            // The actionButton id gets the picker-close listener.
            View view = findViewById(R.id.actionButton);
            if (view!= null) {
                view.setOnClickListener(new AuthApplyPickerCloseClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.firstImageView);
            if (view!= null) {
                view.setOnClickListener(new AuthApplyImage1ClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.galleryButton);
            if (view!= null) {
                view.setOnClickListener(new AuthApplyGalleryClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.fifthImageView);
            if (view!= null) {
                view.setOnClickListener(new AuthApplyImage5ClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.backButton);
            if (view!= null) {
                view.setOnClickListener(new AuthApplyToggleClickListener(this));
            }
        }
        // Called only after every field and listener is set, because initViews uses the spinners,
        // text views and panel.
        initViews();
    }

    /**
     * Nothing is restored; each new instance rebuilds its state from the intent in initViews.
     */
    private void restoreState(Bundle savedInstanceState) {
    }

}
