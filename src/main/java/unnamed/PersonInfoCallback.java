/*
 * Drives the person card screen through a request for a user's profile. It shows a loading overlay
 * at start, fills the screen from the parsed response on success, shows a toast on failure, and
 * hides the overlay when the request finishes. On success the parsed card is stored on the screen,
 * its basic fields are copied into the screen's user object, and each optional section is made
 * visible only when its data is present. Show and hide use the same token, taken in the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.model.PhotoModel;
import com.veltelix.travel.ui.PersonInfoCard;

import org.json.JSONException;

public class PersonInfoCallback extends ResponseCallback {
    private final PersonInfoCard personInfoCard;
    /**
     * Token from ChatHelper.nextRequestId, shared by onStart and onFinish so they show and hide
     * the same overlay.
     */
    final long requestToken;

    public PersonInfoCallback(PersonInfoCard card) {
        personInfoCard = card;
        requestToken = ChatHelper.nextRequestId(personInfoCard);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(personInfoCard, requestToken);
    }

    @Override
    public void onSuccess(String response) {
        // An empty response is treated as a user who cannot be found: no fields are filled and
        // only a short toast is shown.
        if (StringUtils.isNotEmpty(response)) {
            final UserCardJsonParser parser = new UserCardJsonParser();
            try {
                // The parsed card is stored first because every later line reads it back through
                // getUserCard; a JSONException from parsing skips every screen update below.
                PersonInfoCard.setUserCard(personInfoCard, parser.parseUserCard(response));
                // The id, nickname, icon, gender and auth type are copied into the screen's user
                // object before any view is filled.
                personInfoCard.user.userID = (PersonInfoCard.getUserCard(personInfoCard)).uid;
                personInfoCard.user.account = (PersonInfoCard.getUserCard(personInfoCard)).nickname;
                personInfoCard.user.iconURL = PersonInfoCard.getUserCard(personInfoCard).icon;
                personInfoCard.user.gender = PersonInfoCard.getUserCard(personInfoCard).sex;
                personInfoCard.user.auth_type = PersonInfoCard.getUserCard(personInfoCard).auth_type;
                personInfoCard.titleText.setText(PersonInfoCard.getUserCard(personInfoCard).nickname);
                // The distance line is a fixed prefix followed by the card's wanted distance,
                // formatted by StringUtils.formatDistance.
                personInfoCard.noteText.setText("距离我约" + StringUtils.formatDistance
                        ((PersonInfoCard.getUserCard(personInfoCard)).userWant.distance));
                personInfoCard.noteCountText.setText(PersonInfoCard.getUserCard(personInfoCard).location.locCity);
                // The avatar image is loaded into shareButton only when the card has an icon, so
                // an empty icon starts no image load.
                if(StringUtils.isNotEmpty((PersonInfoCard.getUserCard(personInfoCard)).icon)){
                    BaseApplication.imageLoader.display(personInfoCard.shareButton, PersonInfoCard.getUserCard(personInfoCard).icon);
                }
                // Each optional section below is only ever switched to VISIBLE, never hidden, so
                // its previous state stays when its field is empty.
                if (StringUtils.isNotEmpty(PersonInfoCard.getUserCard(personInfoCard).hotel_name)) {
                    personInfoCard.actionText.setVisibility(View.VISIBLE);
                    personInfoCard.actionText.setText("酒店客栈:" + PersonInfoCard.getUserCard(personInfoCard).hotel_name);
                }
                // The description row depends on the want name. With a name but no description,
                // only photoRow shows; with no name, neither row shows even if a description
                // exists.
                if (StringUtils.isNotEmpty(PersonInfoCard.getUserCard(personInfoCard).userWant.name)) {
                    personInfoCard.photoRow.setVisibility(View.VISIBLE);
                    personInfoCard.followText.setText(PersonInfoCard.getUserCard(personInfoCard).userWant.name);
                    if (StringUtils.isNotEmpty(PersonInfoCard.getUserCard(personInfoCard).userWant.describe)) {
                        personInfoCard.hotelText.setText(PersonInfoCard.getUserCard(personInfoCard).userWant.describe);
                        personInfoCard.followRow.setVisibility(View.VISIBLE);
                    }
                }
                // The travel-companion row shows only when the target city name is set, with that
                // name as its text.
                if (StringUtils.isNotEmpty(PersonInfoCard.getUserCard(personInfoCard).tongxing.targetCityName)) {
                    personInfoCard.infoText.setText(PersonInfoCard.getUserCard(personInfoCard).tongxing.targetCityName);
                    personInfoCard.routeRow.setVisibility(View.VISIBLE);
                }
                // Only the first three photos are shown, in order, in coverImage, headImage and
                // levelImage; any later index falls through the switch with no effect. Example:
                // with five photos, the three views are filled from items 0 to 2 and items 3 and 4
                // are ignored.
                if (PersonInfoCard.getUserCard(personInfoCard).photoList.size() > 0) {
                    for (int i = 0; i < PersonInfoCard.getUserCard(personInfoCard).photoList.size(); i++) {
                        switch (i) {
                            case 0:
                                personInfoCard.coverImage.setVisibility(View.VISIBLE);
                                // Each thumbnail address is a fixed prefix joined with the photo's
                                // thumbImage path, and each list item is cast to PhotoModel.
                                BaseApplication.imageLoader.display(personInfoCard.coverImage, "http://image.example" + ((PhotoModel) PersonInfoCard.getUserCard(personInfoCard).photoList.get(i)).thumbImage);
                                break;
                            case 1:
                                personInfoCard.headImage.setVisibility(View.VISIBLE);
                                BaseApplication.imageLoader.display(personInfoCard.headImage, "http://image.example" + ((PhotoModel) PersonInfoCard.getUserCard(personInfoCard).photoList.get(i)).thumbImage);
                                break;
                            case 2:
                                personInfoCard.levelImage.setVisibility(View.VISIBLE);
                                BaseApplication.imageLoader.display(personInfoCard.levelImage, "http://image.example" + ((PhotoModel) PersonInfoCard.getUserCard(personInfoCard).photoList.get(i)).thumbImage);
                        }
                    }
                }
                // Auth types 1 to 4 each show the badge with their own drawable; any other value
                // leaves the badge as it was.
                switch(PersonInfoCard.getUserCard(personInfoCard).auth_type){
                    case 1 :
                        personInfoCard.bgImage.setVisibility(View.VISIBLE);
                        personInfoCard.bgImage.setBackgroundResource(R.drawable.i05_blue_v);
                        break;
                    case 2 :
                        personInfoCard.bgImage.setVisibility(View.VISIBLE);
                        personInfoCard.bgImage.setBackgroundResource(R.drawable.i05_orange_v);
                        break;
                    case 3 :
                        personInfoCard.bgImage.setVisibility(View.VISIBLE);
                        personInfoCard.bgImage.setBackgroundResource(R.drawable.i05_yellow_v);
                        break;
                    case 4 :
                        personInfoCard.bgImage.setVisibility(View.VISIBLE);
                        personInfoCard.bgImage.setBackgroundResource(R.drawable.i05_blue_va);
                        break;
                }
                // A non-empty auth_url shows its row, with a fixed label followed by the value.
                if(StringUtils.isNotEmpty(PersonInfoCard.getUserCard(personInfoCard).auth_url)){
                    personInfoCard.hotelRow.setVisibility(View.VISIBLE);
                    personInfoCard.photoShowText.setText("作品  "+PersonInfoCard.getUserCard(personInfoCard).auth_url);
                }
                // auth_desc is turned into text by appending an empty string, both for the check
                // and for the displayed text.
                if(StringUtils.isNotEmpty(PersonInfoCard.getUserCard(personInfoCard).auth_desc+"")){
                    personInfoCard.actionRow.setVisibility(View.VISIBLE);
                    personInfoCard.tagText.setText(PersonInfoCard.getUserCard(personInfoCard).auth_desc+"");
                }
                // The contact block shows when at least one of qq, phone or email is set, and
                // inside it each row shows only for its own field. Example: with only a phone set,
                // infoRow and photoShowRow show, and cardText holds the number.
                if ((StringUtils.isNotEmpty(PersonInfoCard.getUserCard(personInfoCard).qq)) || (StringUtils.isNotEmpty(PersonInfoCard.getUserCard(personInfoCard).phone)) || (StringUtils.isNotEmpty(PersonInfoCard.getUserCard(personInfoCard).email))) {
                    personInfoCard.infoRow.setVisibility(View.VISIBLE);
                    if (StringUtils.isNotEmpty(PersonInfoCard.getUserCard(personInfoCard).qq)) {
                        personInfoCard.tagRow.setVisibility(View.VISIBLE);
                        personInfoCard.nameText.setText(PersonInfoCard.getUserCard(personInfoCard).qq);
                    }
                    if (StringUtils.isNotEmpty(PersonInfoCard.getUserCard(personInfoCard).phone)) {
                        personInfoCard.photoShowRow.setVisibility(View.VISIBLE);
                        personInfoCard.cardText.setText(PersonInfoCard.getUserCard(personInfoCard).phone);
                    }
                    if (StringUtils.isNotEmpty(PersonInfoCard.getUserCard(personInfoCard).email)) {
                        personInfoCard.cardRow.setVisibility(View.VISIBLE);
                        personInfoCard.idText.setText(PersonInfoCard.getUserCard(personInfoCard).email);
                    }
                }
            } catch (JSONException e) {
                // A parse error is only printed; the screen gets no update and no toast.
                e.printStackTrace();
            }
        } else {
            // Shown only when the response is empty; no views change.
            Toast.makeText(personInfoCard, "此人已回火星，地球上找不到他了。", Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    public void onFailure(Throwable error, String content) {
        // A failed request shows a short fixed toast and leaves the views untouched.
        Toast.makeText(personInfoCard, "服务器无响应，请稍后尝试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // Hides the overlay opened in onStart, using the same token.
        LoadingOverlay.hideOverlay(requestToken);
    }
}
