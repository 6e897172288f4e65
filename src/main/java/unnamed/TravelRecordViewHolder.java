/*
 * Caches the city, date and count text views of one travel record row.
 */
package unnamed;

import android.widget.TextView;

class TravelRecordViewHolder {
    final TravelRecordAdapter adapter;
    TextView cityText;
    TextView countText;
    TextView timeText;

    TravelRecordViewHolder(TravelRecordAdapter travelrecordadapter) {
        adapter = travelrecordadapter;
    }
}
