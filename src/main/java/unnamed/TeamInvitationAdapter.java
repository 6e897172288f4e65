/*
 * List adapter for invitation rows. It reads AlertItem entries from a raw List held by reference
 * and inflates each row once, caching its views in a TeamInvitationViewHolder. On every bind it
 * fills the text fields and wires the accept and reject controls to new listeners that carry the
 * adapter and the row position. The MessageActionCallback field is package-visible, which lets
 * those listeners reach it through the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Lists AlertItem messages with accept and reject actions reported through the callback.
 */
public class TeamInvitationAdapter extends BaseAdapter {
	
	/**
	 * Raw list held by reference, not copied; every bind casts its items to AlertItem, so an
	 * element of any other type throws ClassCastException in getView.
	 */
	List messages;
	
	private Context context;
	
	MessageActionCallback listener;

	public TeamInvitationAdapter(Context context, List messages, MessageActionCallback listener) {
		this.messages = messages;
		this.context = context;
		this.listener = listener;
	}
	
	/**
	 * Empties the shared list itself and refreshes.
	 */
	public void clear(){
		messages.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		// No bounds check here; a bad position gets the list's own exception.
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TeamInvitationViewHolder holder;
		// A view with no tag is rebuilt, so only rows made by this adapter are reused.
		if (convertView == null || convertView.getTag() == null) {
			holder = new TeamInvitationViewHolder(this);
			// Inflated with a null parent, so the layout params of the row's root element are not
			// applied.
			convertView = LayoutInflater.from(context).inflate(2130903088,
					null);
			holder.contentText = (TextView) convertView.findViewById(2131099793);
			holder.timeText = (TextView) convertView.findViewById(2131099958);
			holder.nameText = (TextView) convertView.findViewById(2131099957);
			holder.acceptText = (TextView) convertView.findViewById(2131099959);
			holder.rejectText = (TextView) convertView.findViewById(2131099960);
			// Storing the holder as the tag lets later binds skip every findViewById.
			convertView.setTag(holder);
		} else{
			holder = (TeamInvitationViewHolder) convertView.getTag();
		}
		// An empty message falls back to a fixed default text.
		if (StringUtils.isEmpty(((AlertItem)messages.get(position)).content)){
			holder.contentText.setText("\u9080\u8bf7\u60a8\u52a0\u5165");
		} else {
			holder.contentText.setText(((AlertItem)messages.get(position)).content);
		}
		// The chat room name is set on every bind, so a reused row never shows its old name.
		holder.nameText.setText(((AlertItem)messages.get(position)).chatroomName);
		// time is multiplied by 1000 to give milliseconds. Example: 1000 becomes 1000000 ms.
		holder.timeText.setText(DateUtil.formatRelativeTime(((AlertItem)messages.get(position)).inviteTime*1000L));
		// Accept and reject are rebound on each bind, so a recycled row acts on its new position.
		holder.acceptText.setOnClickListener(new MessageAcceptListener(this, position));
		holder.rejectText.setOnClickListener(new MessageRejectListener(this, position));
		
		return convertView;
	}

}
