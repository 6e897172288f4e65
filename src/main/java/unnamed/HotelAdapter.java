/*
 * Backs a list of hotel rows with a raw List of BnbInfoModel. getView inflates a row once, caches
 * its four views in a HotelViewHolder set as the row's tag, and fills them from the item at the
 * position on each bind. setHotels and clearHotels notify the list so it redraws.
 */
package unnamed;

import com.veltelix.travel.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.model.BnbInfoModel;

import java.util.List;

public class HotelAdapter extends BaseAdapter {
	
	private List hotels;
	private Context context;
	
	public HotelAdapter(final Context context, final List hotels) {
		this.hotels = hotels;
		this.context = context;
	}
	
	public void clearHotels() {
		this.hotels.clear();
		notifyDataSetChanged();
	}
	
	/**
	 * Appends without notifying observers, so the new row appears only after a later notification,
	 * such as from setHotels or clearHotels.
	 */
	public void addHotel(final BnbInfoModel hotel) {
		this.hotels.add(hotel);
	}
	
	public void setHotels(final List hotels) {
		this.hotels = hotels;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return this.hotels.size();
	}

	@Override
	public Object getItem(int position) {
		return this.hotels.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@SuppressWarnings("unused")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		HotelViewHolder holder = null;
		// A view is inflated when there is none to reuse or it carries no tag; this adapter sets
		// only HotelViewHolder tags, so the cast in the else branch holds.
		if (convertView == null || convertView.getTag() == null) {
			holder = new HotelViewHolder(this);
			convertView = LayoutInflater.from(this.context).inflate(R.layout.hotel_list_item, null);
			holder.photoView = (ImageView)convertView.findViewById(R.id.hotel_photo);
			holder.nameView = (TextView)convertView.findViewById(R.id.hotel_name);
			holder.locationView = (TextView)convertView.findViewById(R.id.hotel_location);
			holder.priceView = (TextView)convertView.findViewById(R.id.hotel_price);
			convertView.setTag(holder);
		} else { 
			holder = (HotelViewHolder)convertView.getTag();
		} 

		// The photo address is a fixed host prefix joined with the item's imageUrl path.
		BaseApplication.imageLoader.display(holder.photoView, "http://pictures.example"+((BnbInfoModel)this.hotels.get(position)).imageUrl);
		holder.nameView.setText(((BnbInfoModel)this.hotels.get(position)).hotelName);
		holder.locationView.setText("");
		holder.priceView.setText("￥"+((BnbInfoModel)this.hotels.get(position)).minPrice);
		// The city from the item's location replaces the blank text set above.
		holder.locationView.setText(((BnbInfoModel)this.hotels.get(position)).location.locCity);		

		return convertView;
	}
}
