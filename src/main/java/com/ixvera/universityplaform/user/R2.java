/*
 * Gives the same resource names found in R small integer values, grouped into string, layout, id
 * and drawable classes. Each group's names match R's group of the same name, but the numbers
 * differ. R2 counts upward from 1 in one sequence that runs through drawable (1 to 49), id (50 to
 * 194), layout (195 to 230) and string (231), so no two constants in R2 share a value. Within a
 * group, values rise in the alphabetical order of the names. Every field is a static final int set
 * from a literal, so each is a compile-time constant that can serve as a switch label or an
 * annotation value.
 */
package com.ixvera.universityplaform.user;

/**
 * Holds no state and no methods; only the fields of its nested classes carry meaning. A value from
 * R2 never equals the same-named value in R: R2.id.tv_title is 188 while R.id.tv_title is
 * 2131298298, so the two sets cannot be compared or swapped for each other.
 */
public final class R2 {
  /**
   * Declared first here but numbered last: its single entry takes 231, the value just after the
   * final layout constant.
   */
  public static final class string {
    /**
     * Matches R.string.filter_vcode by name only, since R holds 2131820849 for it; 231 is simply
     * its place in R2's own count.
     */
    public static final int filter_vcode = 231;
  }

  /**
   * Thirty-six layout names numbered 195 through 230 in alphabetical order, following directly
   * after the last id value, 194.
   */
  public static final class layout {
    /**
     * Javac copies constant values like this one into every class that reads them, so changing any
     * number in R2 reaches those classes only after they are recompiled.
     */
    public static final int activity_bind_phone = 195;

    public static final int activity_certification = 196;

    public static final int activity_certification_result = 197;

    public static final int activity_follows = 198;

    public static final int activity_forget = 199;

    public static final int activity_industry = 200;

    public static final int activity_login_main = 201;

    public static final int activity_message = 202;

    public static final int activity_notice_detail = 203;

    public static final int activity_one_key_login = 204;

    public static final int activity_other_login = 205;

    public static final int activity_personal_details = 206;

    public static final int activity_photo_album = 207;

    public static final int activity_profile = 208;

    public static final int activity_register = 209;

    public static final int activity_register_home = 210;

    public static final int activity_school = 211;

    public static final int activity_sevices_message = 212;

    public static final int activity_system_message = 213;

    public static final int activity_tag = 214;

    public static final int dialog_picture_camera_view = 215;

    public static final int dialog_sex = 216;

    public static final int fragment_mine = 217;

    public static final int item_follows = 218;

    public static final int item_follows_message = 219;

    public static final int item_industry = 220;

    public static final int item_info = 221;

    public static final int item_me_services = 222;

    public static final int item_me_tools_menu = 223;

    public static final int item_message = 224;

    public static final int item_phto_album = 225;

    public static final int item_profile_tag = 226;

    public static final int item_school = 227;

    public static final int item_services_message = 228;

    public static final int item_system_message = 229;

    /**
     * Highest layout value; string's only constant sits one above it at 231.
     */
    public static final int item_tag = 230;
  }

  /**
   * Holds 145 view ids numbered 50 through 194. The run starts one past drawable's last value, 49,
   * and ends just before layout's first value, 195.
   */
  public static final class id {
    /**
     * Gets 50 because it sorts first among the id names; R gives the same name 2131296447.
     */
    public static final int btn_delete = 50;

    public static final int center_title = 51;

    public static final int constraint_platform = 52;

    public static final int constraint_services = 53;

    public static final int constraint_tag = 54;

    public static final int edit_pictures = 55;

    public static final int et_account = 56;

    public static final int et_code = 57;

    public static final int et_content = 58;

    public static final int et_intro = 59;

    public static final int et_pwd = 60;

    public static final int et_school = 61;

    public static final int fl_camera = 62;

    public static final int fl_code = 63;

    public static final int fl_content = 64;

    public static final int fl_get_code = 65;

