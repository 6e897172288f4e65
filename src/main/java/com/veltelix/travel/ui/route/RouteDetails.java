/*
 * Shows one companion trip. onCreate runs loadRouteData, which reads ROUTE_ID and IS_FROM_CARD
 * from the intent and, for a non-zero id, asks a JiebanApi for the trip detail with routeCallback.
 * Callback classes store results through the static setters. The click handlers read routeDetail
 * to open the owner's card, add the owner as a friend and open a chat, or send a join reply. Back
 * handling finishes the activity when it was opened from a card and otherwise calls goBack.
 */
package com.veltelix.travel.ui.route;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.ui.PersonInfoCard;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import unnamed.RouteDetailsLoadCallback;
import unnamed.RouteDetailsFavoriteCallback;
import unnamed.RouteDetailsBaseCallback;
import unnamed.ChatHelper;
import unnamed.UserApi;
import unnamed.JiebanApi;
import unnamed.TravelJsonParser;
import unnamed.CompanionTrip;
import unnamed.ResponseCallback;

@EActivity(2130903123)
public class RouteDetails
    extends BaseActivity
{

    @ViewById
    public Button actionButton;
    @ViewById
    public ImageView avatarImage;
    private TravelJsonParser ownerModel;
    private CompanionTrip routeDetail;
    @ViewById
    public LinearLayout detailsLayout;
    @ViewById
    public Button secondaryButton;
    @ViewById
    public TextView nicknameText;
    @ViewById
    public ImageView bannerImage;
    @ViewById
    public TextView priceText;
    @ViewById
    Button backButton;
    @ViewById
    public TextView departureTimeText;
    @ViewById
    public TextView cityText;
    @ViewById
    public TextView startCityText;
    @ViewById
    public TextView endCityText;
    @ViewById
    public TextView seatsText;
    @ViewById
    public TextView dateText;
    @ViewById
    public TextView durationText;
    @ViewById
    public TextView statusText;
    @ViewById
    public TextView remarkText;
    @ViewById
    TextView titleText;
    @ViewById
    public TextView creatorText;
    /**
     * Set from the IS_FROM_CARD extra; chooses finish over goBack for both the back button and the
     * back key.
     */
    boolean isFromCard = false;
    private long routeId = 0;
    private JiebanApi routeDataManager;
    /**
     * Both callbacks are created with this instance, so they can reach its state through the
     * static accessors.
     */
    private ResponseCallback routeCallback = new RouteDetailsLoadCallback(this);
    private ResponseCallback joinCallback = new RouteDetailsFavoriteCallback(this);

    // Accessors used by the callback classes.
    public static TravelJsonParser getOwnerModel(RouteDetails instance) {
        return instance.ownerModel;

    }

    public static CompanionTrip getRouteDetail(RouteDetails instance) {
        return instance.routeDetail;
    }

    @Click
    public void onBackClicked() {
        if (isFromCard) {
        	finish();
        } else {
            goBack();
        }
    }

    @Click
    public void openJoinedPersons() {
        // Passes routeId under the same ROUTE_ID key that loadRouteData reads; it is 0 when the
        // intent carried no id.
        openActivity(new Intent(RouteDetails.this, ChatHelper.findGeneratedClass(JoinedPerson.class)).putExtra("ROUTE_ID", routeId));
    }

    /**
     * Reads routeDetail.user, so this does nothing until the load callback has stored the route
     * detail.
     */
    @Click
    public void openPersonCard() {
        if (routeDetail == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(RouteDetails.this, ChatHelper.findGeneratedClass(PersonInfoCard.class));
        long uid = this.routeDetail.user.userID;
        Bundle bundle = new Bundle();
        bundle.putLong("DBW_USERCARD_UID", uid);
        intent.putExtras(bundle);
        openActivity(intent);
    }

    @Click
    public void toggleJoin() {
        if (routeDetail == null) {
            return;
        }
        // hasJoined picks the action: a user who has already joined sends a friend request to the
        // trip owner and opens the chat room, while anyone else sends a join reply for routeId
        // that joinCallback handles.
        if (routeDetail.hasJoined) {
            new UserApi().addFriend(routeDetail.user.userID, new RouteDetailsBaseCallback(RouteDetails.this));
            ChatHelper.openChatRoom(this, routeDetail.user);
        } else {
            routeDataManager.replyJieban(routeId, joinCallback);
        }
    }

    public static void setOwnerModel(RouteDetails instance, TravelJsonParser model) {
        instance.ownerModel = model;

    }

    /**
     * Once a non-null detail is stored here, openPersonCard and toggleJoin no longer return early.
     */
    public static void setRouteDetail(RouteDetails instance, CompanionTrip detail) {
        instance.routeDetail = detail;

    }

    @UiThread
    void loadRouteData() {
        titleText.setText("行程详情");
        // A missing extra yields 0, which skips the request and leaves the page unfilled.
        routeId = getIntent().getLongExtra("ROUTE_ID", 0);
        isFromCard = getIntent().getBooleanExtra("IS_FROM_CARD", false);
        if (routeId != 0) {
            // The JiebanApi is created once and reused on later loads.
            if (routeDataManager == null) {
                routeDataManager = new JiebanApi();
            }
            routeDataManager.getJiebanDetail(routeId, routeCallback);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // loadRouteData is called here, before a later setContentView assigns the view fields, yet
        // its body writes titleText.
        super.onCreate(savedInstanceState);
        loadRouteData();
        BaseApplicationList.getInstance().addActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean returnValue = true;
        // The back key is always consumed here and follows the same
        // rule as the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	if (isFromCard) {
        		finish();
        	} else {
        		goBack();
        	}
        } else {
            // Other keys keep the default handling and its result.
            returnValue = super.onKeyDown(keyCode, event);
        }
        return returnValue;
    }
    
}
