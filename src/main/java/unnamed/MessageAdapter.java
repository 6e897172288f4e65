/*
 * Shows chat messages in two row layouts, received and sent, chosen by each MessageModel's
 * isReceive flag. getItemViewType and getViewTypeCount make the list recycle rows only within the
 * same layout, so getView can reuse a tagged row as it is. Sent rows show the current user from
 * AppConfig; received rows show the sender, and avatar taps report a user id through the
 * IdCallback listener.
 */
package unnamed;

import com.veltelix.travel.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.model.MessageModel;
import com.veltelix.travel.widget.RoundImageView;

import java.util.List;

public class MessageAdapter extends BaseAdapter {
	
	/**
	 * Receives the user id picked by an avatar tap; MessageAvatarClickListener reads it from this
	 * field.
	 */
	IdCallback listener;
	private List messages;
	private Context context;
	
	public MessageAdapter(final Context context, final List messages, final IdCallback listener) {
		this.context = context;
		this.messages = messages;
		this.listener = listener;
	}
	
	public void addMessage(final MessageModel message) {
		this.messages.add(message);
	}
	
	public void setMessages(final List messages) {
		this.messages = messages;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return this.messages.size();
	}

	@Override
	public Object getItem(int position) {
		return this.messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getItemViewType(final int position) {
		// Received messages are type 0 and sent ones type 1, matching the two types declared
		// below.
		return ((MessageModel)this.messages.get(position)).isReceive ? 0 : 1;
	}
	
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@SuppressWarnings("unused")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MessageViewHolder holder = null;
		MessageModel current = ((MessageModel)this.messages.get(position));

		// A reused row has the same view type as this position, so its holder already points at
		// views of the right layout.
		if (convertView != null && convertView.getTag() != null) {
			holder = (MessageViewHolder)convertView.getTag();
		} else {  										
			LayoutInflater inflater = LayoutInflater.from(this.context); 
			View view = null;
			if (current.isReceive) {
				view = inflater.inflate(R.layout.chat_receive_item, null);
			} else {
				view = inflater.inflate(R.layout.chat_send_item, null);
			}
			holder = new MessageViewHolder(this);
			holder.titleView = (TextView)view.findViewById(R.id.title);
			holder.avatarView = (RoundImageView)view.findViewById(R.id.avatar);	
			holder.subtitleView = (TextView)view.findViewById(R.id.message_notice_summary);
			holder.detailView = (TextView)view.findViewById(R.id.user_desc);
			view.setTag(holder);
			convertView = view;
		} 	
		
		if (!current.isReceive) {
			holder.subtitleView.setText(AppConfig.currentUser.account);
			BaseApplication.imageLoader.display(holder.avatarView, AppConfig.currentUser.iconURL);
			// Tapping the avatar in a sent row reports the current user's id.
			holder.avatarView.setOnClickListener(new MessageAvatarClickListener(this));
		} else {
			// Without a sender icon the avatar of the recycled row is cleared.
			if (current.msgFromUser != null && StringUtils.isNotEmpty(current.msgFromUser.iconURL)) {
				BaseApplication.imageLoader.display(holder.avatarView, current.msgFromUser.iconURL);
			} else {
				holder.avatarView.setImageDrawable(null);
			}
			if (current.msgFromUser != null && StringUtils.isNotEmpty(current.msgFromUser.account)) {
				holder.subtitleView.setText(current.msgFromUser.account);
			} else {
				// Without an account name the sender's numeric id is shown as text, e.g. msgFromID
				// 42 shows "42".
				holder.subtitleView.setText(new StringBuilder(String.valueOf(current.msgFromID)).toString());
			}
			holder.avatarView.setOnClickListener(new MessageClickListener(this, current));
		}
			
		// The time is shown to the second in a year-month-day hour:minute:second pattern.
		holder.titleView.setText(DateUtil.formatDate(current.createTime, "yyyy-MM-dd HH:mm:ss"));
		holder.detailView.setText(MessageUtils.toDisplayText(current.msgBody));		
		
		return convertView;
	}	
}
