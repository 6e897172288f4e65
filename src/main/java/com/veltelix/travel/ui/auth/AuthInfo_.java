/*
 * A concrete subclass of AuthInfo that binds views and click listeners by hand. onCreate restores
 * state, calls the parent, then sets the auth_info layout, and every setContentView overload
 * finishes with bindViews. bindViews assigns each field from a layout id and attaches the save,
 * cancel and back listeners only to ids present in the layout. It then calls initViews, which
 * depends on those fields being set.
 */
package com.veltelix.travel.ui.auth;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelix.travel.R;

import unnamed.AuthInfoSaveClickListener;
import unnamed.AuthInfoCancelButtonClickListener;
import unnamed.AuthInfoBackClickListener;

public final class AuthInfo_ extends AuthInfo {

    public void onCreate(Bundle savedInstanceState) {
        // restoreState is empty, so no saved state is carried into the new instance.
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_info);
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

    /**
     * Runs on every setContentView call, so a second call would rebind the views and rerun
     * initViews, including another load request.
     */
    private void bindViews() {
        extraInput = ((EditText) findViewById(R.id.extraInput));
        positionInput = ((EditText) findViewById(R.id.positionInput));
        idRow = ((LinearLayout) findViewById(R.id.idRow));
        boatRow = ((LinearLayout) findViewById(R.id.boatRow));
        boatInput = ((EditText) findViewById(R.id.boatInput));
        addressInput = ((EditText) findViewById(R.id.addressInput));
        positionRow = ((LinearLayout) findViewById(R.id.positionRow));
        nameInput = ((EditText) findViewById(R.id.nameInput));
        licenseRow = ((LinearLayout) findViewById(R.id.licenseRow));
        typeRow = ((LinearLayout) findViewById(R.id.typeRow));
        licenseInput = ((EditText) findViewById(R.id.licenseInput));
        cancelButton = ((Button) findViewById(R.id.cancelButton));
        nameRow = ((LinearLayout) findViewById(R.id.nameRow));
        saveButton = ((Button) findViewById(R.id.saveButton));
        backButton = ((Button) findViewById(R.id.submitButton));
        titleText = ((TextView) findViewById(R.id.titleText));
        idInput = ((EditText) findViewById(R.id.idInput));
        extraRow = ((LinearLayout) findViewById(R.id.nicknameInput));
        {
            // Each listener is attached only when its id exists in the layout.
            View view = findViewById(R.id.saveButton);
            if (view!= null) {
                view.setOnClickListener(new AuthInfoSaveClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.cancelButton);
            if (view!= null) {
                view.setOnClickListener(new AuthInfoCancelButtonClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.backButton);
            if (view!= null) {
                view.setOnClickListener(new AuthInfoBackClickListener(this));
            }
        }
        // The last step, after every field and listener is in place.
        initViews();
    }

    private void restoreState(Bundle savedInstanceState) {
    }

}
