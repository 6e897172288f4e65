/*
 * Caches the child views of one inflated want row; the adapter fills these fields once in getView
 * and keeps the holder as the row tag for reuse.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.widget.RoundImageView;

/**
 * Holds the views of a want row.
 */
class SameWantViewHolder {
	SameWantViewHolder(SameWantAdapter adapter) {
		this.adapter = adapter;
	}

	final SameWantAdapter adapter;

	RoundImageView avatar;

	TextView nameText, distanceText, describeText, timeText;

	ImageView genderIcon, authIcon;


}
