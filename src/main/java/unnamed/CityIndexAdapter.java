/*
 * Binds a list of RouteIndexDataModel items to rows that show a city name and a people count.
 * getView reuses a row whose tag holds a CityIndexHolder; otherwise it inflates route_city_index
 * and stores a new holder as the row's tag. It then fills the holder's views from the item at that
 * position.
 */
package unnamed;

import com.veltelix.travel.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelix.travel.model.RouteIndexDataModel;

import java.util.List;

public class CityIndexAdapter extends BaseAdapter {

	private Context context;

	private List items;

	private CityIndexListener listener;

	public CityIndexAdapter(Context context, List items, CityIndexListener listener) {
		this.context = context;
		this.items = items;
		this.listener = listener;
	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int position) {
		return this.items.get(position);
	}

	public long getItemId(int position) {
		// The row position doubles as the item id.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		CityIndexHolder holder = null;

		if ((convertView != null) && (convertView.getTag() != null))
			holder = (CityIndexHolder) convertView.getTag();
		else {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.route_city_index, null);
			holder = new CityIndexHolder(this);
			holder.cityNameText = ((TextView) convertView.findViewById(R.id.city_name_text));
			holder.countText = ((TextView) convertView.findViewById(R.id.city_count_text));
			holder.container = ((LinearLayout) convertView.findViewById(R.id.container));
			convertView.setTag(holder);
		}
		// Visibility is set on each bind because a recycled row keeps whatever state it had
		// before.
		holder.container.setVisibility(View.VISIBLE);

		holder.cityNameText.setText(((RouteIndexDataModel) this.items.get(position)).cityName);

		// Counts above 999 are capped, so 1500 shows as "(999+)", while 999 shows as "(999)" and
		// 42 as "(42)".
		if (((RouteIndexDataModel) this.items.get(position)).peopleNum > 999)
			holder.countText.setText("(999+)");
		else {
			holder.countText.setText("(" + ((RouteIndexDataModel) this.items.get(position)).peopleNum + ")");
		}
		
		return convertView;
	}
}
