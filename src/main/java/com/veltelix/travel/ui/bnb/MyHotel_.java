/*
 * A final subclass of MyHotel that does the view lookup and listener wiring its annotations
 * describe. onCreate sets the layout, and each setContentView overload calls bindViews. bindViews
 * assigns the view fields, attaches a click listener for each action and then runs initData.
 * Running initData last means the title, name and cover views are assigned before it writes to
 * them.
 */
package com.veltelix.travel.ui.bnb;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelix.travel.R;

import unnamed.MyHotelBackClickListener;
import unnamed.MyHotelCameraClickListener;
import unnamed.MyHotelShowPickerClickListener;
import unnamed.MyHotelGalleryClickListener;
import unnamed.MyHotelLocateClickListener;
import unnamed.MyHotelHidePickerClickListener;
import unnamed.MyHotelSubmitHotelClickListener;

public final class MyHotel_ extends MyHotel {
    /**
     * Empty hook run before super.onCreate; no saved state is restored.
     */
    private void initFromBundle(Bundle inState) {
    }

    @Override
    public void onCreate(Bundle inState) {
        initFromBundle(inState);
        super.onCreate(inState);
        setContentView(R.layout.bnb_my_hotel);
    }

    private void bindViews() {
        locationStatusText = (TextView) findViewById(R.id.locationStatusText);
        hotelNameEdit = (EditText) findViewById(R.id.hotelNameEdit);
        saveButton = (Button) findViewById(R.id.saveButton);
        // The locationButton field takes the view with id submitButton.
        locationButton = (Button) findViewById(R.id.submitButton);
        photoPickButton = (Button) findViewById(R.id.photoPickButton);
        titleText = (TextView) findViewById(R.id.titleText);
        coverText = (TextView) findViewById(R.id.coverText);
        pickerPanel = (LinearLayout) findViewById(R.id.pickerPanel);
        backButton = (Button) findViewById(R.id.backButton);

        // Each listener is attached only if its view exists. saveButton submits and coverText
        // opens the picker panel. The onCameraClick and onGalleryClick ids start image picking,
        // photoPickButton hides the panel, and locationStatusText reads the stored location.
        View view_6 = findViewById(R.id.saveButton);
        if (view_6 != null) {
            view_6.setOnClickListener(new MyHotelSubmitHotelClickListener(this));
        }

        View view_5 = findViewById(R.id.coverText);
        if (view_5 != null) {
            view_5.setOnClickListener(new MyHotelShowPickerClickListener(this));
        }

        View view_4 = findViewById(R.id.onCameraClick);
        if (view_4 != null) {
            view_4.setOnClickListener(new MyHotelCameraClickListener(this));
        }

        View view_3 = findViewById(R.id.backButton);
        if (view_3 != null) {
            view_3.setOnClickListener(new MyHotelBackClickListener(this));
        }

        View view_2 = findViewById(R.id.photoPickButton);
        if (view_2 != null) {
            view_2.setOnClickListener(new MyHotelHidePickerClickListener(this));
        }

        View view_1 = findViewById(R.id.onGalleryClick);
        if (view_1 != null) {
            view_1.setOnClickListener(new MyHotelGalleryClickListener(this));
        }

        View view = findViewById(R.id.locationStatusText);
        if (view != null) {
            view.setOnClickListener(new MyHotelLocateClickListener(this));
        }

        // initData runs last because it reads the intent and writes to views bound above.
        initData();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every overload binds again, so a second setContentView call reruns initData and refills
        // the form.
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
