package com.ixvera.ui.base;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int bottom_anim_dialog_in = 2130771981;
        public static final int bottom_anim_dialog_out = 2130771982;
        public static final int push_bottom_in = 2130772021;
        public static final int push_bottom_out = 2130772022;

        private anim() {
        }
    }

    public static final class attr {
        public static final int borderColor = 2130968746;
        public static final int borderWidth = 2130968750;
        public static final int cipherEnable = 2130968844;
        public static final int csiv_Spacing = 2130968946;
        public static final int csiv_add_src = 2130968947;
        public static final int csiv_background_color = 2130968948;
        public static final int csiv_columns_num = 2130968949;
        public static final int csiv_cropmode = 2130968950;
        public static final int csiv_del_src = 2130968951;
        public static final int csiv_is_check = 2130968953;
        public static final int csiv_is_circular = 2130968954;
        public static final int csiv_is_click = 2130968955;
        public static final int csiv_is_crop = 2130968956;
        public static final int csiv_max_photo = 2130968958;
        public static final int csiv_max_video = 2130968959;
        public static final int csiv_mode = 2130968960;
        public static final int csiv_select_type = 2130968961;
        public static final int cursorColor = 2130968968;
        public static final int cursorFlashTime = 2130968969;
        public static final int isCursorEnable = 2130969195;
        public static final int mode = 2130969433;
        public static final int passwordLength = 2130969510;
        public static final int passwordPadding = 2130969511;
        public static final int textColor = 2130969896;

        private attr() {
        }
    }

    public static final class color {
        public static final int app_color_53575e = 2131099684;
        public static final int app_color_9b = 2131099685;
        public static final int app_color_c51 = 2131099686;
        public static final int background_color = 2131099690;
        public static final int background_color2 = 2131099691;
        public static final int black = 2131099706;
        public static final int color_hint = 2131099788;
        public static final int main_color = 2131099895;
        public static final int red = 2131100058;
        public static final int theme_color = 2131100107;
        public static final int view_line = 2131100173;
        public static final int white = 2131100177;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dp_40 = 2131165440;
        public static final int sp_11 = 2131165802;
        public static final int sp_12 = 2131165803;
        public static final int sp_13 = 2131165804;
        public static final int sp_14 = 2131165805;
        public static final int sp_16 = 2131165806;
        public static final int sp_18 = 2131165807;
        public static final int sp_26 = 2131165808;
        public static final int sp_9 = 2131165809;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_18_gray = 2131230829;
        public static final int bg_4d000000_999 = 2131230830;
        public static final int bg_80000000_22 = 2131230831;
        public static final int bg_80000000_8 = 2131230832;
        public static final int bg_80000000_999 = 2131230833;
        public static final int bg_add_address_999 = 2131230835;
        public static final int bg_bfbfbf_999 = 2131230836;
        public static final int bg_cicrle_red = 2131230839;
        public static final int bg_commodity_btn_999 = 2131230841;
        public static final int bg_f8f8f8_999 = 2131230843;
        public static final int bg_ffce5a_fff_1_999 = 2131230845;
        public static final int bg_fff_top_8 = 2131230846;
        public static final int bg_live_commodity_btn_999 = 2131230849;
        public static final int bg_password_up_line = 2131230853;
        public static final int bg_theme_2 = 2131230863;
        public static final int bg_theme_4 = 2131230864;
        public static final int bg_theme_4_4 = 2131230865;
        public static final int bg_theme_4_order = 2131230866;
        public static final int bg_theme_4_top = 2131230867;
        public static final int bg_theme_999 = 2131230868;
        public static final int bg_theme_999_box = 2131230869;
        public static final int bg_white_stroke_gray = 2131230872;
        public static final int dotted_line_h = 2131230969;
        public static final int dotted_line_live_invite_mic = 2131230970;
        public static final int dotted_line_v = 2131230971;
        public static final int feedback_select_no_type_4dp = 2131230977;
        public static final int feedback_select_no_type_5dp = 2131230978;
        public static final int ic_add_cart_close = 2131230993;
        public static final int ic_comment_store_empty = 2131231003;
        public static final int ic_delete_menu = 2131231006;
        public static final int ic_evaluation_store_full = 2131231009;
        public static final int ic_hide_password = 2131231010;
        public static final int ic_live_user_list_search = 2131231014;
        public static final int ic_more = 2131231018;
        public static final int ic_no_data = 2131231030;
        public static final int ic_show_password = 2131231035;
        public static final int icon_add_imgae = 2131231055;
        public static final int icon_back = 2131231063;
        public static final int icon_boy = 2131231065;
        public static final int icon_checkbox_checked = 2131231077;
        public static final int icon_checkbox_checked_48 = 2131231078;
        public static final int icon_checkbox_normal = 2131231079;
        public static final int icon_checkbox_normal_48 = 2131231080;
        public static final int icon_clean_search = 2131231086;
        public static final int icon_delete = 2131231094;
        public static final int icon_girl = 2131231115;
        public static final int icon_img_defalut = 2131231125;
        public static final int icon_live_user = 2131231134;
        public static final int icon_live_user_diao = 2131231135;
        public static final int icon_score = 2131231194;
        public static final int icon_settings = 2131231201;
        public static final int icon_switch_off = 2131231204;
        public static final int icon_switch_on = 2131231205;
        public static final int icon_user_defalut = 2131231218;
        public static final int recycle_divider = 2131231405;
        public static final int select_rbt_red = 2131231410;
        public static final int selected_checkbox = 2131231411;
        public static final int selected_show_password = 2131231412;
        public static final int selector_checkbox_checked_b55ef5 = 2131231414;
        public static final int selector_checkbox_checked_b55ef5_base = 2131231415;
        public static final int shape_12_12_0_0_f6f = 2131231427;
        public static final int shape_1a1dc070_999 = 2131231428;
        public static final int shape_252a31_8 = 2131231429;
        public static final int shape_33999999_999 = 2131231431;
        public static final int shape_343a41_8radius = 2131231432;
        public static final int shape_8_8_0_0_f6f = 2131231433;
        public static final int shape_bfbfbf_22radius = 2131231436;
        public static final int shape_botton_white_12_12_0_0 = 2131231437;
        public static final int shape_ed_8 = 2131231461;
        public static final int shape_f6f6f6_8 = 2131231462;
        public static final int shape_f6f7f9_999 = 2131231463;
        public static final int shape_f6f_22radius = 2131231464;
        public static final int shape_feedback_4radius = 2131231466;
        public static final int shape_ff2754_999 = 2131231467;
        public static final int shape_ffbc64_2 = 2131231468;
        public static final int shape_gray_16 = 2131231469;
        public static final int shape_gray_18 = 2131231470;
        public static final int shape_gray_22 = 2131231471;
        public static final int shape_gray_28 = 2131231472;
        public static final int shape_gray_4 = 2131231473;
        public static final int shape_gray_8 = 2131231474;
        public static final int shape_gray_bf_22 = 2131231476;
        public static final int shape_line_gradient = 2131231479;
        public static final int shape_main_14radius = 2131231480;
        public static final int shape_main_16radius = 2131231481;
        public static final int shape_main_18radius = 2131231482;
        public static final int shape_main_22radius = 2131231483;
        public static final int shape_main_22radius_fff = 2131231484;
        public static final int shape_main_28 = 2131231485;
        public static final int shape_main_2radius = 2131231486;
        public static final int shape_main_4radius = 2131231487;
        public static final int shape_main_8radius = 2131231488;
        public static final int shape_one_deft = 2131231489;
        public static final int shape_one_select = 2131231490;
        public static final int shape_red_dian = 2131231491;
        public static final int shape_trans_22radius_main = 2131231509;
        public static final int shape_white_10 = 2131231511;
        public static final int shape_white_12radius = 2131231513;
        public static final int shape_white_22_main_stroke = 2131231514;
        public static final int shape_white_22radius = 2131231515;
        public static final int shape_white_28radius = 2131231516;
        public static final int shape_white_28radius_stroke = 2131231517;
        public static final int shape_white_28radius_stroke_ffe = 2131231518;
        public static final int shape_white_2radius_stroke = 2131231519;
        public static final int shape_white_8 = 2131231520;
        public static final int shape_white_8_8 = 2131231521;
        public static final int shape_white_8radius = 2131231522;
        public static final int shape_white_dian = 2131231523;
        public static final int shape_white_top12radius = 2131231524;
        public static final int shape_white_top20 = 2131231525;

        private drawable() {
        }
    }

    public static final class id {
        public static final int all = 2131296366;
        public static final int btn_left = 2131296452;
        public static final int btn_right = 2131296458;
        public static final int cbEnabledMask = 2131296479;
        public static final int cbPage = 2131296480;
        public static final int cbWithImageVideo = 2131296481;
        public static final int cb_choose_mode = 2131296482;
        public static final int cb_compress = 2131296483;
        public static final int cb_crop = 2131296484;
        public static final int cb_crop_circular = 2131296485;
        public static final int cb_crop_use_bitmap = 2131296486;
        public static final int cb_custom_sandbox = 2131296488;
        public static final int cb_editor = 2131296489;
        public static final int cb_fast_select = 2131296490;
        public static final int cb_hide = 2131296492;
        public static final int cb_isCamera = 2131296494;
        public static final int cb_isGif = 2131296495;
        public static final int cb_mode = 2131296497;
        public static final int cb_only_dir = 2131296498;
        public static final int cb_original = 2131296499;
        public static final int cb_preview_audio = 2131296500;
        public static final int cb_preview_full = 2131296501;
        public static final int cb_preview_img = 2131296502;
        public static final int cb_preview_scale = 2131296503;
        public static final int cb_preview_video = 2131296504;
        public static final int cb_showCropFrame = 2131296515;
        public static final int cb_showCropGrid = 2131296516;
        public static final int cb_single_back = 2131296517;
        public static final int cb_styleCrop = 2131296519;
        public static final int cb_system_album = 2131296520;
        public static final int cb_time_axis = 2131296522;
        public static final int cb_voice = 2131296524;
        public static final int center_title = 2131296529;
        public static final int edit_search = 2131296705;
        public static final int et_text = 2131296780;
        public static final int fiv = 2131296820;
        public static final int image = 2131296961;
        public static final int img_back = 2131296976;
        public static final int iv_close = 2131297042;
        public static final int iv_del = 2131297046;
        public static final int iv_loading = 2131297070;
        public static final int iv_right = 2131297097;
        public static final int iv_search = 2131297098;
        public static final int iv_share = 2131297101;
        public static final int ll_view = 2131297218;
        public static final int llyt_no_data = 2131297226;
        public static final int llyt_title = 2131297227;
        public static final int loadingView = 2131297233;
        public static final int minus = 2131297293;
        public static final int multiple = 2131297362;
        public static final int pick_one_of_two = 2131297487;
        public static final int plus = 2131297501;
        public static final int rb_activity_result = 2131297537;
        public static final int rb_all = 2131297539;
        public static final int rb_alpha = 2131297540;
        public static final int rb_ar = 2131297542;
        public static final int rb_audio = 2131297543;
        public static final int rb_callback_result = 2131297545;
        public static final int rb_crop_16to9 = 2131297546;
        public static final int rb_crop_1to1 = 2131297547;
        public static final int rb_crop_3to2 = 2131297548;
        public static final int rb_crop_3to4 = 2131297549;
        public static final int rb_crop_default = 2131297550;
        public static final int rb_de = 2131297551;
        public static final int rb_default = 2131297552;
        public static final int rb_default_style = 2131297553;
        public static final int rb_fr = 2131297554;
        public static final int rb_image = 2131297555;
        public static final int rb_jpan = 2131297556;
        public static final int rb_ka = 2131297557;
        public static final int rb_launcher_result = 2131297558;
        public static final int rb_num_style = 2131297559;
        public static final int rb_photo_default_animation = 2131297561;
        public static final int rb_photo_up_animation = 2131297562;
        public static final int rb_portugal = 2131297563;
        public static final int rb_slide_in = 2131297564;
        public static final int rb_spanish = 2131297565;
        public static final int rb_system = 2131297566;
        public static final int rb_tw = 2131297567;
        public static final int rb_us = 2131297568;
        public static final int rb_video = 2131297569;
        public static final int rb_we_chat_style = 2131297570;
        public static final int rb_white_style = 2131297572;
        public static final int rect = 2131297581;
        public static final int rectangle = 2131297582;
        public static final int recycler = 2131297597;
        public static final int rgb_animation = 2131297622;
        public static final int rgb_crop = 2131297623;
        public static final int rgb_language = 2131297624;
        public static final int rgb_list_anim = 2131297625;
        public static final int rgb_photo_mode = 2131297626;
        public static final int rgb_result = 2131297627;
        public static final int rgb_style = 2131297628;
        public static final int right_title = 2131297641;
        public static final int riv_img = 2131297644;
        public static final int rl_back = 2131297647;
        public static final int rl_search_back = 2131297652;
        public static final int rl_status_bar = 2131297653;
        public static final int rv_content = 2131297703;
        public static final int single = 2131297775;
        public static final int square = 2131297803;
        public static final int srl_refresh = 2131297812;
        public static final int tv_cancel = 2131297994;
        public static final int tv_comment = 2131298034;
        public static final int tv_confirm = 2131298041;
        public static final int tv_content = 2131298044;
        public static final int tv_define = 2131298052;
        public static final int tv_duration = 2131298072;
        public static final int tv_loading = 2131298136;
        public static final int tv_no_data = 2131298175;
        public static final int tv_original_tips = 2131298203;
        public static final int tv_password = 2131298207;
        public static final int tv_select_num = 2131298262;
        public static final int tv_title = 2131298298;
        public static final int txt_tips = 2131298342;
        public static final int txt_title = 2131298343;
        public static final int underline = 2131298362;
        public static final int video = 2131298383;
        public static final int view_line = 2131298405;
        public static final int web_view = 2131298431;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_web_view = 2131493008;
        public static final int dialog_common_loading = 2131493083;
        public static final int dialog_loding = 2131493096;
        public static final int dialog_protocol_instruction = 2131493104;
        public static final int dialog_tips = 2131493111;
        public static final int gv_filter_image = 2131493154;
        public static final int item_content_manage_img = 2131493167;
        public static final int layout_common_search_bar = 2131493251;
        public static final int layout_common_title_bar = 2131493252;
        public static final int layout_common_title_bar_white = 2131493253;
        public static final int layout_common_title_bar_works = 2131493254;
        public static final int layout_information_view_no_search_data = 2131493262;
        public static final int layout_long_dialog = 2131493264;
        public static final int layout_number = 2131493265;
        public static final int layout_password_dialog_layout = 2131493266;
        public static final int layout_picture_selector_image_view = 2131493267;
        public static final int layout_recycler_refresh = 2131493269;
        public static final int layout_transparent_black_title_bar = 2131493272;
        public static final int layout_transparent_title_bar = 2131493273;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ava_default = 2131623936;
        public static final int ava_default_top = 2131623937;
        public static final int banner_default = 2131623939;
        public static final int ic_add_image = 2131623950;
        public static final int ic_add_img_data = 2131623952;
        public static final int ic_back_black = 2131623954;
        public static final int ic_back_white = 2131623955;
        public static final int ic_check_selected = 2131623957;
        public static final int ic_check_unselected = 2131623958;
        public static final int ic_default_base = 2131623964;
        public static final int ic_delete_menu = 2131623965;
        public static final int ic_deletel_base = 2131623966;
        public static final int ic_live_broadcast = 2131623972;
        public static final int ic_minus = 2131623974;
        public static final int ic_no_data = 2131623976;
        public static final int ic_plus = 2131623981;
        public static final int ic_protocol_instruction_close = 2131623982;
        public static final int ic_search_bt = 2131623987;
        public static final int ic_share = 2131623988;
        public static final int icon_address_checkbox_checked = 2131623993;
        public static final int icon_address_checkbox_normal = 2131623994;
        public static final int icon_arrow_right = 2131623996;
        public static final int icon_logo = 2131624009;
        public static final int icon_pop_close = 2131624018;
        public static final int icon_recharge_ali = 2131624021;
        public static final int icon_recharge_wallet = 2131624022;
        public static final int icon_recharge_wx = 2131624023;
        public static final int icon_search = 2131624026;
        public static final int icon_video_play = 2131624037;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int ps_message_video_max_num = 2131821323;
        public static final int string_all_right = 2131821463;
        public static final int string_cancel = 2131821464;
        public static final int string_complete = 2131821465;
        public static final int string_dialog_tips = 2131821466;
        public static final int string_known = 2131821467;
        public static final int string_ok = 2131821468;

        private string() {
        }
    }

    public static final class style {
        public static final int ActionSheetDialogAnimation = 2131886083;
        public static final int BottomAnimDialogStyle = 2131886327;
        public static final int NormalDialogStyle = 2131886363;
        public static final int dialog_custom = 2131886905;
        public static final int popwindow_anim_style = 2131886912;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CustomSelectImageView_csiv_Spacing = 0;
        public static final int CustomSelectImageView_csiv_add_src = 1;
        public static final int CustomSelectImageView_csiv_background_color = 2;
        public static final int CustomSelectImageView_csiv_columns_num = 3;
        public static final int CustomSelectImageView_csiv_cropmode = 4;
        public static final int CustomSelectImageView_csiv_del_src = 5;
        public static final int CustomSelectImageView_csiv_horizontalSpacing = 6;
        public static final int CustomSelectImageView_csiv_is_check = 7;
        public static final int CustomSelectImageView_csiv_is_circular = 8;
        public static final int CustomSelectImageView_csiv_is_click = 9;
        public static final int CustomSelectImageView_csiv_is_crop = 10;
        public static final int CustomSelectImageView_csiv_is_video = 11;
        public static final int CustomSelectImageView_csiv_max_photo = 12;
        public static final int CustomSelectImageView_csiv_max_video = 13;
        public static final int CustomSelectImageView_csiv_mode = 14;
        public static final int CustomSelectImageView_csiv_select_type = 15;
        public static final int CustomSelectImageView_csiv_verticalSpacing = 16;
        public static final int[] CustomSelectImageView = {2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962};
        public static final int PasswordView_borderColor = 0;
        public static final int PasswordView_borderWidth = 1;
        public static final int PasswordView_cipherEnable = 2;
        public static final int PasswordView_cursorColor = 3;
        public static final int PasswordView_cursorFlashTime = 4;
        public static final int PasswordView_isCursorEnable = 5;
        public static final int PasswordView_mode = 6;
        public static final int PasswordView_passwordLength = 7;
        public static final int PasswordView_passwordPadding = 8;
        public static final int PasswordView_textColor = 9;
        public static final int[] PasswordView = {2130968746, 2130968750, 2130968844, 2130968968, 2130968969, 2130969195, 2130969433, 2130969510, 2130969511, 2130969896};

        private styleable() {
        }
    }
}
