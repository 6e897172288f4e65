/*
 * Date picker listener for the route publishing screen; it writes the picked date into the owner's
 * endDateText.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.veltelix.travel.ui.route.PublishRoute;

/**
 * Writes the picked date into endDateText as "year-month-day" (month counted from 1); the
 * reference date of the past-date check stays today.
 */
public class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
    final PublishRoute owner;

    public EndDateSetListener(PublishRoute owner_) {
        owner = owner_;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months start at 0, so year Y, monthOfYear 2 and day 5 give the text Y-3-5,
        // with no zero padding.
        owner.endDateText.setText("" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
    }
}
