/*
 * A final subclass of BookRoom that does the view binding and click wiring that the annotations on
 * BookRoom describe. onCreate sets the layout, and each setContentView overload then calls
 * bindViews. bindViews looks up every annotated view, attaches a click listener to each clickable
 * one and finally runs initData. Running initData last means every field it reads is assigned
 * first.
 */
package com.veltelix.travel.ui.bnb;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.veltelix.travel.R;

import unnamed.BookRoomBackClickListener;
import unnamed.BookRoomPickCheckInClickListener;
import unnamed.BookRoomPickCheckOutClickListener;
import unnamed.BookRoomSubmitBookingClickListener;

public final class BookRoom_ extends BookRoom {
    /**
     * Empty hook run before super.onCreate; no saved state is restored.
     */
    private void initFromBundle(Bundle inState) {
    }

    @Override
    public void onCreate(Bundle inState) {
        initFromBundle(inState);
        // super.onCreate runs before the layout is set, so the BaseActivity setup is finished
        // before bindViews and initData run.
        super.onCreate(inState);
        setContentView(R.layout.bnb_book_room);
    }

    private void bindViews() {
        backButton = ((Button) findViewById(R.id.backButton));
        phoneEdit = ((EditText) findViewById(R.id.phoneEdit));
        titleText = ((TextView) findViewById(R.id.titleText));
        priceText = ((TextView) findViewById(R.id.priceText));
        submitButton = ((Button) findViewById(R.id.submitButton));
        dateText = ((TextView) findViewById(R.id.dateText));
        guestCountEdit = ((EditText) findViewById(R.id.guestCountEdit));
        
        // Listeners are attached only when the view exists in the layout; a missing view gets
        // none.
        View view_6 = findViewById(R.id.backButton);
        if (view_6 != null) {
            view_6.setOnClickListener(new BookRoomBackClickListener(this));
        }
        
        // priceText acts as a button that opens the check-out picker through pickCheckOut.
        View view_5 = findViewById(R.id.priceText);
        if (view_5 != null) {
            view_5.setOnClickListener(new BookRoomPickCheckOutClickListener(this));
        }
        
        // dateText acts as a button that opens the check-in picker through pickCheckIn.
        View view_4 = findViewById(R.id.dateText);
        if (view_4 != null) {
            view_4.setOnClickListener(new BookRoomPickCheckInClickListener(this));
        }
        
        View view_3 = findViewById(R.id.submitButton);
        if (view_3 != null) {
            view_3.setOnClickListener(new BookRoomSubmitBookingClickListener(this));
        }
        
        // Runs the @AfterViews method only after every view field and listener is set.
        initData();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every overload binds again, so a second setContentView call also reruns initData.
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
}