    public static final int fl_go_details = 66;

    public static final int fl_new_pwd = 67;

    public static final int fl_pwd = 68;

    public static final int img_back = 69;

    public static final int info_age = 70;

    public static final int info_city = 71;

    public static final int info_degree = 72;

    public static final int info_industry = 73;

    public static final int info_nike_name = 74;

    public static final int info_professional = 75;

    public static final int info_school = 76;

    public static final int info_sex = 77;

    public static final int info_type = 78;

    public static final int iv_agree = 79;

    public static final int iv_album = 80;

    public static final int iv_camera = 81;

    public static final int iv_checkbox = 82;

    public static final int iv_deepy = 83;

    public static final int iv_head_view = 84;

    public static final int iv_label = 85;

    public static final int iv_logo = 86;

    public static final int iv_platform_logo = 87;

    public static final int iv_qq = 88;

    public static final int iv_select = 89;

    public static final int iv_settings = 90;

    public static final int iv_system_logo = 91;

    public static final int iv_user_logo = 92;

    public static final int iv_watch = 93;

    public static final int iv_weixin = 94;

    public static final int line1 = 95;

    public static final int line2 = 96;

    public static final int line3 = 97;

    public static final int ll_fans = 98;

    public static final int ll_follows = 99;

    public static final int ll_info_type = 100;

    public static final int ll_intro = 101;

    public static final int ll_quick = 102;

    public static final int ll_quick_img = 103;

    public static final int ll_result = 104;

    public static final int ll_title = 105;

    public static final int ll_view = 106;

    public static final int llyt_title = 107;

    public static final int recycer_view_data = 108;

    public static final int recycer_view_function = 109;

    public static final int recycer_view_tag = 110;

    public static final int recycler_view = 111;

    public static final int right_title = 112;

    public static final int rl_back_2 = 113;

    public static final int root = 114;

    public static final int root_industry = 115;

    public static final int root_school = 116;

    public static final int root_tag = 117;

    public static final int round_follows = 118;

    public static final int round_full = 119;

    public static final int round_id = 120;

    public static final int round_profiles = 121;

    public static final int round_quick = 122;

    public static final int round_school = 123;

    public static final int round_sex = 124;

    public static final int rv_content = 125;

    public static final int select_cancel = 126;

    public static final int select_photo = 127;

    public static final int smart_refresh = 128;

    public static final int srl_refresh = 129;

    public static final int take_pictures = 130;

    /**
     * title (131) and tittle (132) are two separate constants, each mirroring its own entry in R,
     * so neither can stand in for the other.
     */
    public static final int title = 131;

    public static final int tittle = 132;

    public static final int tv_agree = 133;

    public static final int tv_bgm_empty = 134;

    public static final int tv_bind = 135;

    public static final int tv_boy = 136;

    public static final int tv_cancel = 137;

    public static final int tv_content = 138;

    public static final int tv_des = 139;

    public static final int tv_des1 = 140;

    public static final int tv_des2 = 141;

    public static final int tv_fans_num = 142;

    public static final int tv_fast_login = 143;

    public static final int tv_follows = 144;

    public static final int tv_follows_me_num = 145;

    public static final int tv_follows_num = 146;

    public static final int tv_forget = 147;

    public static final int tv_get_code = 148;

    public static final int tv_go_to_me_num = 149;

    public static final int tv_gril = 150;

    public static final int tv_id = 151;

    public static final int tv_is_need = 152;

    public static final int tv_label = 153;

    public static final int tv_login = 154;

    public static final int tv_login_type = 155;

    public static final int tv_next = 156;

    public static final int tv_no_data = 157;

    public static final int tv_notice_detail_time = 158;

    public static final int tv_notice_detail_title = 159;

    public static final int tv_num = 160;

    public static final int tv_ok = 161;

    public static final int tv_one_key_login = 162;

    public static final int tv_order_time = 163;

    public static final int tv_other_login = 164;

