/*
 * Subclass of PublishWant that binds its views and clicks. onCreate sets the content view, each
 * setContentView overload calls bindViews, and bindViews fills the sixteen view fields, attaches
 * fourteen click listeners and ends by calling setupViews. setupViews and resetTypeButtons call
 * methods on the twelve type buttons, publishButton and titleText without null checks. Those ids
 * therefore have to exist in whichever content view is set.
 */
package com.veltelix.travel.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import unnamed.PublishWantType8ClickListener;
import unnamed.PublishWantType10ClickListener;
import unnamed.PublishWantType3ClickListener;
import unnamed.PublishWantType9ClickListener;
import unnamed.PublishWantType12ClickListener;
import unnamed.PublishWantType1ClickListener;
import unnamed.PublishWantType4ClickListener;
import unnamed.PublishWantType11ClickListener;
import unnamed.PublishWantType5ClickListener;
import unnamed.PublishWantPublishClickListener;
import unnamed.PublishWantType6ClickListener;
import unnamed.PublishWantType2ClickListener;
import unnamed.PublishWantCancelListener;
import unnamed.PublishWantType7ClickListener;

public final class PublishWant_
    extends PublishWant {

    private void restoreState(android.os.Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // restoreState is empty, so no saved state is applied before the base onCreate.
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Same value as the @EActivity annotation on PublishWant.
        setContentView(2130903115);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Binding follows each base call so that findViewById sees the new content.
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
        // Each id is cast to its field's widget type, and an id absent from the layout leaves that
        // field null.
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
            // Each listener is attached only when its view exists. The blocks follow no type
            // order, so it is the id that links a listener to its button; for example,
            // typeButton9's id gets PublishWantType9ClickListener.
            View view = findViewById(2131100124);
            if (view!= null) {
                view.setOnClickListener(new PublishWantType9ClickListener(this));
            }
        }
        {
            View view = findViewById(2131100125);
            if (view!= null) {
                view.setOnClickListener(new PublishWantType5ClickListener(this));
            }
        }
        {
            View view = findViewById(2131100128);
            if (view!= null) {
                view.setOnClickListener(new PublishWantType8ClickListener(this));
            }
        }
        {
            View view = findViewById(2131100123);
            if (view!= null) {
                view.setOnClickListener(new PublishWantType4ClickListener(this));
            }
        }
        {
            View view = findViewById(2131100129);
            if (view!= null) {
                view.setOnClickListener(new PublishWantType6ClickListener(this));
            }
        }
        {
            View view = findViewById(2131100130);
            if (view!= null) {
                view.setOnClickListener(new PublishWantType10ClickListener(this));
            }
        }
        {
            View view = findViewById(2131100127);
            if (view!= null) {
                view.setOnClickListener(new PublishWantType7ClickListener(this));
            }
        }
        {
            // The cancel and publish blocks use the same ids as the cancelButton and publishButton
            // fields above.
            View view = findViewById(2131099663);
            if (view!= null) {
                view.setOnClickListener(new PublishWantCancelListener(this));
            }
        }
        {
            View view = findViewById(2131100122);
            if (view!= null) {
                view.setOnClickListener(new PublishWantType12ClickListener(this));
            }
        }
        {
            View view = findViewById(2131100121);
            if (view!= null) {
                view.setOnClickListener(new PublishWantType11ClickListener(this));
            }
        }
        {
            View view = findViewById(2131100126);
            if (view!= null) {
                view.setOnClickListener(new PublishWantType2ClickListener(this));
            }
        }
        {
            View view = findViewById(2131100119);
            if (view!= null) {
                view.setOnClickListener(new PublishWantType1ClickListener(this));
            }
        }
        {
            View view = findViewById(2131100120);
            if (view!= null) {
                view.setOnClickListener(new PublishWantType3ClickListener(this));
            }
        }
        {
            View view = findViewById(2131099665);
            if (view!= null) {
                view.setOnClickListener(new PublishWantPublishClickListener(this));
            }
        }
        // setupViews runs last, after every field is set, because it styles publishButton and
        // titleText and may call a selectTypeN that touches all twelve buttons.
        setupViews();
    }

}
