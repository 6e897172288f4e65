/*
 * Shows another user's profile card. On start it reads a user id from the launching intent and
 * asks AccountApi for that user's card, passing loadListener. The click handlers then open notes,
 * route details, a want, a hotel list, a chat or a photo, using the user and userCard state.
 * userCard is private and is reached from outside only through the static getUserCard and
 * setUserCard, while user is a public field. fromParams comes from the intent and decides whether
 * the back button and the back key simply finish this screen or call goBack.
 */
package com.veltelix.travel.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.PhotoModel;
import com.veltelix.travel.model.PhotoNoteModel;
import com.veltelix.travel.model.UserCardModel;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.model.WantModel;
import com.veltelix.travel.ui.bnb.BnbMain;
import com.veltelix.travel.ui.photo.PersonalNote;
import com.veltelix.travel.ui.photo.PhotoShow;
import com.veltelix.travel.ui.route.RouteDetails;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatHelper;
import unnamed.AppConfig;
import unnamed.AccountApi;
import unnamed.PersonInfoBaseCallback;
import unnamed.PersonInfoCallback;
import unnamed.ResponseCallback;
import unnamed.UserApi;

@EActivity(2130903094)
public class PersonInfoCard extends BaseActivity {

    @ViewById Button backButton;
    @ViewById public TextView nameText;
    @ViewById public TextView idText;
    @ViewById public ImageView headImage;
    @ViewById public ImageView coverImage;
    @ViewById public ImageView bgImage;
    @ViewById public TextView actionText;
    @ViewById public LinearLayout cardRow;
    @ViewById LinearLayout noteRow;
    @ViewById public LinearLayout photoRow;
    @ViewById public LinearLayout photoShowRow;
    @ViewById public LinearLayout tagRow;
    @ViewById public LinearLayout routeRow;
    @ViewById public LinearLayout hotelRow;
    @ViewById public LinearLayout followRow;
    @ViewById public LinearLayout infoRow;
    @ViewById public LinearLayout actionRow;
    @ViewById public TextView cardText;
    @ViewById public TextView noteText;
    @ViewById public TextView photoShowText;
    @ViewById public TextView tagText;
    @ViewById public TextView hotelText;
    @ViewById public TextView followText;
    @ViewById public TextView infoText;
    @ViewById public ImageView levelImage;
    @ViewById public TextView titleText;
    @ViewById public TextView noteCountText;
    
    @ViewById public ImageButton shareButton;
    
    /**
     * Starts as an empty UserModel, and this class assigns it nowhere else. The click handlers
     * read its userID or pass the model itself on.
     */
    public UserModel user = new UserModel();
    private UserCardModel userCard = new UserCardModel();

    /**
     * Zero means the intent carried no DBW_USERCARD_UID extra.
     */
    private long userUid = 0;
    private boolean fromParams = false;

    /**
     * ----------------------------------------------------------------------------------------------------
     * Ajax操作
     * ----------------------------------------------------------------------------------------------------
     */
    private ResponseCallback loadListener = new PersonInfoCallback(this);

    /**
     * Static accessor pair that lets code outside this class read or replace the private userCard.
     */
    public static UserCardModel getUserCard(PersonInfoCard card) {
        return card.userCard;
    }

    public static void setUserCard(PersonInfoCard card, UserCardModel userCard) {
        card.userCard = userCard;
    }

    @AfterViews
    void loadUserCard() {
        BaseApplicationList.getInstance().addActivity(this);
        // A missing extra yields 0, which triggers the goBack call below.
        userUid = getIntent().getLongExtra("DBW_USERCARD_UID", 0);
        if (userUid == 0) {
            goBack();
        }
        // Read once here; onBackClick and onKeyDown both branch on it.
        fromParams = getIntent().getBooleanExtra("ParamsPersonInfoFrom", false);
        AccountApi.requestUserCard(userUid, loadListener);
    }

    @Click
    public void openPersonalNote() {
        Intent i = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("parameterUserModel", user);
        i.putExtras(mBundle);
        i.setClass(this, ChatHelper.findGeneratedClass(PersonalNote.class));
        openActivity(i);
    }

    @Click
    public void openRouteDetails() {
        // partnerId is read from userCard.tongxing, so it comes from whatever card was last stored
        // through setUserCard, or from the initial empty model.
        this.startActivity(new Intent(this, ChatHelper.findGeneratedClass(RouteDetails.class))
                .putExtra("ROUTE_ID", userCard.tongxing.partnerId));
    }

    /** The want row opens the want's details, with its owner. */
    @Click
    public void openWantDetails() {
        WantModel want = new WantModel();
        // Only the owner is set on this new WantModel, so every other field of the want keeps its
        // default.
        want.user = user;
        openActivity(new Intent(this, ChatHelper.findGeneratedClass(WantDetails.class)).putExtra("parameterChatModel", want));
    }

    @Click
    public void openHotelList() {
        Intent intent = new Intent();
        intent.setClass(this, ChatHelper.findGeneratedClass(BnbMain.class));
        Bundle bundle = new Bundle();
        UserModel userModel = new UserModel();
        // The hotel list receives a UserModel under the parameterFromHotelList key. Its userID
        // holds the card's uid and its account field holds the card's hotel_name.
        userModel.userID = userCard.uid;
        userModel.account = userCard.hotel_name;
        bundle.putSerializable("parameterFromHotelList", userModel);
        intent.putExtras(bundle);
        openActivity(intent);
    }

    @Click
    public void onBackClick() {
        // Uses the same branching as the back key in onKeyDown, so the on-screen button and the
        // hardware key behave alike.
        if (fromParams) {
            finish();
        } else {
            goBack();
        }
    }

    @Click
    public void follow() {
        UserApi userinfo = new UserApi();
        // The chat room opens right after the add-friend request is issued, without waiting on the
        // PersonInfoBaseCallback.
        userinfo.addFriend(user.userID, new PersonInfoBaseCallback(this));
        ChatHelper.openChatRoom(this, user);
    }

    @Click
    public void showPhoto() {
        // When the logged-in userID equals the card user's userID, the card is one's own and
        // SettingMain opens instead of the photo viewer.
        if (AppConfig.currentUser.userID == user.userID) {
            Intent i = new Intent();
            i.setClass(this, ChatHelper.findGeneratedClass(SettingMain.class));
            startActivity(i);
        } else {
            Intent i = new Intent();
            i.setClass(this, ChatHelper.findGeneratedClass(PhotoShow.class));
            // The card icon becomes the single entry of the PhotoNoteModel list. The index 0
            // passed as DBW_PHOTO_SHOW_INDEX points at that only entry.
            PhotoModel photoModel = new PhotoModel();
            photoModel.image = userCard.icon;
            PhotoNoteModel mPhotoNoteModel = new PhotoNoteModel();
            List<PhotoModel> infos = new ArrayList<PhotoModel>();
            infos.add(photoModel);
            mPhotoNoteModel.photoInfo = infos;

            Bundle mBundle = new Bundle();
            mBundle.putSerializable("parameterFromPhotoNoteContent", mPhotoNoteModel);
            mBundle.putInt("DBW_PHOTO_SHOW_INDEX", 0);
            i.putExtras(mBundle);
            startActivity(i);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here: it finishes or calls goBack depending on fromParams,
        // then returns false without passing the event to super. Every other key goes to
        // super.onKeyDown.
        boolean temp = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (fromParams) {
                    finish();
                } else {
                    goBack();
                }
                temp = false;
                break;
        }
        if (temp)
            return super.onKeyDown(keyCode, event);
        else
            return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
