/*
 * Loads one route's details and fills the RouteDetails screen with them, bracketing the request
 * with a loading overlay keyed by a per-request id. The parsed route detail is stored on the
 * screen and then drives the text and visibility of many views. Empty responses and network errors
 * toast a no-data message. A JSONException toasts the parse error.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.route.RouteDetails;

import org.json.JSONException;

public class RouteDetailsLoadCallback extends ResponseCallback {
    final RouteDetails details;
    final long routeId;

    public RouteDetailsLoadCallback(RouteDetails details_) {
        details = details_;
        routeId = ChatHelper.nextRequestId(details_);
    }

    @Override
    public void onRequestStart() {
        LoadingOverlay.showOverlay(details, routeId);
    }

    @Override
    public void onResponse(String response) {
        if (StringUtils.isNotEmpty(response)) {
            // The parser is created on first use and kept on the screen, where
            // RouteDetailsFavoriteCallback also checks for it.
            if (RouteDetails.getOwnerModel(details) == null) {
                RouteDetails.setOwnerModel(details, new TravelJsonParser());
            }

            try {
            	RouteDetails.setRouteDetail(details, RouteDetails.getOwnerModel(details).parseJieban(response));
            	// A targetCity of 830100 is replaced by 831000 before any city lookup, so both
            	// target-city texts use the substituted id.
            	if(RouteDetails.getRouteDetail(details).targetCity == 830100){
            		RouteDetails.getRouteDetail(details).targetCity = 831000;
            	}
                // For the current user's own route, the secondary button is made INVISIBLE rather
                // than GONE, so it keeps its space in the layout.
                if (RouteDetails.getRouteDetail(details).user.userID == AppConfig.currentUser.userID) {
                    details.secondaryButton.setVisibility(View.INVISIBLE);
                }
                if (RouteDetails.getRouteDetail(details).hasJoined) {
                	details.secondaryButton.setText("聊 一 聊");
                }
                details.nicknameText.setText(RouteDetails.getRouteDetail(details).user.account);
                // cityText and startCityText both show the nowCity name, while departureTimeText
                // shows the targetCity name.
                details.cityText.setText(ProvinceCityDao.findByPcId(RouteDetails.getRouteDetail(details).nowCity).cityName);
                details.startCityText.setText(ProvinceCityDao.findByPcId(RouteDetails.getRouteDetail(details).nowCity).cityName);
                details.departureTimeText.setText(ProvinceCityDao.findByPcId(RouteDetails.getRouteDetail(details).targetCity).cityName);
                
                
                String endCity=ProvinceCityDao.findByPcId(RouteDetails.getRouteDetail(details).targetCity).cityName;
                // An empty note hides the whole details layout instead of showing blank text.
                if(StringUtils.isNotEmpty(RouteDetails.getRouteDetail(details).note)){
                	details.creatorText.setText(RouteDetails.getRouteDetail(details).note);
                }else{
                	details.detailsLayout.setVisibility(View.GONE);
                }
                
                // A positive auth_type shows the banner. Values 1 to 4 each pick a background
                // resource, and any other positive value shows the banner with its existing
                // background.
                if (RouteDetails.getRouteDetail(details).user.auth_type > 0) {
                    details.bannerImage.setVisibility(View.VISIBLE);
                    switch (RouteDetails.getRouteDetail(details).user.auth_type) {
                        case 1:
                            details.bannerImage.setBackgroundResource(2130837921);
                            break;

                        case 2:
                            details.bannerImage.setBackgroundResource(2130837922);
                            break;

                        case 3:
                            details.bannerImage.setBackgroundResource(2130837923);
                            break;

                        case 4:
                            details.bannerImage.setBackgroundResource(2130837924);
                            break;
                    }
                }

               // startTime is parsed as seconds and multiplied by 1000 for DateUtil, e.g.
               // "1500000000" becomes 1500000000000 ms. A non-numeric value throws
               // NumberFormatException, which the JSONException catch does not handle.
               details.seatsText.setText(DateUtil.formatDate(Long.parseLong(RouteDetails.getRouteDetail(details).startTime) * 1000L, "yyyy-MM-dd"));
                // The arrival row and endCityText are hidden when endTime is empty, equals
                // "1970-01", or ends with startTime's text; otherwise endTime is formatted as
                // MM-dd in the same way.
                if(!StringUtils.isNotEmpty(RouteDetails.getRouteDetail(details).endTime) 
                		|| "1970-01".equals(RouteDetails.getRouteDetail(details).endTime) 
                		|| RouteDetails.getRouteDetail(details).endTime.endsWith(RouteDetails.getRouteDetail(details).startTime)){
                	details.findViewById(R.id.arrivedLayout).setVisibility(View.GONE);
                	details.endCityText.setVisibility(View.GONE);
                }else{
                	details.endCityText.setText(DateUtil.formatDate(Long.parseLong(RouteDetails.getRouteDetail(details).endTime) * 1000L, "MM-dd"));
                }

               // priceText gets the creator's gender and dateText gets the route's own gender
               // field.
               details.priceText.setText(UserModel.getGenderString(RouteDetails.getRouteDetail(details).user.gender));
               details.dateText.setText(UserModel.getGenderString(RouteDetails.getRouteDetail(details).gender));
              details.actionButton.setText("意向用户" + "(" + RouteDetails.getRouteDetail(details).joinedCount + ")");
              BaseApplication.imageLoader.display(details.avatarImage, RouteDetails.getRouteDetail(details).user.iconURL);
              // A days or peopleCount value of 0 is shown as a fixed placeholder text instead of
              // the number.
              if(RouteDetails.getRouteDetail(details).days == 0){
            	  details.durationText.setText("不详");
              }else{
            	  details.durationText.setText(RouteDetails.getRouteDetail(details).days+"");
              }
              
              if(RouteDetails.getRouteDetail(details).peopleCount == 0){
            	  details.statusText.setText("不详");
              }else{
            	  details.statusText.setText(RouteDetails.getRouteDetail(details).peopleCount+"");
              }
              
              details.remarkText.setText(RouteDetails.getRouteDetail(details).remark);
            } catch (JSONException e) {
                ErrorToast.showJsonError(details, e);
            }
        } else {
            ErrorToast.showNoDataToast(details);
        }
    }

    @Override
    public void onError(Throwable error, String content) {
        ErrorToast.showNoDataToast(details);
    }

    @Override
    public void onRequestEnd() {
        LoadingOverlay.hideOverlay(routeId);
    }
}
