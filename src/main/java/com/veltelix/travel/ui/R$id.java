/*
 * Gives each named view in the app's layouts a fixed int id, for code to pass to Android view
 * lookups such as findViewById. Every member is a static final int set from a literal, so each is
 * a compile-time constant that the Java compiler copies into any class that reads it. A changed
 * value here reaches those classes only when they are compiled again. Identity rests on the number
 * alone: declaration order, name suffixes and grouping in this listing carry no meaning, and
 * neighbouring fields are often out of numeric order. A field's entry index is its value minus
 * 2131099648.
 */
package com.veltelix.travel.ui;

/**
 * Holds the view id constants for the com.veltelix.travel.ui package. Each value follows the Android
 * resource id layout 0xPPTTEEEE: package byte 0x7F (the app's own package), type byte 0x06 for
 * every id here, and a 16-bit entry index. For example, none = 2131099648 = 0x7F060000 is entry 0.
 * All values must stay distinct and must match the entries in the packaged resource table, or
 * lookups will find a different view or none.
 */
public final class R$id {
	/**
	 * The class declares no instance fields, so an instance holds nothing; the ids are read
	 * statically, as R$id.okButt, and creating one changes no value here.
	 */
	public R$id() {
	}

	/**
	 * The top byte 0x7F leaves the sign bit clear, so 0x7F060000 and every higher id in this class
	 * stay below Integer.MAX_VALUE (0x7FFFFFFF) and are positive ints; a package byte of 0x80 or
	 * more would turn them negative.
	 */
	public static final int none = 2131099648;
	/**
	 * 2131099649 − 2131099648 = 1, so this is 0x7F060001; none, triangle, underline, bottom and
	 * top take entries 0 to 4 in declaration order, one step apart.
	 */
	public static final int triangle = 2131099649;
	public static final int underline = 2131099650;
	public static final int bottom = 2131099651;
	public static final int top = 2131099652;
	public static final int baseUpLayout = 2131099653;
	public static final int baseText = 2131099654;
	/**
	 * 2131099687 − 2131099648 = 39 = 0x27, giving 0x7F060027. The listing jumps here from baseText
	 * at entry 6 to 39; entries 7 through 38 are declared further down, the first of them being
	 * baseBelowLayout.
	 */
	public static final int baseLoadingLayout = 2131099687;
	/**
	 * Entry 42 (0x2A). Entries 43 and 44 belong to headTips and lastUpdated, declared much lower,
	 * so headImg just below is entry 45, not 43.
	 */
	public static final int progressBar = 2131099690;
	public static final int headImg = 2131099693;
	public static final int genderImg = 2131099695;
	/**
	 * Entry 46, declared after genderImg at entry 47; the swap does not affect lookups, because
	 * each field's value, not its place, is what a lookup matches.
	 */
	public static final int userInfoLayout = 2131099694;
	public static final int joinedNum = 2131099697;
	public static final int places = 2131099698;
	public static final int startTime = 2131099699;
	/**
	 * Entry 53, while endTimeShow below is 52 and startTime above is 51, so the two end fields are
	 * swapped in declaration order relative to their numbers.
	 */
	public static final int endTime = 2131099701;
	public static final int endTimeShow = 2131099700;
	public static final int baseContentLayout = 2131099688;
	/**
	 * 2131099709 − 2131099648 = 61 = 0x3D. The nine ids ending in BaseUserList fill entries 56 to
	 * 64 without a gap (headImg 56, nameText 57, genderImg 58, wantText 59, timeText 60, this one
	 * 61, deleteImg 62, chooseUserBox 63, distanceText 64), though they are declared in scattered
	 * places.
	 */
	public static final int buttonlayoutBaseUserList = 2131099709;
	public static final int deleteImgBaseUserList = 2131099710;
	public static final int chooseUserBoxBaseUserList = 2131099711;
	public static final int headImgBaseUserList = 2131099704;
	public static final int goText = 2131099702;
	public static final int attrButt = 2131099703;
	public static final int baseBelowLayout = 2131099655;
	/**
	 * 2131099913 − 2131099648 = 265 = 0x109, so this is 0x7F060109; smallButt is 263 and
	 * locationButt, declared far below, fills 264 between them.
	 */
	public static final int bigButt = 2131099913;
	public static final int smallButt = 2131099911;
	/**
	 * The showWant ids fill entries 268 to 279 (0x10C to 0x117), but the number in each name does
	 * not follow the entries. For example, showWant1 + 1 = 2131099917, which is showWant3, so code
	 * must name each field rather than compute one id from another.
	 */
	public static final int showWant1 = 2131099916;
	public static final int mapView = 2131099908;
	public static final int mapControlLayout = 2131099910;
	public static final int refreshButt = 2131099909;
	public static final int topTagLayout = 2131099906;
	public static final int publishButt = 2131099905;
	public static final int wantText = 2131099904;
	/**
	 * Entry 279, the highest of the twelve showWant ids, although its name carries suffix 2.
	 */
	public static final int showWant2 = 2131099927;
	public static final int settingButt = 2131099903;
	public static final int teamButt = 2131099902;
	public static final int contactButt = 2131099901;
	public static final int msgButt = 2131099899;
	/**
	 * Entry 318; myJoinedBtn, backButtMyRoute, tittleTextMyRoute and publishRouteButtMyRoute
	 * follow at 319 to 322. myJoinedBtn is a different field and value from myJoinedButt (entry
	 * 238).
	 */
	public static final int myRouteBtn = 2131099966;
	public static final int showWant3 = 2131099917;
	public static final int showWant7 = 2131099918;
	public static final int showWant4 = 2131099920;
	public static final int showWant10 = 2131099919;
	public static final int showWant9 = 2131099922;
	public static final int showWant12 = 2131099921;
	public static final int showWant11 = 2131099923;
	public static final int showWant5 = 2131099924;
	public static final int showWant6 = 2131099925;
	public static final int showWant8 = 2131099926;
	/**
	 * Entry 250. exit, promptText, okButt and edit are declared in descending order, 250, 249,
	 * 248, 247.
	 */
	public static final int exit = 2131099898;
	public static final int promptText = 2131099897;
	/**
	 * Because it is a constant expression, okButt can serve as a case label in a switch over a
	 * view id; two fields with equal values used as labels in one switch would not compile.
	 */
	public static final int okButt = 2131099896;
	public static final int edit = 2131099895;
	/**
	 * Entry 16; backOneTextApp is 15 and addTeamOneTextApp is 17, so the three OneTextApp ids sit
	 * side by side in number but not in the listing.
	 */
	public static final int textOneTextApp = 2131099664;
	public static final int baseMoreText = 2131099686;
	public static final int newMsg = 2131099900;
	/**
	 * Entry 204. It lies between nameText at 205 and groupButt at 203, all in the chat-related
	 * block around entries 192 to 205.
	 */
	public static final int sendTime = 2131099852;
	/**
	 * From here to searchEdit the values mostly run downward, from entry 246 to 228.
	 * publishRouteButt (236) and destination_item_top_layout (240) break the run, and 237 to 239
	 * and 234 are declared elsewhere.
	 */
	public static final int placeText = 2131099894;
	public static final int placeTagLayout = 2131099893;
	public static final int publishRouteButt = 2131099884;
	public static final int totalNumText = 2131099892;
	public static final int totalNum = 2131099891;
	public static final int fromText = 2131099890;
	public static final int destination_item_top_layout = 2131099888;
	public static final int destinationText = 2131099889;
	public static final int arrowsImg = 2131099883;
	public static final int number = 2131099881;
	public static final int leftBracket = 2131099880;
	public static final int startCity = 2131099879;
	public static final int searchButt = 2131099878;
	public static final int clearButt = 2131099877;
	public static final int searchEdit = 2131099876;
	public static final int downLayout = 2131099875;
	/**
	 * The choose_user_list_item ids fill entries 215 to 226 except 217, which is
	 * activities_main_layout_top_padding_text_view declared in the same run; this one, at 226, is
	 * the highest.
	 */
	public static final int choose_user_list_item_bottom_padding_text_view = 2131099874;
	public static final int choose_user_list_item_check_box = 2131099873;
	public static final int choose_user_list_item_how_far_with_me_show_two = 2131099872;
	public static final int choose_user_list_item_how_far_with_me_date = 2131099871;
	public static final int choose_user_list_item_how_far_with_me_show_one = 2131099870;
	public static final int choose_user_list_item_user_need = 2131099869;
	public static final int choose_user_list_item_nick_name = 2131099868;
	public static final int choose_user_list_item_user_gender_img = 2131099867;
	public static final int choose_user_list_item_head_img = 2131099866;
	public static final int activities_main_layout_top_padding_text_view = 2131099865;
	public static final int choose_user_list_item_padding_text_view = 2131099864;
	public static final int choose_user_list_item_top_padding_text_view = 2131099863;
	public static final int choose_user_list_layout_item = 2131099862;
	public static final int choose_user_list_view = 2131099860;
	public static final int choose_user_list_change_need_button = 2131099859;
	public static final int choose_user_list_text_need = 2131099858;
	public static final int choose_user_list_now_place_button_change = 2131099857;
	public static final int choose_user_list_now_place_text = 2131099856;
	public static final int choose_user_list_button_search = 2131099855;
	public static final int choose_user_list_edit_search_text = 2131099854;
	/**
	 * Entry 213, declared last in its group though it falls between choose_user_list_view (212)
	 * and choose_user_list_layout_item (214); choose_user_list_edit_search_text above it is 206,
	 * the lowest in the group.
	 */
	public static final int choose_user_list_button_ok = 2131099861;
	/**
	 * Entry 195; deleteButt 194, tittleText 193, backButt 192, countMemberText 196 and
	 * memberLayout 197 cluster around it, and bookBtn, declared far below, takes 191.
	 */
	public static final int tagLayout = 2131099843;
	public static final int deleteButt = 2131099842;
	public static final int backButt = 2131099840;
	public static final int tittleText = 2131099841;
	public static final int memberLayout = 2131099845;
	public static final int countMemberText = 2131099844;
	public static final int groupButt = 2131099851;
	public static final int backGroupChatButt = 2131099846;
	/**
	 * For values beginning 2131100, the entry is the last three digits plus 352: 078 + 352 = 430 =
	 * 0x1AE. headIconImg, headImgMap, nickNameMap and genderImgMap follow at 431 to 434.
	 */
	public static final int headBackgroudLayout = 2131100078;
	public static final int headIconImg = 2131100079;
	public static final int headImgMap = 2131100080;
	public static final int nickNameMap = 2131100081;
	public static final int genderImgMap = 2131100082;
	public static final int sendButt = 2131099819;
	public static final int contentEdit = 2131099818;
	public static final int judgeLayout = 2131099813;
	public static final int commentBadLayout = 2131099816;
	public static final int badNumText = 2131099817;
	public static final int goodNumText = 2131099815;
	public static final int arroundTab = 2131099811;
	public static final int specialTab = 2131099808;
	/**
	 * The arround ids fill entries 131 to 136 as pairs of layout then button (arroundTabLayout1
	 * 131, arroundBtn1 132, and so on), but they are declared from the highest down, starting with
	 * arroundBtn3 at 136.
	 */
	public static final int arroundBtn3 = 2131099784;
	public static final int arroundTabLayout3 = 2131099783;
	public static final int arroundBtn2 = 2131099782;
	public static final int arroundTabLayout2 = 2131099781;
	public static final int arroundBtn1 = 2131099780;
	public static final int arroundTabLayout1 = 2131099779;
	public static final int mainTitleLayout = 2131099778;
	public static final int daysEdit = 2131099788;
	public static final int offHotelTime = 2131099787;
	public static final int inHotelTime = 2131099786;
	/**
	 * listView is entry 137. ListView, declared below with a capital L, is a separate field with
	 * entry 308, since Java names are case-sensitive; using one where the other is meant finds a
	 * different view.
	 */
	public static final int listView = 2131099785;
	/**
	 * Entry 124. Each itemName k sits right after bnbImageLayout k and before that layout's two
	 * images, so itemName1 is 104 and itemName6 is 124.
	 */
	public static final int itemName6 = 2131099772;
	public static final int itemName4 = 2131099764;
	public static final int itemName3 = 2131099760;
	public static final int itemName2 = 2131099756;
	public static final int hotelLayout = 2131099674;
	public static final int secretary = 2131099660;
	public static final int lookAround = 2131099661;
	public static final int base_list_view_load_more_view = 2131099685;
	/**
	 * Entry 401 (49 + 352), between pager at 400 and myMesPager at 402.
	 */
	public static final int indicator = 2131100049;
	public static final int travelBook = 2131099659;
	public static final int homePage = 2131099657;
	public static final int foodLayout1 = 2131099720;
	public static final int myHotelSubmit = 2131099823;
	public static final int foodLayout2 = 2131099730;
	public static final int destination = 2131099658;
	public static final int inviteLayout = 2131099672;
	public static final int settingLayout = 2131099677;
	public static final int infoLayout = 2131099775;
	public static final int foodLayout3 = 2131099740;
	public static final int commentTab = 2131099812;
	public static final int environmentTab = 2131099810;
	public static final int todayTab = 2131099809;
	public static final int nearBtn = 2131099805;
	public static final int minPriceText = 2131099803;
	public static final int cityText = 2131099802;
	public static final int todayBtn = 2131099804;
	/**
	 * Entry 710 (358 + 352); leaderLayout, driverLayout, genderText, stateLayout, stateText,
	 * descriptionLayout and chatButt take 711 to 717, so chatButt is 0x7F0602CD.
	 */
	public static final int lvyouLayout = 2131100358;
	public static final int hotelNameText = 2131099801;
	public static final int hotelImage = 2131099800;
	public static final int nicknameText = 2131099791;
	public static final int iconImage = 2131099790;
	public static final int contactText = 2131099777;
	/**
	 * The RouteDetails text and image ids fill entries 513 to 521 and are declared from the
	 * highest down, ending with headIconImgRouteDetails at 513; mateObject, countDays,
	 * countPeople, description, chatButt and responseButt RouteDetails continue at 522 to 527.
	 */
	public static final int endTimeTextRouteDetails = 2131100169;
	public static final int startTimeTextRouteDetails = 2131100168;
	public static final int placeTextRouteDetails = 2131100167;
	public static final int destinationTextRouteDetails = 2131100166;
	public static final int startPalaceTextRouteDetails = 2131100165;
	public static final int locationTextRouteDetails = 2131100164;
	public static final int genderTextRouteDetails = 2131100163;
	public static final int nickNameTextRouteDetails = 2131100162;
	public static final int headIconImgRouteDetails = 2131100161;
	public static final int mainLayout = 2131099671;
	public static final int teamLayout = 2131099673;
	public static final int lookAroundButt = 2131099953;
	public static final int placesLayout = 2131100099;
	/**
	 * Entry 632 (280 + 352); team_list_popup_window_list_item_name and _distance follow at 633 and
	 * 634.
	 */
	public static final int adminBtn = 2131100280;
	public static final int noteContentText = 2131100074;
	public static final int forgetPassImg = 2131099949;
	public static final int tmpImageview1 = 2131100071;
	public static final int delBtn = 2131100069;
	public static final int bookBtn = 2131099839;
	public static final int chatRoomBtn = 2131100284;
	public static final int rightButt = 2131100269;
	public static final int refreshMap = 2131100270;
	/**
	 * Entry 8; homePage 9, destination 10, travelBook 11 follow, each declared apart from this
	 * one.
	 */
	public static final int mainRadioGroup = 2131099656;
	public static final int baseLineLayout = 2131100271;
	public static final int checkDistanceButt = 2131100272;
	public static final int addMemberButt = 2131100273;
	public static final int delMemberButt = 2131100274;
	public static final int delTeamButt = 2131100275;
	public static final int team_member_delete_item_name_text = 2131100276;
	public static final int team_member_delete_item_distance_text = 2131100277;
	public static final int distanceLayout = 2131100278;
	public static final int headTips = 2131099691;
	public static final int addContactsBtn = 2131100279;
	public static final int positionBtn = 2131100286;
	public static final int softIcon = 2131100288;
	public static final int descText = 2131100290;
	public static final int softNameText = 2131100289;
	/**
	 * The umeng_ prefixed ids fill entries 647 to 682 (0x287 to 0x2AA), 36 values with no gap.
	 * Four of them, umeng_common_appIcon and three notification ids, are declared near the end of
	 * the class instead of in this block.
	 */
	public static final int umeng_common_app = 2131100295;
	public static final int umeng_common_progress_text = 2131100297;
	public static final int umeng_common_notification_controller = 2131100298;
	public static final int umeng_common_title = 2131100302;
	public static final int umeng_common_description = 2131100303;
	public static final int umeng_common_progress_bar = 2131100304;
	public static final int umeng_fb_atomLinearLayout = 2131100305;
	public static final int umeng_fb_atom_left_margin = 2131100306;
	public static final int umeng_fb_bubble = 2131100307;
	public static final int umeng_fb_atomtxt = 2131100308;
	public static final int umeng_fb_stateOrTime = 2131100309;
	public static final int umeng_fb_atom_right_margin = 2131100310;
	public static final int umeng_fb_conversation_title = 2131100311;
	public static final int umeng_fb_bottom_sub = 2131100312;
	public static final int umeng_fb_editTxtFb = 2131100313;
	public static final int umeng_fb_btnSendFb = 2131100314;
	/**
	 * Entry 668, declared before umeng_fb_imgBtn_submitFb at 667.
	 */
	public static final int umeng_fb_new_reply_notifier = 2131100316;
	public static final int umeng_fb_imgBtn_submitFb = 2131100315;
	public static final int umeng_fb_feedbackpreview = 2131100317;
	public static final int umeng_fb_dev_reply = 2131100318;
	public static final int umeng_fb_state_or_date = 2131100319;
	public static final int umeng_fb_new_reply_alert_title = 2131100320;
	public static final int umeng_fb_new_dev_reply_box = 2131100321;
	public static final int umeng_fb_exitBtn = 2131100322;
	public static final int umeng_fb_see_detail_btn = 2131100323;
	public static final int umeng_fb_rootId = 2131100324;
	public static final int umeng_fb_goback_btn = 2131100325;
	public static final int umeng_fb_see_list_btn = 2131100326;
	public static final int umeng_fb_content = 2131100327;
	public static final int umeng_fb_age_spinner = 2131100328;
	public static final int umeng_fb_gender_spinner = 2131100329;
	public static final int umeng_fb_submit = 2131100330;
	/**
	 * Entry 48, next to userInfoLayout at 46 and genderImg at 47; joinedNum is 49.
	 */
	public static final int nickName = 2131099696;
	public static final int titleText = 2131099850;
	public static final int txWeiboLoginBtn = 2131099954;
	public static final int accountLayout = 2131099942;
	public static final int passwordLayout = 2131099945;
	public static final int passWordEdit = 2131099947;
	public static final int downOkButt = 2131099940;
	public static final int topLayout = 2131099934;
	public static final int nameLayout = 2131100211;
	public static final int emailLayout = 2131099995;
	public static final int phoneText = 2131099992;
	public static final int phoneLayout = 2131099991;
	public static final int authTypeIcon = 2131099792;
	public static final int authUrlText = 2131100000;
	public static final int authDescText = 2131099998;
	public static final int authUrlLinearLayout = 2131099999;
	public static final int userWantText = 2131099985;
	public static final int userWantLayout = 2131099984;
	public static final int emailText = 2131099996;
	public static final int backButtMyRoute = 2131099968;
	public static final int versionText = 2131099955;
	public static final int backOneTextApp = 2131099663;
	public static final int distanceTextBaseUserList = 2131099712;
	public static final int nameTextBaseUserList = 2131099705;
	public static final int timeTextBaseUserList = 2131099708;
	public static final int hotelText = 2131099977;
	public static final int nowCityText = 2131099976;
	public static final int distanseText = 2131099975;
	public static final int iconImg = 2131099974;
	public static final int photoLayout = 2131099979;
	public static final int photoLinerLayout = 2131099978;
	public static final int photoLeft = 2131099980;
	public static final int photoMiddle = 2131099981;
	public static final int photoRight = 2131099982;
	public static final int userWantDescText = 2131099987;
	public static final int imageLayout = 2131099750;
	public static final int imageLayout2 = 2131100030;
	public static final int itemName1 = 2131099752;
	public static final int itemName5 = 2131099768;
	public static final int tongxingLinearLayout = 2131099988;
	public static final int userTongxingText = 2131099989;
	/**
	 * Entry 601; wantListLayout, declared near the end, is 600 and selectedInfoLayout below is
	 * 602.
	 */
	public static final int wantList = 2131100249;

