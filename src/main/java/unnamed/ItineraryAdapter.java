/*
 * Binds CompanionTrip entries to item_itinerary_dialog rows showing the trip note, the start date,
 * an optional end date, the member count and a delete button. Each bind attaches a new
 * ItineraryDeleteListener that holds the row's position. On click, that listener reads the trip at
 * that index from routes and reports its partnerId to the OnItineraryDeleteListener passed to the
 * constructor. Rows are reused through an ItineraryViewHolder kept as the view tag.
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

//行程适配器
public class ItineraryAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Package-visible so ItineraryDeleteListener can read the trip at its captured position.
	 */
	List routes;
	OnItineraryDeleteListener listener;
	
	public ItineraryAdapter(Context context, List routes, OnItineraryDeleteListener listener)
	{
		this.context = context;
		this.routes = routes;
		this.listener = listener;
	}
	
	public void clearRoutes()
	{
		routes.clear();
		notifyDataSetChanged();
	}
	
	public void setRoutes(List routes)
	{
		this.routes = routes;
		notifyDataSetChanged();
	}
	
	public void addRoute(CompanionTrip trip)
	{
		// Does not call notifyDataSetChanged; call it after adding so the list redraws.
		routes.add(trip);
	}
	

	
	//获取方法,有多少条数据   返回 0  则没有数据
	@Override
	public int getCount() 
	{
		return routes.size();
	}

	@Override
	public Object getItem(int position) 
	{
		return routes.get(position);
	}

	@Override
	public long getItemId(int position) 
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		ItineraryViewHolder holder;
		View view = convertView;
		if(view == null || view.getTag() == null)
		{
			view = LayoutInflater.from(context).inflate(R.layout.item_itinerary_dialog, null);
			holder = new ItineraryViewHolder(this);
			holder.deleteButton = (TextView)view.findViewById(R.id.button_cancel);
			holder.titleText = (TextView)view.findViewById(R.id.text_itinerary_title);
			holder.countText = (TextView)view.findViewById(R.id.text_member_count);
			holder.startDateText = (TextView)view.findViewById(R.id.text_start_date);
			holder.endDateText = (TextView)view.findViewById(R.id.text_end_date);
			view.setTag(holder);
		}
		else
		{
			holder = (ItineraryViewHolder)view.getTag();
		}
		
		holder.titleText.setText(((CompanionTrip)routes.get(position)).note);
		holder.deleteButton.setText(" 删除行程 ");
		// A new listener on each bind ties the click to the position this view now shows, not the
		// one it showed before reuse.
		holder.deleteButton.setOnClickListener(new ItineraryDeleteListener(this,position));
		
		//start and end are timestamps in seconds, kept as strings
		holder.startDateText.setText(DateUtil.formatDate(Long.parseLong(((CompanionTrip)routes.get(position)).startTime)*1000, "yyyy-MM-dd"));
		// The end date is shown only when it is non-empty, not "1970-01", and differs from the
		// start. Otherwise it is hidden. It is made visible again when shown, so a reused row
		// does not stay hidden.
		if(StringUtils.isNotEmpty(((CompanionTrip)routes.get(position)).endTime) && 
				!"1970-01".equals(((CompanionTrip)routes.get(position)).endTime) && 
				!((CompanionTrip)routes.get(position)).endTime.equals(((CompanionTrip)routes.get(position)).startTime))
		{
			holder.endDateText.setVisibility(View.VISIBLE);
			// endTime is a seconds string like startTime: parseLong times 1000 gives milliseconds,
			// shown as MM-dd without a year. parseLong throws NumberFormatException for a
			// non-numeric value.
			holder.endDateText.setText(DateUtil.formatDate(Long.parseLong(((CompanionTrip)routes.get(position)).endTime)*1000, "MM-dd"));
		}
		else
		{
			// This is the same view that holder.endDateText refers to.
			view.findViewById(R.id.text_end_date).setVisibility(View.GONE);
		}
		
		// Adding "" passes a String, since TextView.setText(int) would treat a bare int as a
		// resource id.
		holder.countText.setText(""+((CompanionTrip)routes.get(position)).joinedCount);
		
		return view;
	}

}
