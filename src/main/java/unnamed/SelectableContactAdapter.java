/*
 * Lists PhoneContact rows with a name, an optional nickname, a status text and a checkbox.
 * Registered contacts show the nickname and hide the checkbox; others show the checkbox with an
 * invite status. Each bind attaches a CheckBoxClickListener that reports the contact to listener
 * and stores the new checked flag in items, which getView reads back when the row is redrawn.
 */
package unnamed;

import com.veltelix.travel.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

public class SelectableContactAdapter extends BaseAdapter {
	private Context context;
	List items;
	SelectionListener listener;

	public SelectableContactAdapter(Context context, List items, SelectionListener listener) {
		this.context = context;
		this.items = items;
		this.listener = listener;
	}

	public void clear() {
		items.clear();
		notifyDataSetChanged();
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * Ids equal positions, so a contact's id shifts when items before it are added or removed.
	 */
	public long getItemId(int i) {
		return i;
	}

	public View getView(int position, View view, ViewGroup parent) {
		SelectableViewHolder holder;
		// Only a null view is inflated; a recycled view is assumed to carry its holder tag.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.contact_item, null);
			holder = new SelectableViewHolder(this);
			holder.nameView = ((TextView) view.findViewById(R.id.tvName));
			holder.countView = ((TextView) view.findViewById(R.id.tvCount));
			holder.statusView = ((TextView) view.findViewById(R.id.tvState));
			holder.checkBox = ((CheckBox) view.findViewById(R.id.checked_state));
			view.setTag(holder);
		} else {
			holder = (SelectableViewHolder) view.getTag();
		}
		holder.nameView.setText(((PhoneContact) items.get(position)).contactName);
		if (((PhoneContact) items.get(position)).isRegistered) {
			holder.countView.setVisibility(View.VISIBLE);
			// A nickname such as "Amy" shows as "(Amy)".
			holder.countView.setText("(" + ((PhoneContact) items.get(position)).nickname + ")");
			// INVISIBLE keeps the checkbox's space in the row while hiding it.
			holder.checkBox.setVisibility(View.INVISIBLE);
			if (((PhoneContact) items.get(position)).isFriend) {
				holder.statusView.setText("点击聊天");
			} else {
				holder.statusView.setText("加为好友");
			}
		} else {
			holder.checkBox.setVisibility(View.VISIBLE);
			holder.countView.setVisibility(View.INVISIBLE);
			holder.statusView.setText("邀请加入");
		}
		// The checked flag comes from the contact, not the recycled view, so a reused row shows
		// its own contact's state.
		boolean checked = ((PhoneContact) items.get(position)).checked;
		holder.checkBox.setChecked(checked);
		holder.checkBox
				.setOnClickListener(new CheckBoxClickListener(this, position, holder));
		return view;
	}
}
