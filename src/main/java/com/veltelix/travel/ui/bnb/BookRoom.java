/*
 * Shows a booking form for one room passed in the launching intent and sends it to
 * HotelApi.bookHotel when submit is tapped. On start it pre-fills the guest count, the saved phone
 * number and today's date. Two date dialogs both start from the shared year, month and day fields.
 * The static setters give other classes write access to those fields. The check-in and check-out
 * listeners are built with this activity. BookRoomCallback calls onSubmitSuccess, which leaves the
 * screen.
 */
package com.veltelix.travel.ui.bnb;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.BnbRoomModel;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.Calendar;

import unnamed.AppConfig;
import unnamed.BookRoomCallback;
import unnamed.CheckInDateListener;
import unnamed.CheckOutDateListener;
import unnamed.HotelApi;
import unnamed.StringUtils;

@EActivity(R.layout.bnb_book_room)
public class BookRoom extends BaseActivity {
    @ViewById
    TextView titleText;
    @ViewById
    Button submitButton;
    @ViewById
    public TextView dateText;
    @ViewById
    Button backButton;
    @ViewById
    public TextView priceText;
    @ViewById
    EditText guestCountEdit;
    @ViewById
    EditText phoneEdit;
    private HotelApi bookingRequest;
    public BnbRoomModel roomModel;
    private int day;
    private int year;
    private int month;
    private DatePickerDialog.OnDateSetListener checkInListener = new CheckInDateListener(this);
    private DatePickerDialog.OnDateSetListener checkOutListener = new CheckOutDateListener(this);

    @AfterViews
    void initData() {
        // Registers this screen in the app-wide activity list kept by BaseApplicationList.
        BaseApplicationList.getInstance().addActivity(this);

        // The intent extras must be present and hold a BnbRoomModel under this key, because
        // submitBooking later reads roomModel.bnb_id.
        roomModel = (BnbRoomModel)getIntent().getExtras().getSerializable("parameterRoomListModel");
        bookingRequest = new HotelApi(this);
        // Starts the guest count at one; the field's text is sent as it stands, with no number
        // check.
        guestCountEdit.setText("1");

        // Pre-fills the phone field only when the current user has a non-empty number; otherwise
        // the layout's own text stays.
        if (StringUtils.isNotEmpty(AppConfig.currentUser.phoneNum))
            phoneEdit.setText(AppConfig.currentUser.phoneNum);

        submitButton.setVisibility(View.VISIBLE);
        submitButton.setText("提交   ");
        submitButton.setTextColor(Color.WHITE);
        submitButton.setTextSize(15);
        submitButton.setBackgroundColor(Color.TRANSPARENT);

        titleText.setText("预订信息");

        final Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based and is stored that way because DatePickerDialog takes the
        // same zero-based month.
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // Adds one for display and uses no zero padding, so month index 2 with day 5 shows as -3-5
        // after the year.
        dateText.setText(year + "-"
                + (month + 1) + "-" + day);
    }

    @Click
    public void pickCheckIn() {
        // Id 1 maps to the check-in picker in onCreateDialog; the Activity keeps dialogs made this
        // way, so onCreateDialog runs once per id and reads year, month and day only then.
        showDialog(1);
    }

    @Click
    public void pickCheckOut() {
        // Id 2 maps to the check-out picker, which starts from the same year, month and day fields
        // as check-in.
        showDialog(2);
    }

    @Click
    public void submitBooking() {
        // Sends the visible date and price text and the raw guest and phone strings exactly as
        // shown; the reply goes to BookRoomCallback.
        bookingRequest.bookHotel(roomModel.bnb_id, dateText.getText().toString(), priceText.getText().toString(),
                guestCountEdit.getText().toString(),
                phoneEdit.getText().toString(), new BookRoomCallback(this));
    }

    @Click
    public void onBackClick() {
        goBack();
    }

    /**
     * Called by BookRoomCallback once the server accepts the booking.
     */
    public void onSubmitSuccess() {
        goBack();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Ids 1 and 2 choose which listener gets the picked date; any other id returns null, so no
        // dialog is shown.
        switch (id) {
            case 1:
                return new DatePickerDialog(this, checkInListener, year, month, day);
            case 2:
                return new DatePickerDialog(this, checkOutListener, year, month, day);
        }
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through goBack, like the back button, and is reported as
        // handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static so that code outside this class can change the picker's starting year.
     */
    public static void setYear(BookRoom bookRoom, int year)
    {
        bookRoom.year = year;
    }

    public static void setMonth(BookRoom bookRoom,int month)
    {
        bookRoom.month = month;
    }

    public static void setDay(BookRoom bookRoom,int day)
    {
        bookRoom.day = day;
    }
}
