package com.ixvera.universityplaform.user;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int bg_login_btn = 2131230850;

    public static final int bg_ta_profile = 2131230859;

    public static final int bg_tag_btn = 2131230860;

    public static final int icom_message_bg = 2131231048;

    public static final int icon_account = 2131231050;

    public static final int icon_add_image = 2131231054;

    public static final int icon_admin_order = 2131231056;

    public static final int icon_admin_user = 2131231057;

    public static final int icon_boy = 2131231065;

    public static final int icon_certification_status_success = 2131231067;

    public static final int icon_checkbox_select = 2131231081;

    public static final int icon_checkbox_unselect = 2131231082;

    public static final int icon_code = 2131231088;

    public static final int icon_collection = 2131231090;

    public static final int icon_crea = 2131231092;

    public static final int icon_deepy = 2131231093;

    public static final int icon_follows_me = 2131231110;

    public static final int icon_girl = 2131231115;

    public static final int icon_help_order = 2131231118;

    public static final int icon_helper_label = 2131231119;

    public static final int icon_info_user_camera = 2131231126;

    public static final int icon_info_user_defalut = 2131231127;

    public static final int icon_label = 2131231130;

    public static final int icon_level = 2131231131;

    public static final int icon_login_logo = 2131231138;

    public static final int icon_login_main_bg = 2131231139;

    public static final int icon_mine_photo = 2131231152;

    public static final int icon_my_wallet = 2131231157;

    public static final int icon_photo_album_add = 2131231167;

    public static final int icon_photo_album_bg = 2131231168;

    public static final int icon_pic_del = 2131231169;

    public static final int icon_profile_bg = 2131231172;

    public static final int icon_publish = 2131231173;

    public static final int icon_pwd = 2131231177;

    public static final int icon_qq = 2131231179;

    public static final int icon_register_full = 2131231184;

    public static final int icon_register_home_bg = 2131231185;

    public static final int icon_reigister_basic = 2131231186;

    public static final int icon_reviews_status_error = 2131231190;

    public static final int icon_reviews_status_ing = 2131231191;

    public static final int icon_reviews_status_logo = 2131231192;

    public static final int icon_school_logo = 2131231193;

    public static final int icon_servcies_message = 2131231199;

    public static final int icon_services_message = 2131231200;

    public static final int icon_system_message = 2131231208;

    public static final int icon_to_me = 2131231212;

    public static final int icon_type = 2131231216;

    public static final int icon_weixin = 2131231223;

    public static final int tabbar_xiaoxi_pre = 2131231535;

    private drawable() {
    }
  }

  public static final class id {
    public static final int btn_delete = 2131296447;

    public static final int center_title = 2131296529;

    public static final int constraint_platform = 2131296592;

    public static final int constraint_services = 2131296593;

    public static final int constraint_tag = 2131296596;

    public static final int edit_pictures = 2131296703;

    public static final int et_account = 2131296728;

    public static final int et_code = 2131296732;

    public static final int et_content = 2131296735;

    public static final int et_intro = 2131296751;

    public static final int et_pwd = 2131296770;

    public static final int et_school = 2131296772;

    public static final int fl_camera = 2131296823;

    public static final int fl_code = 2131296825;

    public static final int fl_content = 2131296826;

    public static final int fl_get_code = 2131296829;

    public static final int fl_go_details = 2131296830;

    public static final int fl_new_pwd = 2131296834;

    public static final int fl_pwd = 2131296835;

    public static final int img_back = 2131296976;

    public static final int info_age = 2131296997;

    public static final int info_city = 2131296998;

    public static final int info_degree = 2131296999;

    public static final int info_industry = 2131297000;

    public static final int info_nike_name = 2131297001;

    public static final int info_professional = 2131297002;

    public static final int info_school = 2131297003;

    public static final int info_sex = 2131297004;

    public static final int info_type = 2131297005;

    public static final int iv_agree = 2131297027;

    public static final int iv_album = 2131297028;

    public static final int iv_camera = 2131297035;

    public static final int iv_checkbox = 2131297038;

    public static final int iv_deepy = 2131297045;

    public static final int iv_head_view = 2131297056;

    public static final int iv_label = 2131297064;

    public static final int iv_logo = 2131297071;

    public static final int iv_platform_logo = 2131297091;

    public static final int iv_qq = 2131297095;

    public static final int iv_select = 2131297099;

    public static final int iv_settings = 2131297100;

    public static final int iv_system_logo = 2131297107;

    public static final int iv_user_logo = 2131297109;

    public static final int iv_watch = 2131297112;

    public static final int iv_weixin = 2131297113;

    public static final int line1 = 2131297138;

    public static final int line2 = 2131297139;

    public static final int line3 = 2131297140;

    public static final int ll_fans = 2131297166;

    public static final int ll_follows = 2131297168;

    public static final int ll_info_type = 2131297183;

    public static final int ll_intro = 2131297184;

    public static final int ll_quick = 2131297199;

    public static final int ll_quick_img = 2131297200;

    public static final int ll_result = 2131297208;

    public static final int ll_title = 2131297213;

    public static final int ll_view = 2131297218;

    public static final int llyt_title = 2131297227;

    public static final int recycer_view_data = 2131297585;

    public static final int recycer_view_function = 2131297588;

    public static final int recycer_view_tag = 2131297595;

    public static final int recycler_view = 2131297599;

    public static final int right_title = 2131297641;

    public static final int rl_back_2 = 2131297648;

    public static final int root = 2131297657;

    public static final int root_industry = 2131297661;

    public static final int root_school = 2131297662;

    public static final int root_tag = 2131297663;

    public static final int round_follows = 2131297675;

    public static final int round_full = 2131297676;

    public static final int round_id = 2131297677;

    public static final int round_profiles = 2131297687;

    public static final int round_quick = 2131297689;

    public static final int round_school = 2131297691;

    public static final int round_sex = 2131297693;

    public static final int rv_content = 2131297703;

    public static final int select_cancel = 2131297744;

    public static final int select_photo = 2131297748;

    public static final int smart_refresh = 2131297781;

    public static final int srl_refresh = 2131297812;

    public static final int take_pictures = 2131297855;

    public static final int title = 2131297908;

    public static final int tittle = 2131297916;

    public static final int tv_agree = 2131297972;

    public static final int tv_bgm_empty = 2131297982;

    public static final int tv_bind = 2131297983;

    public static final int tv_boy = 2131297986;

    public static final int tv_cancel = 2131297994;

    public static final int tv_content = 2131298044;

    public static final int tv_des = 2131298058;

    public static final int tv_des1 = 2131298059;

    public static final int tv_des2 = 2131298060;

    public static final int tv_fans_num = 2131298077;

    public static final int tv_fast_login = 2131298078;

    public static final int tv_follows = 2131298086;

    public static final int tv_follows_me_num = 2131298087;

    public static final int tv_follows_num = 2131298088;

    public static final int tv_forget = 2131298090;

    public static final int tv_get_code = 2131298093;

    public static final int tv_go_to_me_num = 2131298098;

    public static final int tv_gril = 2131298099;

    public static final int tv_id = 2131298115;

    public static final int tv_is_need = 2131298126;

    public static final int tv_label = 2131298127;

    public static final int tv_login = 2131298137;

    public static final int tv_login_type = 2131298138;

    public static final int tv_next = 2131298173;

    public static final int tv_no_data = 2131298175;

    public static final int tv_notice_detail_time = 2131298181;

    public static final int tv_notice_detail_title = 2131298182;

    public static final int tv_num = 2131298185;

    public static final int tv_ok = 2131298187;

    public static final int tv_one_key_login = 2131298190;

    public static final int tv_order_time = 2131298201;

    public static final int tv_other_login = 2131298204;

    public static final int tv_phone = 2131298217;

    public static final int tv_platform_content = 2131298219;

    public static final int tv_platform_num = 2131298220;

    public static final int tv_platform_time = 2131298221;

    public static final int tv_platform_title = 2131298222;

    public static final int tv_profiles = 2131298226;

    public static final int tv_register = 2131298244;

    public static final int tv_register_forget = 2131298245;

    public static final int tv_school = 2131298259;

    public static final int tv_service = 2131298265;

    public static final int tv_setting_user_logo = 2131298269;

    public static final int tv_sex = 2131298270;

    public static final int tv_show_shcool = 2131298273;

    public static final int tv_show_tag = 2131298274;

    public static final int tv_status = 2131298281;

    public static final int tv_submit = 2131298282;

    public static final int tv_sure = 2131298284;

    public static final int tv_system_content = 2131298287;

    public static final int tv_system_num = 2131298288;

    public static final int tv_system_time = 2131298289;

    public static final int tv_system_title = 2131298290;

    public static final int tv_tag_list = 2131298293;

    public static final int tv_time = 2131298296;

    public static final int tv_title = 2131298298;

    public static final int tv_to_me = 2131298302;

    public static final int tv_type = 2131298313;

    public static final int tv_user_nike_name = 2131298323;

    public static final int tv_user_time = 2131298325;

    public static final int view_line = 2131298405;

    public static final int web_view = 2131298431;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_bind_phone = 2131492918;

    public static final int activity_certification = 2131492925;

    public static final int activity_certification_result = 2131492926;

    public static final int activity_follows = 2131492944;

    public static final int activity_forget = 2131492945;

    public static final int activity_industry = 2131492946;

    public static final int activity_login_main = 2131492948;

    public static final int activity_message = 2131492950;

    public static final int activity_notice_detail = 2131492961;

    public static final int activity_one_key_login = 2131492967;

    public static final int activity_other_login = 2131492971;

    public static final int activity_personal_details = 2131492976;

    public static final int activity_photo_album = 2131492977;

    public static final int activity_profile = 2131492980;

    public static final int activity_register = 2131492987;

    public static final int activity_register_home = 2131492988;

    public static final int activity_school = 2131492991;

    public static final int activity_sevices_message = 2131492996;

    public static final int activity_system_message = 2131493000;

    public static final int activity_tag = 2131493002;

    public static final int dialog_picture_camera_view = 2131493099;

    public static final int dialog_sex = 2131493108;

    public static final int fragment_mine = 2131493131;

    public static final int item_follows = 2131493174;

    public static final int item_follows_message = 2131493175;

    public static final int item_industry = 2131493185;

    public static final int item_info = 2131493186;

    public static final int item_me_services = 2131493193;

    public static final int item_me_tools_menu = 2131493194;

    public static final int item_message = 2131493195;

    public static final int item_phto_album = 2131493209;

    public static final int item_profile_tag = 2131493211;

    public static final int item_school = 2131493223;

    public static final int item_services_message = 2131493232;

    public static final int item_system_message = 2131493234;

    public static final int item_tag = 2131493236;

    private layout() {
    }
  }

  public static final class string {
    public static final int filter_vcode = 2131820849;

    private string() {
    }
  }
}