	/**
	 * Entry 342; the value begins 2131099, so the entry is 990 − 648.
	 */
	public static final int authContactLinearLayout = 2131099990;
	public static final int selectedInfoLayout = 2131100250;
	public static final int leaderLayout = 2131100359;
	public static final int driverLayout = 2131100360;
	public static final int saveBtn = 2131100350;
	public static final int editJl = 2131100346;
	public static final int jlLayout = 2131100345;
	public static final int noteTime = 2131100237;
	public static final int noteDesc = 2131100238;
	public static final int kefuDesc = 2131100241;
	/**
	 * Entry 396; lineTwo is 397 and commentContent, declared far below, is 395.
	 */
	public static final int lineOne = 2131100044;
	public static final int newsDesc = 2131100234;
	public static final int backTwoButtAppBase = 2131099666;
	public static final int friendlistLayout = 2131099676;
	public static final int titleSettingMain = 2131099669;
	public static final int reportLayout = 2131099678;
	public static final int exitAppBtn = 2131099680;
	public static final int itemDistance = 2131099717;
	public static final int arrowImg = 2131099689;
	public static final int text = 2131100195;
	public static final int serviceLayout = 2131100343;
	public static final int lastUpdated = 2131099692;
	public static final int lineTwo = 2131100045;
	public static final int inputNumText = 2131100117;
	public static final int editQQ = 2131100341;
	public static final int editPhone = 2131100340;
	public static final int tmpImageview2 = 2131100072;
	public static final int tmpImageview4 = 2131100075;
	public static final int timeTitle = 2131099820;
	public static final int dbwNoteNewMsg = 2131100236;
	public static final int myJoinedButt = 2131099886;
	public static final int myPublishedButt = 2131099887;
	public static final int dbwTeamMsg = 2131100242;
	public static final int newsTime = 2131100233;
	/**
	 * The wantId ids fill entries 471 to 482 (0x1D7 to 0x1E2), but as with showWant the suffix
	 * does not match the order: wantId1 is 471, wantId3 is 472 and this one, wantId11, is 473.
	 */
	public static final int wantId11 = 2131100121;
	public static final int imageLayout1 = 2131100026;
	public static final int wantId12 = 2131100122;
	public static final int wantId4 = 2131100123;
	public static final int image = 2131100067;
	public static final int tmpImageview6 = 2131100077;
	public static final int tmpImageview5 = 2131100076;
	public static final int monthText = 2131100056;
	public static final int wantId8 = 2131100128;
	public static final int cancelButt = 2131099827;
	public static final int wantDescLayout = 2131099986;
	public static final int dbwNews = 2131100231;
	public static final int userIcon = 2131100153;
	public static final int wantId3 = 2131100120;
	public static final int wantId2 = 2131100126;
	public static final int contentText = 2131099793;

