/*
 * Reacts to actions from the city route screen: a user tap opens a person card for that uid, and a
 * description request shows the route's destination city.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.veltelix.travel.ui.PersonInfoCard;
import com.veltelix.travel.ui.route.CityDetails;

public class CityDetailsActions implements RouteActionListener {

    final CityDetails details;

    public CityDetailsActions(final CityDetails details) {
        this.details = details;
    }

    @Override
    public void onUserClicked(final long uid) {
        // Targets the class that ChatHelper.findGeneratedClass resolves for PersonInfoCard and
        // passes uid as a long extra; details.launchActivity starts it.
        Intent cardIntent = new Intent();
        Class clazz = ChatHelper.findGeneratedClass(PersonInfoCard.class);
        cardIntent.setClass(details, clazz);
        Bundle userBundle = new Bundle();
        userBundle.putLong("DBW_USERCARD_UID", uid);
        cardIntent.putExtras(userBundle);
        details.launchActivity(cardIntent);
    }

    @Override
    public void onDescriptionRequested(final TextView descriptionText) {
        descriptionText.setText(CityDetails.getCityRoute(details).destinCity);
    }
}
