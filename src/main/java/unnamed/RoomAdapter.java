/*
 * Renders a list of BnbRoomModel rooms as expandable rows. getView inflates a row once, caches its
 * thirteen views in a RoomViewHolder tag, then on every bind sets alternating even and odd
 * colours, the prices, photo, meal, remaining-room and description texts, and collapses the detail
 * panel. Each bind attaches three new listeners that carry this adapter and the position:
 * RoomExpandListener toggles the panel, RoomSelectClickListener passes the room to selectListener,
 * and RoomPhotoClickListener opens the room's photos.
 */
package unnamed;

import com.veltelix.travel.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.model.BnbRoomModel;
import com.veltelix.travel.model.PhotoModel;

import java.util.List;

public class RoomAdapter extends BaseAdapter {

	/**
	 * The row listeners read this list directly, so they see its content at click time.
	 */
	List rooms;	
    Context context;
    private DefaultImageProvider imageLoader;
    /**
     * Receives the room whose detail panel is tapped.
     */
    RoomSelectCallback selectListener;
	
	public RoomAdapter(final List rooms, final Context context, final RoomSelectCallback selectListener) {
		imageLoader = new DefaultImageProvider(this.context, R.drawable.icon);
		this.rooms = rooms;
		this.context = context;
		this.selectListener = selectListener;
	}
	
	@Override
	public int getCount() {
		return this.rooms.size();
	}

	@Override
	public Object getItem(int position) {
		return this.rooms.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		RoomViewHolder holder = null;
		// A row is inflated only when there is no convertView or it has no holder tag; otherwise
		// the cached RoomViewHolder is reused.
		if (convertView == null || convertView.getTag() == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.room_list_item, null);		
			holder = new RoomViewHolder(this);
			holder.rowView = (LinearLayout)convertView.findViewById(R.id.room_row_layout);
			holder.roomContainer = (LinearLayout)convertView.findViewById(R.id.room_container);
			holder.roomNameView = (TextView)convertView.findViewById(R.id.room_name);
			holder.originalPriceView = (TextView)convertView.findViewById(R.id.room_original_price);
			holder.photoCountView = (TextView)convertView.findViewById(R.id.room_photo_count);
			holder.specialPriceView = (TextView)convertView.findViewById(R.id.room_price);
			holder.expandArrow = (ImageView)convertView.findViewById(R.id.room_expand_arrow);
			holder.detailPanel = (LinearLayout)convertView.findViewById(R.id.room_item_panel);
			holder.photoView = (ImageView)convertView.findViewById(R.id.room_photo);
			holder.mealView = (TextView)convertView.findViewById(R.id.room_food);
			holder.remainingView = (TextView)convertView.findViewById(R.id.room_remaining);
			holder.descView = (TextView)convertView.findViewById(R.id.room_description);
			holder.footerView = (ImageView)convertView.findViewById(R.id.item_footer);
			convertView.setTag(holder);
		} else { 
			holder = (RoomViewHolder)convertView.getTag();
		} 
		
		// Even and odd positions alternate background, text colour, arrow and footer; position 0
		// gets the even set, position 1 the odd set. Every field is set on each bind because a
		// recycled row may have shown the other parity.
		if (position % 2 == 0) {
			holder.rowView.setBackgroundResource(R.drawable.room_bg_even);
			holder.roomNameView.setTextColor(this.context.getResources().getColorStateList(R.color.room_szie_color_even));
			holder.specialPriceView.setTextColor(this.context.getResources().getColorStateList(R.color.room_szie_color_even));
			holder.originalPriceView.setTextColor(this.context.getResources().getColorStateList(R.color.room_szie_color_even));
			holder.expandArrow.setBackgroundResource(R.drawable.arrow_open);
			holder.mealView.setTextColor(this.context.getResources().getColorStateList(R.color.room_szie_color_even));
			holder.remainingView.setTextColor(this.context.getResources().getColorStateList(R.color.room_szie_color_even));
			holder.descView.setTextColor(this.context.getResources().getColorStateList(R.color.room_szie_color_even));
			holder.footerView.setBackgroundResource(R.drawable.room_bg_even_bootom);
		} else {
			holder.rowView.setBackgroundResource(R.drawable.room_bg_odd);
			holder.roomNameView.setTextColor(this.context.getResources().getColorStateList(R.color.room_szie_color_odd));
			holder.specialPriceView.setTextColor(this.context.getResources().getColorStateList(R.color.room_szie_color_odd));
			holder.originalPriceView.setTextColor(this.context.getResources().getColorStateList(R.color.room_szie_color_odd));
			holder.expandArrow.setBackgroundResource(R.drawable.arrow_open_light);
			holder.mealView.setTextColor(this.context.getResources().getColorStateList(R.color.room_szie_color_odd));
			holder.remainingView.setTextColor(this.context.getResources().getColorStateList(R.color.room_szie_color_odd));
			holder.descView.setTextColor(this.context.getResources().getColorStateList(R.color.room_szie_color_odd));
			holder.footerView.setBackgroundResource(R.drawable.room_bg_odd_bottom);			
		}		
		
