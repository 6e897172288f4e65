/*
 * Opens a clicked link by parsing its htmlContent as a URI and starting an ACTION_VIEW intent from
 * the book screen, which lets the system pick an app to handle it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.veltelix.travel.ui.TravelBookMain;

public class TravelBookLinkListener implements LinkClickListener {

    final TravelBookMain owner;

    public TravelBookLinkListener(TravelBookMain owner) {
        this.owner = owner;
    }

    @Override
    public void onLinkClicked(AppInfo link) {
        Uri uri = Uri.parse(link.htmlContent);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        owner.startActivity(intent);
    }

}
