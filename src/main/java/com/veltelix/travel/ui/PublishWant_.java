package com.veltelix.travel.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import unnamed.PublishWantEighthClickListener;
import unnamed.PublishWantClickK;
import unnamed.PublishWantFifthClickListener;
import unnamed.PublishWantFirstClickListener;
import unnamed.PublishWantClickM;
import unnamed.PublishWantFourthClickListener;
import unnamed.PublishWantClickE;
import unnamed.PublishWantSecondClickListener;
import unnamed.PublishWantSeventhClickListener;
import unnamed.PublishWantPublishClickListener;
import unnamed.PublishWantClickG;
import unnamed.PublishWantThirdClickListener;
import unnamed.PublishWantCancelListener;
import unnamed.PublishWantClickH;

/**
 * Generated subclass that binds the twelve type buttons, the description, publish and cancel, then
 * calls setupViews.
 */
public final class PublishWant_
    extends PublishWant {

    private void restoreState(android.os.Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(2130903115);
    }

    /**
     * Each setContentView overload rebinds the views and calls setupViews again, which resets the
     * want and the selection.
     */
    @Override
    public void setContentView(int layoutResID) {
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

    /**
     * The field ids must match the layout; a field whose view is missing stays null.
     */
    private void bindViews() {
        typeButton4 = ((Button) findViewById(2131100123));
        titleText = ((TextView) findViewById(2131099664));
        typeButton1 = ((Button) findViewById(2131100119));
        typeButton9 = ((Button) findViewById(2131100124));
        typeButton2 = ((Button) findViewById(2131100126));
        typeButton11 = ((Button) findViewById(2131100121));
        descriptionEdit = ((EditText) findViewById(2131100115));
        typeButton8 = ((Button) findViewById(2131100128));
        typeButton5 = ((Button) findViewById(2131100125));
        typeButton6 = ((Button) findViewById(2131100129));
        typeButton7 = ((Button) findViewById(2131100127));
        typeButton3 = ((Button) findViewById(2131100120));
        typeButton12 = ((Button) findViewById(2131100122));
        cancelButton = ((Button) findViewById(2131099663));
        publishButton = ((Button) findViewById(2131099665));
        typeButton10 = ((Button) findViewById(2131100130));
        {
            View view = findViewById(2131100124);
            if (view!= null) {
                view.setOnClickListener(new PublishWantFirstClickListener(this));
            }
        }
        {
            View view = findViewById(2131100125);
            if (view!= null) {
                view.setOnClickListener(new PublishWantSeventhClickListener(this));
            }
        }
        {
            View view = findViewById(2131100128);
            if (view!= null) {
                view.setOnClickListener(new PublishWantEighthClickListener(this));
            }
        }
        {
            View view = findViewById(2131100123);
            if (view!= null) {
                view.setOnClickListener(new PublishWantClickE(this));
            }
        }
        {
            View view = findViewById(2131100129);
            if (view!= null) {
                view.setOnClickListener(new PublishWantClickG(this));
            }
        }
        {
            View view = findViewById(2131100130);
            if (view!= null) {
                view.setOnClickListener(new PublishWantClickK(this));
            }
        }
        {
            View view = findViewById(2131100127);
            if (view!= null) {
                view.setOnClickListener(new PublishWantClickH(this));
            }
        }
        {
            View view = findViewById(2131099663);
            if (view!= null) {
                view.setOnClickListener(new PublishWantCancelListener(this));
            }
        }
        {
            View view = findViewById(2131100122);
            if (view!= null) {
                view.setOnClickListener(new PublishWantClickM(this));
            }
        }
        {
            View view = findViewById(2131100121);
            if (view!= null) {
                view.setOnClickListener(new PublishWantSecondClickListener(this));
            }
        }
        {
            View view = findViewById(2131100126);
            if (view!= null) {
                view.setOnClickListener(new PublishWantThirdClickListener(this));
            }
        }
        {
            View view = findViewById(2131100119);
            if (view!= null) {
                view.setOnClickListener(new PublishWantFourthClickListener(this));
            }
        }
        {
            View view = findViewById(2131100120);
            if (view!= null) {
                view.setOnClickListener(new PublishWantFifthClickListener(this));
            }
        }
        {
            View view = findViewById(2131099665);
            if (view!= null) {
                view.setOnClickListener(new PublishWantPublishClickListener(this));
            }
        }
        // Runs last so setupViews sees every bound button; setupViews touches all twelve buttons,
        // so each id must resolve.
        setupViews();
    }

}