		holder.roomNameView.setText(((BnbRoomModel)rooms.get(position)).roomName);
		// A zero specialPrice clears the field.
		if (((BnbRoomModel)rooms.get(position)).specialPrice != 0) {
			// A special price of 128 shows as "￥128".
			holder.specialPriceView.setText("￥"+((BnbRoomModel)rooms.get(position)).specialPrice);
		} else {
			holder.specialPriceView.setText("");
		}
		// The normal price is always shown, behind a fixed label and the yen sign.
		holder.originalPriceView.setText("原价￥"+((BnbRoomModel)rooms.get(position)).normalPrice);
		// A room without photos shows no thumbnail.
		if (((BnbRoomModel)rooms.get(position)).photoInfo != null && !((BnbRoomModel)rooms.get(position)).photoInfo.isEmpty()) {
			// Only the first photo's thumbnail is shown.
			BaseApplication.imageLoader.display(holder.photoView, ((PhotoModel)((BnbRoomModel)rooms.get(position)).photoInfo.get(0)).thumbImage);
		} else {
			holder.photoView.setImageDrawable(null);
		}
		// The count shown comes from pictrueNum, not from the size of photoInfo.
		holder.photoCountView.setText(new StringBuilder(String.valueOf(((BnbRoomModel)rooms.get(position)).pictrueNum)).toString());
		
		// The meal text is built in steps: a base of "不含餐" when hasNoneFood is 1, else "含", then
		// one character per meal flag set to 1 and one closing "餐" if any of them is. For example
		// hasNoneFood 0, breakfast 1, lunch 0, dinner 1 gives "含早晚餐"; hasNoneFood 1 with no meal
		// flags gives "不含餐".
		String meal = "";
		if (((BnbRoomModel)rooms.get(position)).hasNoneFood == 1) {
			meal = "不含餐";
		} else {
			meal = "含";
		}
		
		if (((BnbRoomModel)rooms.get(position)).hasBreakFast == 1) {
			meal = new StringBuilder(String.valueOf(meal)).append("早").toString();
		}
		
		if (((BnbRoomModel)rooms.get(position)).hasLunch == 1) {
			meal = new StringBuilder(String.valueOf(meal)).append("中").toString();
		}
		
		if (((BnbRoomModel)rooms.get(position)).hasDinner == 1) {
			meal = new StringBuilder(String.valueOf(meal)).append("晚").toString();
		}
		
		// The closing character is added once, however many meal flags are 1.
		if ((((BnbRoomModel)rooms.get(position)).hasBreakFast == 1) || (((BnbRoomModel)rooms.get(position)).hasLunch == 1) || (((BnbRoomModel)rooms.get(position)).hasDinner == 1)) {
			meal = new StringBuilder(String.valueOf(meal)).append("餐").toString();
		}
		
		// hasNightFood 1 appends a further fixed suffix after the meal text.
		if (((BnbRoomModel)rooms.get(position)).hasNightFood == 1) {
			meal = new StringBuilder(String.valueOf(meal)).append("免费网络").toString();
		}
		
		holder.mealView.setText(meal);
		
		// Zero or fewer rooms left clears the field.
		if (((BnbRoomModel)rooms.get(position)).roomLessNum > 0) {
			// The text is the floor, a slash, a fixed label, the count and a unit; floor 3 with 2
			// rooms left gives "3/剩余2间".
			holder.remainingView.setText(new StringBuilder(String.valueOf(((BnbRoomModel)rooms.get(position)).floor)).append("/剩余").append(((BnbRoomModel)rooms.get(position)).roomLessNum).append("间").toString());
		} else {
			holder.remainingView.setText("");
		}

		// When isNotEmpty holds, the description is cut to its first 10 characters, so a
		// 15-character text shows characters 0 to 9; otherwise the field is cleared.
		if (StringUtils.isNotEmpty(((BnbRoomModel)rooms.get(position)).nearDescibe)) {
			if (((BnbRoomModel)rooms.get(position)).nearDescibe.length() > 10) {
				holder.descView.setText(((BnbRoomModel)rooms.get(position)).nearDescibe.substring(0, 10));
			} else {
				holder.descView.setText(((BnbRoomModel)rooms.get(position)).nearDescibe);
			}
		} else {
			holder.descView.setText("");
		}
		
		// Each bind collapses the panel, matching the open arrow set above, so a recycled row
		// never keeps the expanded state of the room it showed before.
		holder.detailPanel.setVisibility(View.GONE);
		// New listeners replace those from the row's previous bind, so taps act on this position;
		// the expand listener also keeps the holder to toggle this row's own panel and arrow.
		holder.roomContainer.setOnClickListener(new RoomExpandListener(this, holder, position));
		holder.detailPanel.setOnClickListener(new RoomSelectClickListener(this, position));
		holder.photoView.setOnClickListener(new RoomPhotoClickListener(this, position));
		
		return convertView;
	}
}
