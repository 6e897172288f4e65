/*
 * Declares 432 public static final int constants in one final class, each giving a lowercase name
 * a distinct hexadecimal number. Values start at 0x7f020000 and rise by exactly one per
 * declaration to 0x7f0201af, following the names sorted by character code. Every field is a
 * compile-time constant set by a literal, so the class holds no mutable state and needs no call
 * order or setup. Java copies constant values into referencing classes when those classes are
 * compiled, so any code that names these fields carries the numbers itself instead of reading them
 * here at run time.
 */
package com.veltelix.travel.ui;

/**
 * Being final, the class cannot be subclassed, and it declares no methods, so its whole content is
 * these fields. It is never needed as an instance, because every member is static. The numbers are
 * contiguous and sorted, so position and value line up. For example, the first field is 0x7f020000
 * and the 178th field, home_page_want_btn1, is 0x7f0200b1, because 0xb1 is 177 and counting starts
 * at zero. If an entry is inserted or removed mid-list, every later value shifts by one, and
 * classes compiled against the old numbers keep the old values until they are recompiled.
 */
public final class R$drawable {
    /**
     * This is the lowest value in the class. Each following declaration adds one, so the offset of
     * any field from 0x7f020000 equals the number of names declared before it.
     */
    public static final int activities_layout_response_btn_bg = 0x7f020000;
    /**
     * This is the first of many names that repeat a base name with a _ck suffix. The suffixed
     * entry always sorts right after its base, so the pair holds adjacent values, here 0x7f020000
     * and 0x7f020001.
     */
    public static final int activities_layout_response_btn_bg_ck = 0x7f020001;
    public static final int activities_main_layout_top_line_button_between_bg = 0x7f020002;
    public static final int activities_main_tag_layout_bg = 0x7f020003;
    public static final int activity_layout_response_or_intentiion_btn_bg = 0x7f020004;
    public static final int app_base_back_bg = 0x7f020005;
    public static final int app_base_back_bg_ck = 0x7f020006;
    public static final int app_base_back_btn = 0x7f020007;
    /**
     * The ordering compares names character by character. At this point
     * app_base_layout_top_arrow_left_bg and app_base_layout_top_arrow_right_bg differ first at l
     * versus r, so left gets 0x7f020008 and right gets 0x7f020009.
     */
    public static final int app_base_layout_top_arrow_left_bg = 0x7f020008;
    public static final int app_base_layout_top_arrow_right_bg = 0x7f020009;
    public static final int app_base_layout_two_btn_layout_left_button_bg = 0x7f02000a;
    public static final int app_base_layout_two_btn_layout_right_button_bg = 0x7f02000b;
    public static final int app_base_new_message_icon = 0x7f02000c;
    /**
     * The two _bg names and their _ck partners are interleaved with each other rather than grouped
     * by suffix. Each _ck name extends its own base name, so it sorts directly after that base.
     * That gives left, left_ck, right, right_ck at 0x7f02000d through 0x7f020010.
     */
    public static final int app_base_two_btn_layout_button_left_bg = 0x7f02000d;
    public static final int app_base_two_btn_layout_button_left_bg_ck = 0x7f02000e;
    public static final int app_base_two_btn_layout_button_right_bg = 0x7f02000f;
    public static final int app_base_two_btn_layout_button_right_bg_ck = 0x7f020010;
    /**
     * These entries still belong to the app_ prefix group. The group ends at 0x7f020017, just
     * before base_list_view_refresh_arrows, because b sorts after a.
     */
    public static final int app_image_load_false = 0x7f020011;
    public static final int app_loging_img = 0x7f020012;
    public static final int app_loging_text = 0x7f020013;
    public static final int app_more_sex_checkbox_bg = 0x7f020014;
    public static final int app_more_sex_man = 0x7f020015;
    public static final int app_more_sex_woman = 0x7f020016;
    public static final int app_start_anmi_loging_image = 0x7f020017;
    public static final int base_list_view_refresh_arrows = 0x7f020018;
    /**
     * This begins a run of bnb_ names from 0x7f020019 to 0x7f020028, sixteen values in all. The
     * name is used as it stands.
     */
    public static final int bnb_arround_tab_clicked = 0x7f020019;
    public static final int bnb_arround_tab_unclick = 0x7f02001a;
    public static final int bnb_comment_bad_icon = 0x7f02001b;
    public static final int bnb_comment_good_icon = 0x7f02001c;
    public static final int bnb_hotel_name_bg = 0x7f02001d;
    public static final int bnb_hotel_title_bg = 0x7f02001e;
    public static final int bnb_my_hotel_submit_btn = 0x7f02001f;
    /**
     * Here the word suffixes one and two sort before book_btn1. The name segments bg_, book_ and
     * right_ compare at their second letter, g then o then r.
     */
    public static final int bnb_room_list_bg_one = 0x7f020020;
    public static final int bnb_room_list_bg_two = 0x7f020021;
    public static final int bnb_room_list_book_btn1 = 0x7f020022;
    public static final int bnb_room_list_book_btn2 = 0x7f020023;
    /**
     * These four numbered names take four consecutive values, 0x7f020024 to 0x7f020027. Their
     * digits 1 to 4 match their order only because each is a single digit.
     */
    public static final int bnb_room_list_right_1 = 0x7f020024;
    public static final int bnb_room_list_right_2 = 0x7f020025;
    public static final int bnb_room_list_right_3 = 0x7f020026;
    public static final int bnb_room_list_right_4 = 0x7f020027;
    public static final int bnb_title_right_btn = 0x7f020028;
    /**
     * Three chat_room_ names come before chatfrom_bg_focused. The underscore after chat, character
     * code 0x5f, sorts below the letter f at 0x66.
     */
    public static final int chat_room_butt_group = 0x7f020029;
    public static final int chat_room_list_item_receive_bg = 0x7f02002a;
    public static final int chat_room_list_item_send_bg = 0x7f02002b;
    /**
     * Each of the two chat prefixes carries three state-named variants in alphabetical order:
     * focused, normal, pressed. That gives six consecutive values from 0x7f02002c to 0x7f020031.
     */
    public static final int chatfrom_bg_focused = 0x7f02002c;
    public static final int chatfrom_bg_normal = 0x7f02002d;
    public static final int chatfrom_bg_pressed = 0x7f02002e;
    public static final int chatto_bg_focused = 0x7f02002f;
    public static final int chatto_bg_normal = 0x7f020030;
    public static final int chatto_bg_pressed = 0x7f020031;
    /**
     * This begins the common_ prefix, the largest single group in the class, running from
     * 0x7f020032 to 0x7f020062. That is 49 values.
     */
    public static final int common_app_base_title_right_hidden_arrow = 0x7f020032;
    /**
     * The four arrow directions sort as down, left, right, up, each followed by its _ck partner.
     * That fills eight values from 0x7f020033 to 0x7f02003a.
     */
    public static final int common_arrows_down = 0x7f020033;
    public static final int common_arrows_down_ck = 0x7f020034;
    public static final int common_arrows_left = 0x7f020035;
    public static final int common_arrows_left_ck = 0x7f020036;
    public static final int common_arrows_right = 0x7f020037;
    public static final int common_arrows_right_ck = 0x7f020038;
    public static final int common_arrows_up = 0x7f020039;
    public static final int common_arrows_up_ck = 0x7f02003a;
    public static final int common_checkbox_green = 0x7f02003b;
    public static final int common_circle_conner_photo = 0x7f02003c;
    public static final int common_dialog_back_bg = 0x7f02003d;
    /**
     * common_dialog_back_bg precedes common_dialog_bg, because the letter a in back sorts below g
     * in bg. Likewise common_dialog_btn_bg comes before common_dialog_button_bg, because t sorts
     * below u.
     */
    public static final int common_dialog_bg = 0x7f02003e;
    public static final int common_dialog_btn_bg = 0x7f02003f;
    public static final int common_dialog_button_bg = 0x7f020040;
    public static final int common_dialog_button_bg_ck = 0x7f020041;
    public static final int common_dialog_checkbox_bg_focus = 0x7f020042;
    public static final int common_dialog_checkbox_bg_normal = 0x7f020043;
    public static final int common_dialog_checkbox_bg_pressed = 0x7f020044;
    public static final int common_dialog_close = 0x7f020045;
    public static final int common_dialog_close_ck = 0x7f020046;
    public static final int common_dialog_edit_text = 0x7f020047;
    /**
     * Both spellings exist as separate fields with separate values. common_edit_text_bg is
     * 0x7f020048, and common_edittext_bg is 0x7f020049, since the underscore sorts below t. Code
     * must name the exact field it wants.
     */
    public static final int common_edit_text_bg = 0x7f020048;
    public static final int common_edittext_bg = 0x7f020049;
    public static final int common_edittext_bg_ck = 0x7f02004a;
    public static final int common_list_view_item_bg = 0x7f02004b;
    public static final int common_listitem_grey_normal = 0x7f02004c;
    public static final int common_listitem_pressed = 0x7f02004d;
    public static final int common_multiple_choice_checkbox = 0x7f02004e;
    public static final int common_multiple_choice_checkbox_bg = 0x7f02004f;
    public static final int common_multiple_choice_checkbox_ck = 0x7f020050;
    public static final int common_search_btn = 0x7f020051;
    public static final int common_search_btn_bg = 0x7f020052;
    public static final int common_search_btn_bg_ck = 0x7f020053;
    /**
     * The plain base name sorts first, then _ck, then _nor. That yields 0x7f020054, 0x7f020055 and
     * 0x7f020056.
     */
    public static final int common_search_clear_text_btn_bg = 0x7f020054;
    public static final int common_search_clear_text_btn_bg_ck = 0x7f020055;
    public static final int common_search_clear_text_btn_bg_nor = 0x7f020056;
    public static final int common_search_layout_bg = 0x7f020057;
    public static final int common_small_btn_bg = 0x7f020058;
    public static final int common_sub_btn_bg = 0x7f020059;
    public static final int common_sub_tittle_btn_bg_left = 0x7f02005a;
    public static final int common_sub_tittle_btn_bg_right = 0x7f02005b;
    public static final int common_sub_tittle_layout_bg = 0x7f02005c;
    public static final int common_top_sub_tittle_btn_bg_ck = 0x7f02005d;
    public static final int common_top_two_btn_bg = 0x7f02005e;
    public static final int common_top_two_btn_bg_ck = 0x7f02005f;
    public static final int common_top_two_btn_bg_touch = 0x7f020060;
    public static final int common_top_two_btn_left_bg_normal = 0x7f020061;
    public static final int common_top_two_btn_right_bg_normal = 0x7f020062;
    /**
     * Here the common_ group has ended. The next names begin with d, and da_ sorts before default_
     * because a is lower than e.
     */
    public static final int da_ban_wan_logo = 0x7f020063;
    public static final int default_user_on_map_man = 0x7f020064;
    public static final int default_user_on_map_unknown = 0x7f020065;
    public static final int default_user_on_map_woman = 0x7f020066;
    public static final int delete_contact_butt_bg = 0x7f020067;
    public static final int delete_contacts_bg = 0x7f020068;
    public static final int delete_contacts_bg_ck = 0x7f020069;
    public static final int destination_main_list_view_round_angle = 0x7f02006a;
    public static final int divider = 0x7f02006b;
    public static final int download_bg = 0x7f02006c;
    public static final int download_bg_ck = 0x7f02006d;
    public static final int download_soft_ware_btn_bg = 0x7f02006e;
    /**
     * The three gender_ names follow the order man, unknown, woman. This matches the three
     * default_user_on_map_ names declared earlier at 0x7f020064 through 0x7f020066.
     */
    public static final int gender_man = 0x7f02006f;
    public static final int gender_unknown = 0x7f020070;
    public static final int gender_woman = 0x7f020071;
    public static final int go_with = 0x7f020072;
    public static final int home_attention_image = 0x7f020073;
    public static final int home_button_change_locality_bg = 0x7f020074;
    public static final int home_button_publish_state_bg = 0x7f020075;
    public static final int home_button_publish_state_bg_ck = 0x7f020076;
    public static final int home_exchange_photo = 0x7f020077;
    public static final int home_exchange_photo_ck = 0x7f020078;
    public static final int home_message_image = 0x7f020079;
    public static final int home_page_add_want_btn = 0x7f02007a;
    public static final int home_page_attention_team_position = 0x7f02007b;
    public static final int home_page_btn_blue = 0x7f02007c;
    public static final int home_page_btn_blue_bg = 0x7f02007d;
    public static final int home_page_btn_green = 0x7f02007e;
    public static final int home_page_btn_green_bg = 0x7f02007f;
    public static final int home_page_btn_green_or_blue_ck = 0x7f020080;
    public static final int home_page_butt_contact = 0x7f020081;
    public static final int home_page_butt_contact_ck = 0x7f020082;
    public static final int home_page_butt_msg = 0x7f020083;
    public static final int home_page_butt_msg_ck = 0x7f020084;
    public static final int home_page_butt_setting = 0x7f020085;
    public static final int home_page_butt_setting_ck = 0x7f020086;
    public static final int home_page_butt_team = 0x7f020087;
    public static final int home_page_butt_team_ck = 0x7f020088;
    public static final int home_page_friendlist_btn = 0x7f020089;
    public static final int home_page_group_btn = 0x7f02008a;
    public static final int home_page_head_photo_view_under = 0x7f02008b;
    public static final int home_page_horizontal_divider = 0x7f02008c;
    public static final int home_page_main_btn_contacts_bg = 0x7f02008d;
    public static final int home_page_main_btn_message_bg = 0x7f02008e;
    public static final int home_page_main_btn_setting_bg = 0x7f02008f;
    public static final int home_page_main_btn_team_bg = 0x7f020090;
    public static final int home_page_main_layout_publish_state_btn_bg = 0x7f020091;
    public static final int home_page_main_layout_setting_btn_bg = 0x7f020092;
    public static final int home_page_main_layout_sub_tittle_bg = 0x7f020093;
    /**
     * The map size names pair a base with _bg and _ck variants: big, big_bg, big_ck, then location
     * and small in the same pattern. That fills nine values from 0x7f020094 to 0x7f02009f.
     */
    public static final int home_page_map_big = 0x7f020094;
    public static final int home_page_map_big_bg = 0x7f020095;
    public static final int home_page_map_big_ck = 0x7f020096;
    public static final int home_page_map_location = 0x7f020097;
    public static final int home_page_map_location_bg = 0x7f020098;
    public static final int home_page_map_location_ck = 0x7f020099;
    /**
     * These three names differ only by their trailing digit and get consecutive values 0x7f02009a,
     * 0x7f02009b and 0x7f02009c. Any code that walks them as a sequence can add an offset to the
     * first value.
     */
    public static final int home_page_map_refresh_a_1 = 0x7f02009a;
    public static final int home_page_map_refresh_a_2 = 0x7f02009b;
    public static final int home_page_map_refresh_a_3 = 0x7f02009c;
    public static final int home_page_map_small = 0x7f02009d;
    public static final int home_page_map_small_bg = 0x7f02009e;
    public static final int home_page_map_small_ck = 0x7f02009f;
    public static final int home_page_msg_btn = 0x7f0200a0;
    public static final int home_page_randlook_btn = 0x7f0200a1;
    public static final int home_page_randlook_btn_click = 0x7f0200a2;
    public static final int home_page_randlook_btn_drawable = 0x7f0200a3;
    public static final int home_page_setting_btn = 0x7f0200a4;
    /**
     * Sorting by character code puts two-digit numbers ahead of one-digit ones, because the digits
     * 0 to 2 sort below the underscore that follows a single digit. So want10, want11 and want12
     * get 0x7f0200a5 to 0x7f0200a7, and want1 only starts at 0x7f0200a8. The number in a name
     * therefore does not give its offset in the list.
     */
    public static final int home_page_want10_btn_drawable = 0x7f0200a5;
    public static final int home_page_want11_btn_drawable = 0x7f0200a6;
    public static final int home_page_want12_btn_drawable = 0x7f0200a7;
    public static final int home_page_want1_btn_drawable = 0x7f0200a8;
    public static final int home_page_want2_btn_drawable = 0x7f0200a9;
    public static final int home_page_want3_btn_drawable = 0x7f0200aa;
    public static final int home_page_want4_btn_drawable = 0x7f0200ab;
    public static final int home_page_want5_btn_drawable = 0x7f0200ac;
    public static final int home_page_want6_btn_drawable = 0x7f0200ad;
    public static final int home_page_want7_btn_drawable = 0x7f0200ae;
    public static final int home_page_want8_btn_drawable = 0x7f0200af;
    public static final int home_page_want9_btn_drawable = 0x7f0200b0;
    /**
     * In this second numbered set, each number is followed by its _click partner, except where a
     * longer number intervenes. home_page_want_btn1 is 0x7f0200b1, but home_page_want_btn1_click
     * is 0x7f0200b8, after btn10 through btn12_click, because 0 through 2 sort below the
     * underscore.
     */
    public static final int home_page_want_btn1 = 0x7f0200b1;
    public static final int home_page_want_btn10 = 0x7f0200b2;
    public static final int home_page_want_btn10_click = 0x7f0200b3;
    public static final int home_page_want_btn11 = 0x7f0200b4;
    public static final int home_page_want_btn11_click = 0x7f0200b5;
    public static final int home_page_want_btn12 = 0x7f0200b6;
    public static final int home_page_want_btn12_click = 0x7f0200b7;
    /**
     * This value, 0x7f0200b8, sits seven places after home_page_want_btn1. It shows that
     * arithmetic on these numbers does not map a button to its _click partner across this numbered
     * range.
     */
    public static final int home_page_want_btn1_click = 0x7f0200b8;
    public static final int home_page_want_btn2 = 0x7f0200b9;
    public static final int home_page_want_btn2_click = 0x7f0200ba;
    public static final int home_page_want_btn3 = 0x7f0200bb;
    public static final int home_page_want_btn3_click = 0x7f0200bc;
    public static final int home_page_want_btn4 = 0x7f0200bd;
    public static final int home_page_want_btn4_click = 0x7f0200be;
    public static final int home_page_want_btn5 = 0x7f0200bf;
    public static final int home_page_want_btn5_click = 0x7f0200c0;
    public static final int home_page_want_btn6 = 0x7f0200c1;
    public static final int home_page_want_btn6_click = 0x7f0200c2;
    public static final int home_page_want_btn7 = 0x7f0200c3;
    public static final int home_page_want_btn7_click = 0x7f0200c4;
    public static final int home_page_want_btn8 = 0x7f0200c5;
    public static final int home_page_want_btn8_click = 0x7f0200c6;
    /**
     * This last numbered pair, btn9 and btn9_click, closes the set at 0x7f0200c8. The set spans 24
     * values, twelve base names and twelve _click names.
     */
    public static final int home_page_want_btn9 = 0x7f0200c7;
    public static final int home_page_want_btn9_click = 0x7f0200c8;
    public static final int home_response_image = 0x7f0200c9;
    public static final int home_setting_image = 0x7f0200ca;
    public static final int home_setting_image_ck = 0x7f0200cb;
    public static final int home_team_location_image = 0x7f0200cc;
    /**
     * This name appears in the middle of the list at 0x7f0200cd, placed only by its sort position.
     * Nothing in the class gives it a special value.
     */
    public static final int ic_launcher = 0x7f0200cd;
    public static final int id_front = 0x7f0200ce;
    public static final int invite_member_in_chat_room = 0x7f0200cf;
    public static final int invite_member_in_chat_room_ck = 0x7f0200d0;
    public static final int invite_member_layout_exit_group_btn_bg = 0x7f0200d1;
    public static final int invite_member_layout_exit_group_btn_bg_ck = 0x7f0200d2;
    public static final int invite_member_to_chat_room_bg = 0x7f0200d3;
    public static final int join_list_activity_chat_group_bg = 0x7f0200d4;
    public static final int join_list_activity_chat_group_btn_bg = 0x7f0200d5;
    public static final int join_list_chat_group_btn_bg_ck = 0x7f0200d6;
    public static final int join_list_chat_group_btn_bg_nor = 0x7f0200d7;
    /**
     * These three names take consecutive values 0x7f0200d8 to 0x7f0200da, in the order of their
     * trailing digit.
     */
    public static final int loading_view_anim_1 = 0x7f0200d8;
    public static final int loading_view_anim_2 = 0x7f0200d9;
    public static final int loading_view_anim_3 = 0x7f0200da;
    /**
     * logig_360_logo sorts before every login_ name, because g is lower than n at the fifth
     * character. That is why it takes 0x7f0200db ahead of them.
     */
    public static final int logig_360_logo = 0x7f0200db;
    public static final int login_ani_iphone = 0x7f0200dc;
    public static final int login_layout_account_layout_bg = 0x7f0200dd;
    public static final int login_layout_password_layout_bg = 0x7f0200de;
    public static final int login_layout_register_btn_bg = 0x7f0200df;
    /**
     * In the register names, btn_bg, ck and in_net are compared at their first differing letter,
     * b, c and i. So the list reads register_btn_bg, register_ck, register_in_net_btn_bg,
     * register_in_net_ck, at 0x7f0200df to 0x7f0200e2.
     */
    public static final int login_layout_register_ck = 0x7f0200e0;
    public static final int login_layout_register_in_net_btn_bg = 0x7f0200e1;
    public static final int login_layout_register_in_net_ck = 0x7f0200e2;
    public static final int login_layout_top_bg = 0x7f0200e3;
    public static final int login_main_account_edittext = 0x7f0200e4;
    public static final int login_main_password_edittext = 0x7f0200e5;
    public static final int login_text_view = 0x7f0200e6;
    public static final int login_top_backgroud = 0x7f0200e7;
    public static final int login_top_backgroud_min = 0x7f0200e8;
    public static final int login_tx_weibo_btn = 0x7f0200e9;
    public static final int main_base_app_btn_background = 0x7f0200ea;
    /**
     * The six icon names sort by their last word, book, destination, home_page, lookaround, mishu
     * and note. They take 0x7f0200eb through 0x7f0200f0 and directly follow
     * main_base_app_btn_background, because b sorts below i.
     */
    public static final int main_base_app_btn_icon_book = 0x7f0200eb;
    public static final int main_base_app_btn_icon_destination = 0x7f0200ec;
    public static final int main_base_app_btn_icon_home_page = 0x7f0200ed;
    public static final int main_base_app_btn_icon_lookaround = 0x7f0200ee;
    public static final int main_base_app_btn_icon_mishu = 0x7f0200ef;
    public static final int main_base_app_btn_icon_note = 0x7f0200f0;
    /**
     * From here, names follow a normal and pressed pairing for destination, home_page, look_around
     * and travel_book, with the two tab background names between them. main_tab sorts before
     * main_travel because a is lower than r.
     */
    public static final int main_destination_normal = 0x7f0200f1;
    public static final int main_destination_pressed = 0x7f0200f2;
    public static final int main_home_page_normal = 0x7f0200f3;
    public static final int main_home_page_pressed = 0x7f0200f4;
    public static final int main_look_around_normal = 0x7f0200f5;
    public static final int main_look_around_pressed = 0x7f0200f6;
    public static final int main_tab_btn_background_nor = 0x7f0200f7;
    public static final int main_tab_btn_background_pre = 0x7f0200f8;
    public static final int main_travel_book_normal = 0x7f0200f9;
    public static final int main_travel_book_pressed = 0x7f0200fa;
    public static final int message_layout_top_two_bg_ck = 0x7f0200fb;
    public static final int message_layout_top_two_bg_normal = 0x7f0200fc;
    public static final int my_route_layout_publish_route_btn_bg = 0x7f0200fd;
    public static final int my_route_publish_state_bg = 0x7f0200fe;
    public static final int my_route_publish_state_bg_ck = 0x7f0200ff;
    public static final int new_message_bg = 0x7f020100;
    public static final int person_info_chat_btn = 0x7f020101;
    public static final int person_info_normal_bg = 0x7f020102;
    public static final int person_info_photo_bg = 0x7f020103;
    public static final int person_info_photo_test = 0x7f020104;
    public static final int person_info_tongxing_bg = 0x7f020105;
    public static final int photo_add_new_btn = 0x7f020106;
    /**
     * photo_add_new_btn, photo_add_new_note, photo_add_new_photo_btn and photo_add_new_photo_test
     * differ only after photo_add_new_. They sort at the next character, b, n, then p, and the
     * last two are split by btn versus test.
     */
    public static final int photo_add_new_note = 0x7f020107;
    public static final int photo_add_new_photo_btn = 0x7f020108;
    public static final int photo_add_new_photo_test = 0x7f020109;
    public static final int photo_add_save_tmp_btn = 0x7f02010a;
    /**
     * photo_add_type_check sorts before photo_add_type_checked because it is a prefix of it, and a
     * shorter prefix always comes first. That gives 0x7f02010b and 0x7f02010c.
     */
    public static final int photo_add_type_check = 0x7f02010b;
    public static final int photo_add_type_checked = 0x7f02010c;
    public static final int photo_clear_tmp_btn = 0x7f02010d;
    public static final int photo_default_show = 0x7f02010e;
    public static final int photo_go_to_tmp_btn = 0x7f02010f;
    public static final int photo_note_comment_btn = 0x7f020110;
    public static final int photo_note_msg_tip = 0x7f020111;
    public static final int photo_personal_list_bg = 0x7f020112;
    public static final int photo_save_into_tmp_btn = 0x7f020113;
    public static final int poi_on_map_bg_bg = 0x7f020114;
    public static final int publish_destination_spinner_bg = 0x7f020115;
    public static final int publish_destination_spinner_ck_bg = 0x7f020116;
    public static final int publish_destination_spinner_normal_bg = 0x7f020117;
    public static final int publish_route_add_palace_btn_bg = 0x7f020118;
    public static final int publish_route_tag_bg = 0x7f020119;
    public static final int publish_state_popuwindow_checkbox_bg = 0x7f02011a;
    public static final int publish_want_btn_bg = 0x7f02011b;
    public static final int publish_want_btn_grey_to_green_bg = 0x7f02011c;
    public static final int publish_want_btn_select_bg = 0x7f02011d;
    public static final int refresh_view_bg = 0x7f02011e;
    public static final int refresh_view_button_bg = 0x7f02011f;
    public static final int refresh_view_refresh_button = 0x7f020120;
    public static final int refresh_view_refresh_button_ck = 0x7f020121;
    public static final int route_city_user_type_btn = 0x7f020122;
    public static final int route_city_user_type_selected_btn = 0x7f020123;
    /**
     * Each position name, bottom, middle and top, carries four entries: the base name, then _ck,
     * _nor and _pre in that order. The twelve values run from 0x7f020124 to 0x7f02012f.
     */
    public static final int route_details_bottom_bg = 0x7f020124;
    public static final int route_details_bottom_bg_ck = 0x7f020125;
    public static final int route_details_bottom_bg_nor = 0x7f020126;
    public static final int route_details_bottom_bg_pre = 0x7f020127;
    public static final int route_details_middle_bg = 0x7f020128;
    public static final int route_details_middle_bg_ck = 0x7f020129;
    public static final int route_details_middle_bg_nor = 0x7f02012a;
    public static final int route_details_middle_bg_pre = 0x7f02012b;
    public static final int route_details_top_bg = 0x7f02012c;
    public static final int route_details_top_bg_ck = 0x7f02012d;
    public static final int route_details_top_bg_nor = 0x7f02012e;
    public static final int route_details_top_bg_pre = 0x7f02012f;
    public static final int route_main_search_text_bg = 0x7f020130;
    public static final int route_place_tag_delete = 0x7f020131;
    public static final int route_search_btn = 0x7f020132;
    public static final int route_search_btn_clicked = 0x7f020133;
    public static final int route_search_btn_unclick = 0x7f020134;
    /**
     * The layout names come before the list names, and both come before the logo name, because
     * layout, list and logo differ at the second letter as a, i and o. Within list_, each position
     * pairs _ck then _nor.
     */
    public static final int setting_about_us_layout_bottom_bg = 0x7f020135;
    public static final int setting_about_us_layout_middle_bg = 0x7f020136;
    public static final int setting_about_us_layout_single_version_bg = 0x7f020137;
    public static final int setting_about_us_layout_top_bg = 0x7f020138;
    public static final int setting_about_us_list_bottom_bg_ck = 0x7f020139;
    public static final int setting_about_us_list_bottom_bg_nor = 0x7f02013a;
    public static final int setting_about_us_list_middle_bg_ck = 0x7f02013b;
    public static final int setting_about_us_list_middle_bg_nor = 0x7f02013c;
    public static final int setting_about_us_list_single_bg_ck = 0x7f02013d;
    public static final int setting_about_us_list_single_bg_nor = 0x7f02013e;
    public static final int setting_about_us_list_top_bg_ck = 0x7f02013f;
    public static final int setting_about_us_list_top_bg_nor = 0x7f020140;
    public static final int setting_about_us_logo_bg = 0x7f020141;
    public static final int setting_below_frame_bg = 0x7f020142;
    public static final int setting_below_frame_bg_ck = 0x7f020143;
    public static final int setting_checkbox_state_bg = 0x7f020144;
    public static final int setting_checkbox_state_bg_ck = 0x7f020145;
    public static final int setting_head_image_layout_bg = 0x7f020146;
    public static final int setting_main_layout_below_frame_bg = 0x7f020147;
    public static final int setting_main_layout_check_box_state_bg = 0x7f020148;
    public static final int setting_main_layout_single_frame_bg = 0x7f020149;
    public static final int setting_main_layout_under_frame_bg = 0x7f02014a;
    public static final int setting_single_frame_bg = 0x7f02014b;
    public static final int setting_single_frame_bg_ck = 0x7f02014c;
    public static final int setting_under_frame_bg = 0x7f02014d;
    public static final int setting_under_frame_bg_ck = 0x7f02014e;
    public static final int shield_view_bg = 0x7f02014f;
    public static final int shoot = 0x7f020150;
    public static final int start_anim_layout_bg = 0x7f020151;
    /**
     * The seven numbered names, 0 through 6, take 0x7f020152 to 0x7f020158. They are followed by
     * start_anim_main_layout, because digits sort below letters. Adding the digit to the value of
     * start_anim_main_0 gives each entry's value.
     */
    public static final int start_anim_main_0 = 0x7f020152;
    public static final int start_anim_main_1 = 0x7f020153;
    public static final int start_anim_main_2 = 0x7f020154;
    public static final int start_anim_main_3 = 0x7f020155;
    public static final int start_anim_main_4 = 0x7f020156;
    public static final int start_anim_main_5 = 0x7f020157;
    public static final int start_anim_main_6 = 0x7f020158;
    public static final int start_anim_main_layout = 0x7f020159;
    public static final int start_anim_main_layout_bottom = 0x7f02015a;
    /**
     * This single name, at 0x7f02015b, separates the start_anim_ group from the system_message_
     * group. It is placed only by comparing sta and str.
     */
    public static final int strategy = 0x7f02015b;
    public static final int system_message_kefu_icon = 0x7f02015c;
    public static final int system_message_news_icon = 0x7f02015d;
    public static final int system_message_note_icon = 0x7f02015e;
    public static final int system_message_route_item = 0x7f02015f;
    public static final int system_message_system_icon = 0x7f020160;
    public static final int system_message_team = 0x7f020161;
    public static final int team_add_contacts_btn = 0x7f020162;
    public static final int team_add_contacts_clicked = 0x7f020163;
    public static final int team_add_contacts_unclick = 0x7f020164;
    public static final int team_add_member_btn = 0x7f020165;
    public static final int team_add_member_clicked = 0x7f020166;
    public static final int team_add_member_unclick = 0x7f020167;
    public static final int team_delete_member_btn = 0x7f020168;
    /**
     * These two names use a different stem from team_delete_member_btn just above them. delete
     * sorts before delte because e is lower than t, so all three stay contiguous at 0x7f020168 to
     * 0x7f02016a.
     */
    public static final int team_delte_member_clicked = 0x7f020169;
    public static final int team_delte_member_unclick = 0x7f02016a;
    public static final int team_invite_search_btn = 0x7f02016b;
    public static final int team_invite_user_checkbox = 0x7f02016c;
    public static final int team_invite_user_selected = 0x7f02016d;
    public static final int team_invite_user_unselected = 0x7f02016e;
    public static final int team_invite_want_list = 0x7f02016f;
    public static final int team_invite_want_selected = 0x7f020170;
    public static final int team_invite_want_unselected = 0x7f020171;
    public static final int team_location_base_line_bg = 0x7f020172;
    public static final int team_location_layout_add_team_btn_bg = 0x7f020173;
    public static final int team_location_layout_last_page_arrow_left_bg = 0x7f020174;
    public static final int team_location_layout_next_page_arrow_right_bg = 0x7f020175;
    public static final int team_location_layout_top_arrow_left_bg = 0x7f020176;
    /**
     * team_location_top_line_bg sorts after all team_location_layout_ names but before the
     * top_two_ names. line and two differ at their first letter, l versus t.
     */
    public static final int team_location_top_line_bg = 0x7f020177;
    public static final int team_location_top_two_add_team_img = 0x7f020178;
    public static final int team_location_top_two_add_team_img_ck = 0x7f020179;
    public static final int team_location_top_two_line_bg = 0x7f02017a;
    public static final int team_location_top_two_line_bg_ck = 0x7f02017b;
    public static final int team_location_top_two_space = 0x7f02017c;
    public static final int team_member_bg = 0x7f02017d;
    public static final int team_search_btn = 0x7f02017e;
    public static final int team_search_clear_btn = 0x7f02017f;
    public static final int team_tab_selected_bg = 0x7f020180;
    public static final int team_tab_unselected_bg = 0x7f020181;
    public static final int translucence = 0x7f020182;
    public static final int travel_notes = 0x7f020183;
    /**
     * This begins a block of 25 names sharing one prefix, from 0x7f020184 to 0x7f02019c. These
     * names follow the same sorting and numbering as the rest of the class.
     */
    public static final int umeng_common_gradient_green = 0x7f020184;
    public static final int umeng_common_gradient_orange = 0x7f020185;
    public static final int umeng_common_gradient_red = 0x7f020186;
    public static final int umeng_fb_bar_bg = 0x7f020187;
    public static final int umeng_fb_blank_selector = 0x7f020188;
    public static final int umeng_fb_bottom_banner = 0x7f020189;
    public static final int umeng_fb_dev_bubble = 0x7f02018a;
    /**
     * The gradient names under fb_ sort after the fb_dev_bubble name, and before the fb_gray_frame
     * name, since grad and gray differ at d versus y. The bubble and frame names are placed by
     * their own letters.
     */
    public static final int umeng_fb_gradient_green = 0x7f02018b;
    public static final int umeng_fb_gradient_orange = 0x7f02018c;
    public static final int umeng_fb_gray_frame = 0x7f02018d;
    public static final int umeng_fb_list_item = 0x7f02018e;
    public static final int umeng_fb_list_item_pressed = 0x7f02018f;
    /**
     * Each of the three selector families repeats the pattern normal or base, then pressed, then
     * selector. That keeps each family's values together, as with 0x7f02018e through 0x7f020190.
     */
    public static final int umeng_fb_list_item_selector = 0x7f020190;
    public static final int umeng_fb_point_new = 0x7f020191;
    public static final int umeng_fb_point_normal = 0x7f020192;
    public static final int umeng_fb_see_list_normal = 0x7f020193;
    public static final int umeng_fb_see_list_pressed = 0x7f020194;
    public static final int umeng_fb_see_list_selector = 0x7f020195;
    public static final int umeng_fb_statusbar_icon = 0x7f020196;
    public static final int umeng_fb_submit_selector = 0x7f020197;
    public static final int umeng_fb_top_banner = 0x7f020198;
    public static final int umeng_fb_user_bubble = 0x7f020199;
    public static final int umeng_fb_write_normal = 0x7f02019a;
    public static final int umeng_fb_write_pressed = 0x7f02019b;
    public static final int umeng_fb_write_selector = 0x7f02019c;
    /**
     * The user_auth_ names sort as drive, id_behind, id_leader, personal, then type_1 to type_4.
     * So the type entries take 0x7f0201a1 through 0x7f0201a4, and their digits line up with
     * consecutive values.
     */
    public static final int user_auth_drive = 0x7f02019d;
    public static final int user_auth_id_behind = 0x7f02019e;
    public static final int user_auth_id_leader = 0x7f02019f;
    public static final int user_auth_personal = 0x7f0201a0;
    public static final int user_auth_type_1 = 0x7f0201a1;
    public static final int user_auth_type_2 = 0x7f0201a2;
    public static final int user_auth_type_3 = 0x7f0201a3;
    public static final int user_auth_type_4 = 0x7f0201a4;
    public static final int user_default_head_img = 0x7f0201a5;
    public static final int user_details_layout_currunt_location_bg = 0x7f0201a6;
    public static final int user_details_layout_currunt_state_bg = 0x7f0201a7;
    /**
     * This name sorts after every user_ name, because r is higher than e at the third character.
     * It takes 0x7f0201a8, just before the final group.
     */
    public static final int usre_auth_apply_btn = 0x7f0201a8;
    /**
     * This begins the final group of seven names with a double underscore after the prefix. The
     * indicator name comes first, then the three selected and three unselected variants, each
     * ordered focused, plain, pressed.
     */
    public static final int vpi__tab_indicator = 0x7f0201a9;
    public static final int vpi__tab_selected_focused_holo = 0x7f0201aa;
    public static final int vpi__tab_selected_holo = 0x7f0201ab;
    public static final int vpi__tab_selected_pressed_holo = 0x7f0201ac;
    public static final int vpi__tab_unselected_focused_holo = 0x7f0201ad;
    public static final int vpi__tab_unselected_holo = 0x7f0201ae;
    /**
     * This is the highest value, 0x7f0201af. It is 0x1af, or 431, above the first. That confirms
     * 432 consecutive values with no gaps or repeats between the first and last declaration.
     */
    public static final int vpi__tab_unselected_pressed_holo = 0x7f0201af;
}
