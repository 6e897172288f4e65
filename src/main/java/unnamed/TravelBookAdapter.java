/*
 * Holds the list by reference: updateItems swaps in the caller's list and clearItems a new empty
 * one, and both redraw the rows. Every element must be an AppInfo, since getView casts it.
 */
package unnamed;

import com.veltelix.travel.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.app.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the travel book: logo, name, summary and a link button reported to the listener.
 */
public class TravelBookAdapter extends BaseAdapter {

	private Context context;

	private List items;

	private LinkClickListener listener;

	public TravelBookAdapter(Context context, List items, LinkClickListener listener) {
		this.context = context;
		this.items = items;
		this.listener = listener;
	}

	public void clearItems() {
		// A new list is used rather than clear(), so a list passed in earlier keeps its entries.
		this.items = new ArrayList();
		notifyDataSetChanged();
	}

	public void updateItems(List items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int position) {
		return this.items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The row is inflated with the parent but not attached, so it keeps the layout
			// parameters from book_list_item.
			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.book_list_item, parent, false);
		}
		// Declared final so the click listener below can capture this row's item.
		final AppInfo item = (AppInfo) this.items.get(position);
		ImageView logo = (ImageView) convertView.findViewById(R.id.softIcon);
		TextView nameText = (TextView) convertView.findViewById(R.id.softNameText);
		TextView descText = (TextView) convertView.findViewById(R.id.descText);
		Button linkButton = (Button) convertView.findViewById(R.id.downLoadButt);
		BaseApplication.imageLoader.displayImage(logo, item.logoUrl);
		nameText.setText(item.name);
		descText.setText(item.summary);
		// A new listener is set on each call, because a recycled row would otherwise report the
		// item it showed before.
		linkButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				listener.onLinkClicked(item);
			}
		});
		return convertView;
	}
}