	public static final int addPhotoLayout = 2131100008;
	public static final int yearText = 2131100055;
	public static final int wantId1 = 2131100119;
	public static final int wantName = 2131099668;
	public static final int fromMore = 2131100191;
	public static final int wantId7 = 2131100127;
	public static final int dbwTeam = 2131100228;
	public static final int dbwTeamNewMsg = 2131100229;
	public static final int tmpImageview3 = 2131100073;
	public static final int wantId6 = 2131100129;

	/**
	 * Entries 483 to 486, declared in ascending order: close, text_prompt, ok, cancel.
	 */
	public static final int reconfirm_prompt_button_close = 2131100131;
	public static final int reconfirm_prompt_text_prompt = 2131100132;
	public static final int reconfirm_prompt_button_ok = 2131100133;
	public static final int reconfirm_prompt_button_cancel = 2131100134;

	/**
	 * Entry 266. publishButt (257), publishRouteButt (236) and publishRouteButtMyRoute (322) are
	 * separate fields with separate values, so each name must be used where its own view is meant.
	 */
	public static final int publishBtn = 2131099914;

	public static final int ListView = 2131099956;
	public static final int LoginAccount = 2131100292;
	public static final int LoginPassword = 2131100293;
	public static final int NormalPriceText = 2131099831;
	public static final int aboutusLayout = 2131099679;
	public static final int acceptBtn = 2131099959;
	public static final int account = 2131099930;
	public static final int accountEdit = 2131099944;
	public static final int accountShow = 2131099943;
	public static final int addButt = 2131099941;
	public static final int addMember = 2131100287;
	public static final int addPlace = 2131100098;
	public static final int addTeamOneTextApp = 2131099665;
	public static final int addressEdit = 2131100097;
	public static final int addressText = 2131099776;
	public static final int allNumDate = 2131100180;
	public static final int allNumShow = 2131100179;
	public static final int animationImg = 2131100223;
	public static final int appTittleLayout = 2131099973;
	public static final int app_base_tittlebar_layout = 2131100159;
	public static final int app_base_tittlebar_one_text_layout = 2131099662;
	public static final int attentionNum = 2131100193;
	public static final int authDescLinearLayout = 2131099997;
	public static final int authIcon = 2131099714;
	public static final int authLayout = 2131100218;
	public static final int authText = 2131100219;
	public static final int bindButt = 2131100145;
	/**
	 * Entries 103 to 126 follow a repeating pattern: bnbImageLayout k, then itemName k, then
	 * bnbImage 2k−1 and 2k. For example, bnbImageLayout1 is 103, itemName1 104, bnbImage1 105 and
	 * bnbImage2 106.
	 */
	public static final int bnbImage1 = 2131099753;
	public static final int bnbImage10 = 2131099770;
	public static final int bnbImage11 = 2131099773;
	public static final int bnbImage12 = 2131099774;
	public static final int bnbImage2 = 2131099754;
	public static final int bnbImage3 = 2131099757;
	public static final int bnbImage4 = 2131099758;
	public static final int bnbImage5 = 2131099761;
	public static final int bnbImage6 = 2131099762;
	public static final int bnbImage7 = 2131099765;
	public static final int bnbImage8 = 2131099766;
	public static final int bnbImage9 = 2131099769;
	public static final int bnbImageLayout1 = 2131099751;
	public static final int bnbImageLayout2 = 2131099755;
	public static final int bnbImageLayout3 = 2131099759;
	public static final int bnbImageLayout4 = 2131099763;
	public static final int bnbImageLayout5 = 2131099767;
	public static final int bnbImageLayout6 = 2131099771;
	public static final int bottomButtLayoutPublishActivities = 2131100086;
	public static final int boundButt = 2131100147;
	public static final int boundPhoneLayout = 2131100217;
	public static final int cancelButtPublishActivity = 2131100094;
	public static final int chatBtn = 2131100001;
	public static final int chatButt = 2131100365;
	public static final int chatButtRouteDetails = 2131100174;
	public static final int check = 2131099932;
	public static final int cityBtn = 2131100176;
	public static final int cityNameText = 2131100353;
	public static final int citySpinner = 2131100338;
	public static final int citySpinnerPublishActivity = 2131100090;
	public static final int closeButt = 2131100206;
	public static final int commentContent = 2131100043;
	public static final int commentGoodLayout = 2131099814;
	public static final int commentLayout = 2131100037;
	public static final int commentNumber = 2131100036;
	public static final int commentNumberText = 2131100064;
	public static final int commentTime = 2131100042;
	public static final int commentUserAuth = 2131100040;
	public static final int commentUserIcon = 2131100038;
	public static final int commentUserNickname = 2131100041;
	public static final int commentUserSex = 2131100039;
	public static final int contactBtn = 2131099961;
	public static final int contactEdit = 2131099789;
	public static final int contentImage = 2131100227;
	public static final int controlBtn = 2131100259;
	public static final int countDaysTextRouteDetails = 2131100171;
	public static final int countPeopleTextRouteDetails = 2131100172;
	public static final int dbwKefu = 2131100239;
	public static final int dbwNewsNewMsg = 2131100232;
	public static final int dbwNote = 2131100235;
	public static final int dbwTeamMsgNewMsg = 2131100243;
	public static final int delAuthBtn = 2131100351;
	public static final int deleteImgChatInfoItem = 2131099849;
	public static final int descEditPublishActivity = 2131100092;
	public static final int descrEdit = 2131100110;
	public static final int describLayout = 2131099718;
	public static final int describeBottomLayout = 2131100114;
	public static final int describeEdit = 2131100115;
	public static final int describeLayout = 2131100113;
	public static final int describeTopLayout = 2131100116;
	public static final int descriptionLayout = 2131100364;
	public static final int descriptionTextRouteDetails = 2131100173;
	public static final int destinCitySpinner = 2131100096;
	public static final int destinProvSpinner = 2131100095;
	public static final int detailPalaceEditPublishActivity = 2131100091;
	public static final int distanceText = 2131100155;
	public static final int downCitySpinner = 2131099939;
	public static final int downLoadButt = 2131100291;
	public static final int downProSpinner = 2131099938;
	public static final int downTagLayout = 2131099907;
	public static final int downText = 2131099937;
	public static final int editEmail = 2131100342;
	public static final int editExp = 2131100349;
	public static final int editService = 2131100344;
	public static final int editUrl = 2131100347;
	public static final int emailEdit = 2131100140;
	public static final int emailLay = 2131100210;
	public static final int endTimeText = 2131100103;
	public static final int environmentDescrib = 2131099795;
	public static final int environmentImage1 = 2131099796;
	public static final int environmentImage2 = 2131099797;
	public static final int environmentImage3 = 2131099798;
	public static final int environmentImage4 = 2131099799;
	public static final int environmentName = 2131099794;
	public static final int exitButt = 2131100201;
	public static final int expLayout = 2131100348;
	public static final int expandableListView = 2131099885;
	/**
	 * Each foodImage n is foodName n + 1 and foodPrice n is foodName n + 2. Steps between groups
	 * are 3, except that foodLayout2 (82) and foodLayout3 (92) each take one entry before foods 4
	 * and 7, so foodName1 is 73 but foodName4 is 83.
	 */
	public static final int foodImage1 = 2131099722;
	public static final int foodImage2 = 2131099725;
	public static final int foodImage3 = 2131099728;
	public static final int foodImage4 = 2131099732;
	public static final int foodImage5 = 2131099735;
	public static final int foodImage6 = 2131099738;
	public static final int foodImage7 = 2131099742;
	public static final int foodImage8 = 2131099745;
	public static final int foodImage9 = 2131099748;
	public static final int foodName1 = 2131099721;
	public static final int foodName2 = 2131099724;
	public static final int foodName3 = 2131099727;
	public static final int foodName4 = 2131099731;
	public static final int foodName5 = 2131099734;
	public static final int foodName6 = 2131099737;
	public static final int foodName7 = 2131099741;
	public static final int foodName8 = 2131099744;
	public static final int foodName9 = 2131099747;
	public static final int foodPrice1 = 2131099723;
	public static final int foodPrice2 = 2131099726;
	public static final int foodPrice3 = 2131099729;
	public static final int foodPrice4 = 2131099733;
	public static final int foodPrice5 = 2131099736;
	public static final int foodPrice6 = 2131099739;
	public static final int foodPrice7 = 2131099743;
	public static final int foodPrice8 = 2131099746;
	public static final int foodPrice9 = 2131099749;
	public static final int forgetPassText = 2131099950;
	public static final int fromCityText = 2131100156;
	public static final int genderImgBaseUserList = 2131099706;
	public static final int genderRadioGroup = 2131100142;
	public static final int genderText = 2131100361;
	public static final int getPositionText = 2131099822;
	public static final int goToTmp = 2131100019;
	public static final int headImgChatInfoItem = 2131099847;
	public static final int headLayout = 2131100212;
	public static final int hostContentText = 2131100034;
	public static final int hostNicknameText = 2131100024;
	public static final int hostUserIcon = 2131100022;
	public static final int hotFrom = 2131100192;
	public static final int hotNum = 2131100178;
	public static final int hotTarget = 2131100190;
	public static final int hotText = 2131100177;
	/**
	 * imageView1 to imageView3 are 379 to 381, imageLayout2 takes 382, and imageView4 to
	 * imageView6 are 383 to 385, so imageView4 is not imageView3 + 1.
	 */
	public static final int imageView1 = 2131100027;
	public static final int imageView2 = 2131100028;
	public static final int imageView3 = 2131100029;
	public static final int imageView4 = 2131100031;
	public static final int imageView5 = 2131100032;
	public static final int imageView6 = 2131100033;
	public static final int invite = 2131099928;
	public static final int itemDesc = 2131099719;
	public static final int itemName = 2131099716;
	public static final int kefuTime = 2131100240;
	public static final int leftBtnLine = 2131100197;
	/**
	 * Entry 614. Between it and rightButt (621) the entries run leftButt, spaceLeftImg,
	 * leftButtTeamLocation, spaceRightImgTeamLocation, spaceLeftImgTeamLocation, spaceRightImg,
	 * rightButtTeamLocation, so the TeamLocation space images are in right-then-left order.
	 */
	public static final int leftButt = 2131100262;
	public static final int leftButtTeamLocation = 2131100264;
	public static final int linkLayout = 2131100225;
	public static final int linkText = 2131100226;
	public static final int listTypeBtn1 = 2131100149;
	public static final int listTypeBtn2 = 2131100150;
	public static final int listTypeBtn3 = 2131100151;
	public static final int listTypeBtn4 = 2131100152;
	public static final int loading = 2131100068;
	public static final int loadingBtn = 2131100070;
	public static final int locationButt = 2131099912;
	public static final int locationLayout = 2131100336;
	public static final int loginButt = 2131099951;
	public static final int lowestBtn = 2131099806;
	public static final int mainTabLayout = 2131099807;
	public static final int manButt = 2131100143;
	public static final int manNumDate = 2131100184;
	public static final int manNumShow = 2131100183;
	public static final int manRadButt = 2131100105;
	public static final int mapLayout = 2131100200;
	public static final int mateObjectTextRouteDetails = 2131100170;
	public static final int memberBtn = 2131100285;
	public static final int modifyEdit = 2131100220;
	public static final int msgTimeText = 2131100066;
	public static final int msgTipLayout = 2131100051;
	public static final int msgTipNum = 2131100052;
	public static final int myGesture = 2131100020;
	public static final int myJoinedBtn = 2131099967;
	public static final int myMesPager = 2131100050;
	public static final int name = 2131099929;
	public static final int nameEdit = 2131099933;
	public static final int nameText = 2131099853;
	public static final int nameTextChatInfoItem = 2131099848;
	public static final int newMessageNum = 2131099713;
	public static final int nikeNameEdit = 2131100139;
	public static final int noRadButt = 2131100107;
	public static final int noteContentEdit = 2131100002;
	/**
	 * Entries 361 to 366, one per suffix, in order.
	 */
	public static final int noteType1 = 2131100009;
	public static final int noteType2 = 2131100010;
	public static final int noteType3 = 2131100011;
	public static final int noteType4 = 2131100012;
	public static final int noteType5 = 2131100013;
	public static final int noteType6 = 2131100014;
	public static final int noteTypeText = 2131100035;
	public static final int noticeBtn = 2131099962;
	public static final int noticeNewMsg = 2131099963;
	public static final int noticeText = 2131100224;
	public static final int notification_icon = 2131099681;
	public static final int notification_text = 2131099683;
	public static final int notification_time = 2131099684;
	public static final int notification_title = 2131099682;
	public static final int officialLay = 2131100208;
	public static final int officialText = 2131100209;
	public static final int okButtNetChange = 2131099972;
	public static final int okButtPublishActivity = 2131100093;
	public static final int pager = 2131100048;
	public static final int passShow = 2131099946;
	public static final int peopleNumEdit = 2131100108;
	public static final int phoneNumEdit = 2131100146;
	/**
	 * Entries 409 to 414, one per suffix, in order.
	 */
	public static final int photoImage1 = 2131100057;
	public static final int photoImage2 = 2131100058;
	public static final int photoImage3 = 2131100059;
	public static final int photoImage4 = 2131100060;
	public static final int photoImage5 = 2131100061;
	public static final int photoImage6 = 2131100062;
	public static final int photoNumText = 2131099835;
	public static final int pic = 2131100046;
	public static final int placeBtn = 2131099964;
	public static final int placeNewMsg = 2131099965;
	public static final int planDayEdit = 2131100109;
	public static final int progress = 2131100047;
	public static final int promptTextNetChange = 2131099971;
	public static final int provSpinner = 2131100337;
	public static final int provSpinnerPublishActivity = 2131100089;
	public static final int publishRouteButtMyRoute = 2131099970;
	public static final int qqLayout = 2131099993;
	public static final int qqText = 2131099994;
	public static final int radioGroup = 2131100104;
	public static final int randLookBtn = 2131099915;
	public static final int rePassEdit = 2131100141;
	public static final int refuseBtn = 2131099960;
	public static final int registerButt = 2131099952;
	/**
	 * Entries 490 down to 487: next, photograph, uploading, then register_head_img_img_head_img as
	 * the lowest.
	 */
	public static final int register_head_img_butt_next = 2131100138;
	public static final int register_head_img_butt_photograph = 2131100137;
	public static final int register_head_img_butt_uploading = 2131100136;
	public static final int register_head_img_img_head_img = 2131100135;
	public static final int replyPeopleNum = 2131100247;
	public static final int resaveButt = 2131100221;
	public static final int responseButtRouteDetails = 2131100175;
	public static final int rightBracket = 2131099882;
	public static final int rightBtnLine = 2131100199;
	public static final int rightButtTeamLocation = 2131100268;
	public static final int roomInfoLayout = 2131099833;
	public static final int roomInfoLine1 = 2131099836;
	public static final int roomInfoLine2 = 2131099837;
	public static final int roomInfoLine3 = 2131099838;
	public static final int roomNameText = 2131099829;
	public static final int roomPhoto = 2131099834;
	public static final int roomTitleLayout = 2131099828;
	public static final int saveTmpBtn = 2131100018;
	public static final int scrollView = 2131099670;
	public static final int scrollViewPublishRoute = 2131100085;
	public static final int scrollViewSettingMain = 2131100160;
	public static final int searchBtn = 2131100188;
	public static final int searchFromText = 2131100185;
	public static final int searchLayout = 2131100251;
	public static final int searchTargetText = 2131100186;
	public static final int searchTime = 2131100187;
	/**
	 * Entry 555; search_user_layout_item is 554, and nick_name and user_gender_img follow at 556
	 * and 557.
	 */
	public static final int search_user_item_head_img = 2131100203;
	public static final int search_user_item_nick_name = 2131100204;
	public static final int search_user_item_user_gender_img = 2131100205;
	public static final int search_user_layout_item = 2131100202;
	public static final int selectUser = 2131100255;
	public static final int selectlocalButt = 2131099826;
	public static final int sexChBox = 2131100216;
	public static final int sexIcon = 2131100352;
	public static final int sexImage = 2131100054;
	public static final int sexImgView = 2131100023;
	public static final int showListLayout = 2131100196;
	public static final int showMapLayout = 2131100198;
	public static final int showPassChBox = 2131099948;
	public static final int showWantLayout = 2131100213;
	public static final int skipButt = 2131100148;
	public static final int spaceLeftImg = 2131100263;
	public static final int spaceLeftImgTeamLocation = 2131100266;
	public static final int spaceRightImg = 2131100267;
	public static final int spaceRightImgTeamLocation = 2131100265;
	public static final int specialPriceText = 2131099830;
	public static final int starTimeText = 2131100102;
	public static final int startCitySpinner = 2131100101;
	public static final int startDateTextPublishActivity = 2131100088;
	public static final int startProvSpinner = 2131100100;
	public static final int startTimeText = 2131100158;
	public static final int state = 2131099931;
	public static final int stateLayout = 2131100362;
	public static final int stateText = 2131100363;
	public static final int statusBtn = 2131099832;
	public static final int submitBtn = 2131100294;
	public static final int switchText = 2131100214;
	public static final int systemDesc = 2131100230;
	public static final int systemTime = 2131099958;
	public static final int takePhotoButt = 2131099825;
	public static final int targetCityText = 2131100246;
	public static final int targetMore = 2131100189;
	public static final int teamDesc = 2131100260;
	public static final int teamMsgDesc = 2131100245;
	public static final int teamMsgTime = 2131100244;
	public static final int teamName = 2131100258;
	public static final int teamNameText = 2131099957;
	public static final int teamSearchBtn = 2131100254;
	public static final int teamSearchClearBtn = 2131100253;
	public static final int teamSearchText = 2131100252;
	public static final int teamTabLayout = 2131100283;
	/**
	 * Entry 634, declared before team_list_popup_window_list_item_name at 633.
	 */
	public static final int team_list_popup_window_list_item_distance = 2131100282;
	public static final int team_list_popup_window_list_item_name = 2131100281;
	public static final int team_location_main_layout = 2131100261;
	public static final int textLayout = 2131100194;
	public static final int timeText = 2131100025;
	public static final int titleLayout = 2131099667;
	public static final int tittleBarLayoutPublishActivities = 2131100084;
	public static final int tittleEditPublishActivity = 2131100087;
	public static final int tittleTextMyRoute = 2131099969;
	/**
	 * Entry 356. tmpPhotoLayout is 355 and tmpPhotoView1 to tmpPhotoView3 are 357 to 359, so
	 * tmpPhoto1 and tmpPhotoView1 are separate ids one apart.
	 */
	public static final int tmpPhoto1 = 2131100004;
	public static final int tmpPhotoLayout = 2131100003;
	public static final int tmpPhotoView1 = 2131100005;
	public static final int tmpPhotoView2 = 2131100006;
	public static final int tmpPhotoView3 = 2131100007;
	public static final int toCityText = 2131100157;
	public static final int topCitySpinner = 2131099936;
	public static final int topIconLayout = 2131100222;
	public static final int topProSpinner = 2131099935;
	public static final int travelbookLayout = 2131099675;
	public static final int trueNameLayout = 2131100357;
	public static final int txWeiboShareLayout = 2131100015;
	public static final int txweiboCheckbox = 2131100016;
	public static final int txweiboText = 2131100017;
	public static final int typeDriver = 2131100355;
	public static final int typeGuide = 2131100354;
	public static final int typePlay = 2131100356;
	public static final int typeText = 2131100063;
	/**
	 * Entry 648, the second of the umeng_ run that starts with umeng_common_app at 647;
	 * umeng_common_rich_notification_continue, _cancel and umeng_common_notification below are 651
	 * to 653.
	 */
	public static final int umeng_common_appIcon = 2131100296;
	public static final int umeng_common_notification = 2131100301;
	public static final int umeng_common_rich_notification_cancel = 2131100300;
	public static final int umeng_common_rich_notification_continue = 2131100299;
	public static final int uplaodIDfront = 2131100331;
	public static final int uploadDrive = 2131100334;
	public static final int uploadIDbehind = 2131100332;
	public static final int uploadImageText = 2131099821;
	public static final int uploadImgLayout = 2131099824;
	public static final int uploadLeader = 2131100335;
	public static final int uploadPersonal = 2131100333;
	public static final int urlLayout = 2131100339;
	public static final int userIconImage = 2131100065;
	public static final int userIconView = 2131100053;
	public static final int usernameText = 2131100154;
	public static final int versionLay = 2131100207;
	public static final int viewFlipper1 = 2131100021;
	public static final int wantBtn = 2131100257;
	public static final int wantChBox = 2131100215;
	public static final int wantDesc = 2131099715;
	public static final int wantId10 = 2131100130;
	public static final int wantId5 = 2131100125;
	public static final int wantId9 = 2131100124;
	public static final int wantLayout = 2131100112;
	public static final int wantLinerLayout = 2131099983;
	public static final int wantListLayout = 2131100248;
	public static final int wantMap = 2131100083;
	public static final int wantNameText = 2131100256;
	public static final int wantTextBaseUserList = 2131099707;
	public static final int wantTypeLayout = 2131100118;
	public static final int womanButt = 2131100144;
	public static final int womanNumDate = 2131100182;
	public static final int womanNumShow = 2131100181;
	public static final int womanRadButt = 2131100106;
	/**
	 * Entry 463 (111 + 352), the last field declared, though chatButt at 717 holds the higher
	 * entry.
	 */
	public static final int wordsNumText = 2131100111;

}
