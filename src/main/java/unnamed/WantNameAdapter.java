/*
 * Shows each WantModel in the list as a single line of its name. Rows are tagged with a
 * WantNameViewHolder, so a recycled view skips the inflate and lookup and only has its text
 * replaced. The list is held as passed and cannot be swapped after construction.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veltelix.travel.model.WantModel;

import java.util.List;

public class WantNameAdapter extends BaseAdapter {
	
	private Context context;
	
	private List wants;

	public WantNameAdapter(Context context, List wants) {
		this.context = context;
		this.wants = wants;
	}

	@Override
	public int getCount() {
		return wants.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the WantModel itself; a position outside the list throws
		// IndexOutOfBoundsException from List.get.
		return wants.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WantNameViewHolder holder;
		if (convertView == null || convertView.getTag() == null) {
			convertView = LayoutInflater.from(context).inflate(2130903148,
					null);
			holder = new WantNameViewHolder(this);
			holder.nameText = (TextView) convertView.findViewById(2131100257);
			convertView.setTag(holder);
		} else{
			holder = (WantNameViewHolder) convertView.getTag();
		}
		
		holder.nameText.setText(((WantModel)wants.get(position)).name);
		
		return convertView;
	}

}
