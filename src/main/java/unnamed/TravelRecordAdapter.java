/*
 * Binds a list of CompanionTrip items to travel record rows showing the joined count, the
 * destination city and a relative travel time, with one TravelRecordViewHolder per inflated row.
 */
package unnamed;

import com.veltelix.travel.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class TravelRecordAdapter extends BaseAdapter{

	private Context context;
	private List items;
	
	public TravelRecordAdapter(Context context, List items){
		this.context = context;
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports ID 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TravelRecordViewHolder holder;
		// A view without a holder tag is inflated again and its three text views looked up.
		if(convertView == null || convertView.getTag() == null){
			holder = new TravelRecordViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.travel_record_item, null);
			holder.cityText = (TextView)convertView.findViewById(R.id.city_txt);
			holder.timeText = (TextView)convertView.findViewById(R.id.date_txt);
			holder.countText = (TextView)convertView.findViewById(R.id.count_txt);
		}else{
			holder = (TravelRecordViewHolder)convertView.getTag();
		}
		
		// The joined count is shown as decimal text, e.g. 4 becomes "4".
		holder.countText.setText(((CompanionTrip)items.get(position)).joinedCount + "");
		// Only a positive targetCity is looked up, and the name is set only when ProvinceCityDao
		// returns a city with a non-empty name.
		if(((CompanionTrip)items.get(position)).targetCity > 0){
			CityInfo pc = ProvinceCityDao.findByPcId(((CompanionTrip)items.get(position)).targetCity);
			if(pc != null && StringUtils.isNotEmpty(pc.cityName)){
				holder.cityText.setText(pc.cityName);
			}
		}
		// travelTime is scaled by 1000L from seconds to milliseconds before
		// DateUtil.formatRelativeTime formats it.
		holder.timeText.setText(DateUtil.formatRelativeTime(((CompanionTrip)items.get(position)).travelTime * 1000L));
		return convertView;
	}

}
