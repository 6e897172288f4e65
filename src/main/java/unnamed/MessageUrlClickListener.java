/*
 * Opens a system message's link. The click looks up the item at the stored position in the
 * adapter's list and sends its full msg_url, not the shortened label, to an ACTION_VIEW intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.veltelix.travel.model.SystemMessageModel;

class MessageUrlClickListener implements View.OnClickListener {
	private final int position;

	MessageUrlClickListener(MessageListAdapter adapter, int position) {
		this.owner = adapter;
		this.position = position;
	}

	public void onClick(View v) {

		String url = ((SystemMessageModel) owner.items.get(position)).msg_url;

		Uri uri = Uri.parse(url);

		Intent intent = new Intent(Intent.ACTION_VIEW, uri);

		owner.context.startActivity(intent);
	}

	final MessageListAdapter owner;

}
