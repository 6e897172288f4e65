package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.widget.RoundImageView;

/**
 * Holds the views of a want row.
 */
class WantViewHolder2 {
	WantViewHolder2(WantListAdapter2 adapter) {
		this.adapter = adapter;
	}

	final WantListAdapter2 adapter;

	RoundImageView avatar;

	TextView nameText, distanceText, describeText, timeText;

	ImageView genderIcon, authIcon;


}