    public static final int tv_phone = 165;

    public static final int tv_platform_content = 166;

    public static final int tv_platform_num = 167;

    public static final int tv_platform_time = 168;

    public static final int tv_platform_title = 169;

    public static final int tv_profiles = 170;

    public static final int tv_register = 171;

    public static final int tv_register_forget = 172;

    public static final int tv_school = 173;

    public static final int tv_service = 174;

    public static final int tv_setting_user_logo = 175;

    public static final int tv_sex = 176;

    public static final int tv_show_shcool = 177;

    public static final int tv_show_tag = 178;

    public static final int tv_status = 179;

    public static final int tv_submit = 180;

    public static final int tv_sure = 181;

    public static final int tv_system_content = 182;

    public static final int tv_system_num = 183;

    public static final int tv_system_time = 184;

    public static final int tv_system_title = 185;

    public static final int tv_tag_list = 186;

    public static final int tv_time = 187;

    public static final int tv_title = 188;

    public static final int tv_to_me = 189;

    public static final int tv_type = 190;

    public static final int tv_user_nike_name = 191;

    public static final int tv_user_time = 192;

    public static final int view_line = 193;

    /**
     * Highest id value; the layout group picks up at 195.
     */
    public static final int web_view = 194;
  }

  /**
   * Forty-nine drawable names that open the sequence at 1, listed last in the file though numbered
   * first.
   */
  public static final class drawable {
    /**
     * No constant in R2 uses 0; the count begins here at 1.
     */
    public static final int bg_login_btn = 1;

    public static final int bg_ta_profile = 2;

    public static final int bg_tag_btn = 3;

    public static final int icom_message_bg = 4;

    public static final int icon_account = 5;

    public static final int icon_add_image = 6;

    public static final int icon_admin_order = 7;

    public static final int icon_admin_user = 8;

    public static final int icon_boy = 9;

    public static final int icon_certification_status_success = 10;

    public static final int icon_checkbox_select = 11;

    public static final int icon_checkbox_unselect = 12;

    public static final int icon_code = 13;

    public static final int icon_collection = 14;

    public static final int icon_crea = 15;

    public static final int icon_deepy = 16;

    public static final int icon_follows_me = 17;

    public static final int icon_girl = 18;

    public static final int icon_help_order = 19;

    public static final int icon_helper_label = 20;

    public static final int icon_info_user_camera = 21;

    public static final int icon_info_user_defalut = 22;

    public static final int icon_label = 23;

    public static final int icon_level = 24;

    public static final int icon_login_logo = 25;

    public static final int icon_login_main_bg = 26;

    public static final int icon_mine_photo = 27;

    public static final int icon_my_wallet = 28;

    public static final int icon_photo_album_add = 29;

    public static final int icon_photo_album_bg = 30;

    public static final int icon_pic_del = 31;

    public static final int icon_profile_bg = 32;

    public static final int icon_publish = 33;

    public static final int icon_pwd = 34;

    public static final int icon_qq = 35;

    public static final int icon_register_full = 36;

    public static final int icon_register_home_bg = 37;

    public static final int icon_reigister_basic = 38;

    public static final int icon_reviews_status_error = 39;

    public static final int icon_reviews_status_ing = 40;

    public static final int icon_reviews_status_logo = 41;

    public static final int icon_school_logo = 42;

    /**
     * icon_servcies_message (43) and icon_services_message (44) are distinct entries, each
     * mirroring its own field in R, so using one spelling in place of the other yields a different
     * number.
     */
    public static final int icon_servcies_message = 43;

    public static final int icon_services_message = 44;

    public static final int icon_system_message = 45;

    public static final int icon_to_me = 46;

    public static final int icon_type = 47;

    public static final int icon_weixin = 48;

    /**
     * Ends the drawable run at 49, one below id's first value, 50.
     */
    public static final int tabbar_xiaoxi_pre = 49;
  }
}
