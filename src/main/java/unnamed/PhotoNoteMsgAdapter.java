/*
 * Shows PhotoNoteMsgModel messages in item_photo_note_msg rows with the poster's avatar, gender
 * icon and account, plus the message content and time. The time reads as hour and minute when the
 * message falls on today's date, and as a full date otherwise. Rows are reused through a
 * PhotoNoteMsgViewHolder stored as the view tag, so each bind overwrites every displayed field.
 */
package unnamed;

import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.model.PhotoNoteMsgModel;

import java.util.List;

public class PhotoNoteMsgAdapter extends BaseAdapter 
{
	public Context context;
	/**
	 * A public raw list: getView casts every element to PhotoNoteMsgModel.
	 */
	public List messages;
	public PhotoNoteMsgAdapter(Context context, List messages)
	{
		this.messages = messages;
		this.context = context;
	}
	
	public void clearMessages()
	{
		// Empties the caller's list object, since the adapter keeps the reference it was given.
		messages.clear();
		notifyDataSetChanged();
	}
	
	public void addMessage(PhotoNoteMsgModel msg)
	{
		// Does not call notifyDataSetChanged; the caller must trigger the redraw.
		messages.add(msg);
	}
	
	public void setMessages(List messages)
	{
		this.messages = messages;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() 
	{
		return messages.size();
	}

	@Override
	public Object getItem(int position) 
	{
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) 
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		View view = convertView;
		PhotoNoteMsgViewHolder holder;
		if(convertView == null || convertView.getTag() == null)
		{
			view = LayoutInflater.from(context).inflate(R.layout.item_photo_note_msg, null);
			holder = new PhotoNoteMsgViewHolder(this);
			holder.avatar = (ImageView)view.findViewById(R.id.image_msg_avatar);
			holder.accountText = (TextView)view.findViewById(R.id.text_account);
			holder.timeText = (TextView)view.findViewById(R.id.text_msg_time);
			holder.genderIcon = (ImageView)view.findViewById(R.id.image_gender);
			holder.contentText = (TextView)view.findViewById(R.id.text_account_content);
			view.setTag(holder);
		}
		else
		{
			holder = (PhotoNoteMsgViewHolder)view.getTag();
		}
		
		// The avatar only loads when an icon path is present. A reused row without one is
		// cleared.
		if(StringUtils.isNotEmpty(((PhotoNoteMsgModel)messages.get(position)).post_user.iconURL))
		{
			BaseApplication.imageLoader.display(holder.avatar, "http://image.travel-app.example"+((PhotoNoteMsgModel)messages.get(position)).post_user.iconURL);
		}
		else
		{
			holder.avatar.setImageDrawable(null);
		}
		
		long now = System.currentTimeMillis();
		// msg_time is in seconds. Both sides are formatted to the same day pattern, so equal
		// strings mean the same calendar day.
		if(DateUtil.formatDate(((PhotoNoteMsgModel)messages.get(position)).msg_time*1000L, "yyyy年MM月dd日")
			.equals(DateUtil.formatDate(now, "yyyy年MM月dd日")))
		{
			// A message from earlier today shows, for example, "09:30"; older ones fall to the
			// yyyy-MM-dd branch.
			holder.timeText.setText(DateUtil.formatDate(((PhotoNoteMsgModel)messages.get(position)).msg_time*1000L, "HH:mm"));
		}
		else
		{
			holder.timeText.setText(DateUtil.formatDate(((PhotoNoteMsgModel)messages.get(position)).msg_time*1000L, "yyyy-MM-dd"));
		}
		
		
		//gender
		if(((PhotoNoteMsgModel)messages.get(position)).post_user.gender == UserModel.GENDER_WOMAN)
		{
			holder.genderIcon.setImageResource(R.drawable.female_logo);
		}
		else
		{
			// Any gender other than GENDER_WOMAN, including an unset one, shows the male icon.
			holder.genderIcon.setImageResource(R.drawable.male_logo);
		}
		
		//user account
		holder.accountText.setText(((PhotoNoteMsgModel)messages.get(position)).post_user.account);
		
		holder.contentText.setText(((PhotoNoteMsgModel)messages.get(position)).content);
		return view;
	}
}
