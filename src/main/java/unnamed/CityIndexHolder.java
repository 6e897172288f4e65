/*
 * Caches one row's views for CityIndexAdapter, so reused rows skip findViewById.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

class CityIndexHolder {
	CityIndexHolder(CityIndexAdapter adapter) {
		this.adapter = adapter;
	}

	final CityIndexAdapter adapter;

	TextView cityNameText;

	TextView countText;

	LinearLayout container;
}
