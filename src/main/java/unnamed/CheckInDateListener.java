/*
 * Date-set callback for the booking screen's check-in picker; it writes the chosen day through
 * BookRoom's static setters and into dateText.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.veltelix.travel.ui.bnb.BookRoom;

/**
 * Stores the picked check-in date on the booking screen and shows it as "yyyy-M-d".
 */
public class CheckInDateListener implements DatePickerDialog.OnDateSetListener {
    final BookRoom room;

    public CheckInDateListener(BookRoom room) {
        this.room = room;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The check-out listener calls these same setters, so whichever picker was set last holds
        // the year, month and day.
        BookRoom.setYear(room, year);
        BookRoom.setMonth(room, monthOfYear);
        BookRoom.setDay(room, dayOfMonth);
        // The month arrives zero-based, as in BookRoom.initData.
        room.dateText.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
    }
}
