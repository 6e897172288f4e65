/*
 * Binds SystemMessageModel items to message rows that show a formatted time, the message text, and
 * an optional link and image. When no tagged row is passed in, getView inflates my_message_item
 * and looks up its views into a SystemMessageViewHolder. It then fills those views from the item
 * at that position. The link and image sections are made visible when their URL is non-empty. Each
 * of them gets a click listener that keeps the row position and reads the item back from items
 * when clicked.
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
import com.veltelix.travel.model.SystemMessageModel;

import java.util.List;

public class MessageListAdapter extends BaseAdapter{

	Context context;

	List items;

	private DefaultImageProvider defaultImage;

	public MessageListAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
		defaultImage = new DefaultImageProvider(this.context, R.drawable.msg_img_bg);
		
	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int inPosition) {
		return this.items.get(inPosition);
	}

	public long getItemId(int inPosition) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		
		SystemMessageViewHolder holder = null;
		
		if(convertView != null && convertView.getTag() != null)
			holder = (SystemMessageViewHolder) convertView.getTag();
		else {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.my_message_item, null);
			holder = new SystemMessageViewHolder(this);
			holder.timeText = ((TextView) convertView.findViewById(R.id.msg_time_text));
			holder.contentText = ((TextView)convertView.findViewById(R.id.msg_content_text));
			holder.urlContainer = ((LinearLayout) convertView.findViewById(R.id.url_info));
			holder.urlText = ((TextView) convertView.findViewById(R.id.url_text));
			holder.image = (ImageView) convertView.findViewById(R.id.photo_info);
			holder.imageContainer = ((LinearLayout) convertView.findViewById(R.id.image_info));
		}

		// msg_time is multiplied by 1000 so seconds become milliseconds. The L suffix keeps the
		// product in long arithmetic, so 1500000000 becomes 1500000000000 before it is formatted
		// with a year-month-day hour-minute-second pattern.
		holder.timeText.setText(DateUtil.formatDate(
				((SystemMessageModel) items.get(position)).msg_time * 1000L,
				"yyyy年MM月dd日 HH时mm分ss秒"));
		holder.contentText.setText(((SystemMessageModel) this.items.get(position)).content);

		if (StringUtils.isNotEmpty(((SystemMessageModel) this.items.get(position)).msg_url)) {
			holder.urlContainer.setVisibility(View.VISIBLE);

			// Links longer than 25 characters are cut to their first 25 plus "..", so a
			// 40-character URL shows as 27 characters, while one of exactly 25 shows whole.
			if ((((SystemMessageModel) this.items.get(position)).msg_url.length() > 25)) {
				holder.urlText.setText(new StringBuilder(String
						.valueOf(((SystemMessageModel) this.items.get(position)).msg_url
								.substring(0, 25))).append("..").toString());
			} else {
				holder.urlText
						.setText(((SystemMessageModel) this.items.get(position)).msg_url);
			}
			holder.urlText.setOnClickListener(new MessageUrlClickListener(this, position));

		}
		if (StringUtils.isNotEmpty(((SystemMessageModel) this.items.get(position)).image_url)) {
			holder.imageContainer.setVisibility(View.VISIBLE);
			BaseApplication.imageLoader.displayImage(holder.image,
					((SystemMessageModel) this.items.get(position)).image_url);

			holder.image.setOnClickListener(new MessagePhotoClickListener(this, position));
		}
		return convertView;
	}
	
}
