/*
 * Click listener for the popup shown over a tapped want on the SameWantPerson map: it hides the
 * popup and opens PersonInfoCard for the user attached to that want. The want is fixed at
 * construction, so SameWantModelCallback installs a fresh listener on every tap.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.veltelix.travel.model.WantModel;
import com.veltelix.travel.ui.PersonInfoCard;
import com.veltelix.travel.ui.SameWantPerson;

class SameWantCardClick implements View.OnClickListener {
    final SameWantModelCallback sameWantModelCallback;
    private final WantModel want;

    SameWantCardClick(SameWantModelCallback sameWantModelCallback, WantModel wantModel) {
        this.sameWantModelCallback = sameWantModelCallback;
        this.want = wantModel;
    }

    @Override
    public void onClick(View view) {
        SameWantPerson.getPopupView(this.sameWantModelCallback.sameWantPerson).setVisibility(View.GONE);
        // want.user must be non-null; its id is passed to the card as a long extra under
        // DBW_USERCARD_UID.
        long uid = this.want.user.userID;
        Intent intent = new Intent();
        intent.setClass(this.sameWantModelCallback.sameWantPerson, ChatHelper.findGeneratedClass(PersonInfoCard.class));
        Bundle bundle = new Bundle();
        bundle.putLong("DBW_USERCARD_UID", uid);
        intent.putExtras(bundle);
        this.sameWantModelCallback.sameWantPerson.launchActivity(intent);
    }
}
