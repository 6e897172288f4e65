/*
 * Formats the picked date into the owner's timeText with no zero padding.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.veltelix.travel.ui.route.RouteIndex;

/**
 * Writes the picked date into timeText as "year-month-day" (month counted from 1).
 */
public class RouteIndexDateSetListener implements DatePickerDialog.OnDateSetListener {
    final RouteIndex owner;

    public RouteIndexDateSetListener(RouteIndex owner_) {
        owner = owner_;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear counts from 0. The parentheses keep the +1 as arithmetic, so index 2 writes
        // 3, where plain concatenation would write 21.
        owner.timeText.setText("" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
    }
}
