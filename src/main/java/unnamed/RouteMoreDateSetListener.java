/*
 * Takes the date picker's result and formats it into the owning RouteMore's dateText field.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.veltelix.travel.ui.route.RouteMore;

/**
 * Writes the picked date into dateText as "year-month-day" (month counted from 1).
 */
public class RouteMoreDateSetListener implements DatePickerDialog.OnDateSetListener {
    final RouteMore owner;

    public RouteMoreDateSetListener(RouteMore owner_) {
        owner = owner_;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picker reports months from 0, hence the plus one; parts are not zero-padded, so
        // monthOfYear 2 and day 5 give "3" and "5".
        owner.dateText.setText("" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
    }
}
