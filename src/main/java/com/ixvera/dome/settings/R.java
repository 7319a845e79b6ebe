package com.ixvera.dome.settings;

public final class R {
    private R() {
    }
    public static final class anim {

        private anim() {
        }
        public static final int toast_out = 2130772023;
    }
    public static final class dimen {

        private dimen() {
        }
        public static final int dp_10 = 2131165438;
    }
    public static final class drawable {

        private drawable() {
        }
        public static final int bg_login_btn = 2131230850;
        public static final int bg_password_up_line = 2131230853;
        public static final int bg_white_stroke_gray = 2131230872;
        public static final int feedback_select_no_type_4dp = 2131230977;
        public static final int feedback_select_no_type_5dp = 2131230978;
        public static final int shape_bfbfbf_22radius = 2131231436;
        public static final int shape_feedback_4radius = 2131231466;
        public static final int shape_main_22radius = 2131231483;
        public static final int shape_one_deft = 2131231489;
        public static final int shape_one_select = 2131231490;
        public static final int shape_white_22radius = 2131231515;
    }
    public static final class id {

        private id() {
        }
        public static final int bt_delete_account = 2131296431;
        public static final int bt_out_login = 2131296432;
        public static final int btn_next = 2131296455;
        public static final int constraint_nofity = 2131296591;
        public static final int ed_write_reason = 2131296701;
        public static final int edt_content = 2131296709;
        public static final int edt_modify_code = 2131296710;
        public static final int edt_modify_new_password = 2131296711;
        public static final int edt_modify_new_phone = 2131296712;
        public static final int edt_modify_old_password = 2131296713;
        public static final int edt_modify_password = 2131296714;
        public static final int edt_phone = 2131296716;
        public static final int et_text = 2131296780;
        public static final int item_view = 2131297016;
        public static final int iv_close = 2131297042;
        public static final int iv_head = 2131297055;
        public static final int iv_image = 2131297059;
        public static final int iv_language_select = 2131297065;
        public static final int iv_logo = 2131297071;
        public static final int iv_notify = 2131297088;
        public static final int iv_reason_check = 2131297096;
        public static final int iv_select = 2131297099;
        public static final int iv_status = 2131297105;
        public static final int iv_switch = 2131297106;
        public static final int iv_user_logo = 2131297109;
        public static final int ll_check_clear = 2131297155;
        public static final int ll_clear_cache = 2131297158;
        public static final int ll_clear_status = 2131297159;
        public static final int ll_clear_wait = 2131297160;
        public static final int ll_reason_select = 2131297203;
        public static final int ll_reply = 2131297204;
        public static final int ll_start_clear = 2131297209;
        public static final int ll_updates = 2131297215;
        public static final int ll_view2 = 2131297219;
        public static final int ll_write_clear = 2131297223;
        public static final int ll_write_other = 2131297224;
        public static final int ngv_view = 2131297379;
        public static final int preview_pager = 2131297520;
        public static final int rcv_language = 2131297577;
        public static final int rcv_reason = 2131297579;
        public static final int rl_modify_phone = 2131297650;
        public static final int rl_modify_pwd = 2131297651;
        public static final int rlv_type = 2131297655;
        public static final int round_rect_view = 2131297690;
        public static final int rv = 2131297702;
        public static final int rv_content = 2131297703;
        public static final int srl_refresh = 2131297812;
        public static final int title = 2131297908;
        public static final int tv_about = 2131297953;
        public static final int tv_account_security = 2131297954;
        public static final int tv_blacklist = 2131297985;
        public static final int tv_change_password = 2131297998;
        public static final int tv_change_password_code = 2131297999;
        public static final int tv_chat = 2131298000;
        public static final int tv_check_cancel = 2131298001;
        public static final int tv_check_clear = 2131298002;
        public static final int tv_check_ok = 2131298003;
        public static final int tv_clear_cache = 2131298027;
        public static final int tv_clear_reason = 2131298028;
        public static final int tv_clear_start_tip = 2131298029;
        public static final int tv_connet = 2131298042;
        public static final int tv_contact_us = 2131298043;
        public static final int tv_content = 2131298044;
        public static final int tv_convention_service = 2131298045;
        public static final int tv_copy = 2131298046;
        public static final int tv_describe = 2131298064;
        public static final int tv_description = 2131298065;
        public static final int tv_done = 2131298071;
        public static final int tv_feedTitle = 2131298080;
        public static final int tv_feedback = 2131298081;
        public static final int tv_hint = 2131298110;
        public static final int tv_language_name = 2131298132;
        public static final int tv_logout_account = 2131298139;
        public static final int tv_modify_code = 2131298156;
        public static final int tv_modify_confirm = 2131298157;
        public static final int tv_modify_password_submit = 2131298158;
        public static final int tv_modify_phone = 2131298159;
        public static final int tv_name = 2131298171;
        public static final int tv_no_data = 2131298175;
        public static final int tv_notification_setting = 2131298183;
        public static final int tv_notify = 2131298184;
        public static final int tv_old_password = 2131298188;
        public static final int tv_one = 2131298189;
        public static final int tv_open_close_tag = 2131298192;
        public static final int tv_permission_manager = 2131298216;
        public static final int tv_phone = 2131298217;
        public static final int tv_platform = 2131298218;
        public static final int tv_privacy_policy = 2131298225;
        public static final int tv_reason_cancellation = 2131298238;
        public static final int tv_registration = 2131298246;
        public static final int tv_reply_connet = 2131298251;
        public static final int tv_save = 2131298258;
        public static final int tv_show_edition = 2131298272;
        public static final int tv_start_write_clear = 2131298280;
        public static final int tv_status = 2131298281;
        public static final int tv_submit = 2131298282;
        public static final int tv_three = 2131298295;
        public static final int tv_time = 2131298296;
        public static final int tv_title = 2131298298;
        public static final int tv_to_update = 2131298304;
        public static final int tv_top1 = 2131298306;
        public static final int tv_top2 = 2131298307;
        public static final int tv_top3 = 2131298308;
        public static final int tv_two = 2131298312;
        public static final int tv_type = 2131298313;
        public static final int tv_user_name = 2131298322;
        public static final int tv_version = 2131298328;
        public static final int tv_write_next = 2131298335;
        public static final int v_view1 = 2131298379;
        public static final int v_view2 = 2131298380;
    }
    public static final class layout {

        private layout() {
        }
        public static final int activity_about_us = 2131492910;
        public static final int activity_account_safe = 2131492911;
        public static final int activity_account_security = 2131492912;
        public static final int activity_black_list = 2131492922;
        public static final int activity_change_password = 2131492927;
        public static final int activity_clear_account = 2131492932;
        public static final int activity_contact_us = 2131492934;
        public static final int activity_enlarge_photo = 2131492940;
        public static final int activity_feedback = 2131492942;
        public static final int activity_feedback_record = 2131492943;
        public static final int activity_language_like = 2131492947;
        public static final int activity_modify_password = 2131492952;
        public static final int activity_modify_phone = 2131492953;
        public static final int activity_modify_pwd = 2131492954;
        public static final int activity_modify_pwd_pay = 2131492955;
        public static final int activity_notice_setting = 2131492962;
        public static final int activity_old_password = 2131492966;
        public static final int activity_password_up = 2131492972;
        public static final int activity_permission_manager = 2131492975;
        public static final int activity_setting = 2131492995;
        public static final int activity_submit_account = 2131492998;
        public static final int dialog_chat_services = 2131493082;
        public static final int frag_enlager_photo = 2131493127;
        public static final int item_black_list = 2131493158;
        public static final int item_chat_services = 2131493161;
        public static final int item_clear_reason = 2131493163;
        public static final int item_feedback_record = 2131493172;
        public static final int item_feedback_type = 2131493173;
        public static final int item_language_like = 2131493189;
        public static final int list_item_permission = 2131493276;
    }
    public static final class mipmap {

        private mipmap() {
        }
        public static final int bg_release_add = 2131623941;
        public static final int bg_release_adds = 2131623942;
        public static final int ic_clear_account_ing = 2131623959;
        public static final int ic_clear_account_wancheng = 2131623960;
        public static final int ic_dialog_services_close = 2131623967;
        public static final int ic_right_arrow_black = 2131623986;
        public static final int icon_add_imgae = 2131623992;
        public static final int icon_app_logo = 2131623995;
        public static final int icon_arrow_right = 2131623996;
        public static final int icon_chat_services = 2131624000;
        public static final int icon_contact_us_bg = 2131624001;
        public static final int icon_contact_us_call = 2131624002;
        public static final int icon_contact_us_email = 2131624003;
        public static final int icon_contact_us_qq = 2131624004;
        public static final int icon_contact_us_wx = 2131624005;
        public static final int icon_email = 2131624006;
        public static final int icon_feed_back = 2131624007;
        public static final int icon_logo = 2131624009;
        public static final int icon_modify_code = 2131624010;
        public static final int icon_modify_pwd = 2131624011;
        public static final int icon_pay_pwd_one_select = 2131624013;
        public static final int icon_pay_pwd_three_deft = 2131624014;
        public static final int icon_pay_pwd_two_deft = 2131624015;
        public static final int icon_phone = 2131624016;
        public static final int icon_pic_del = 2131624017;
        public static final int icon_processing = 2131624019;
        public static final int icon_qq = 2131624020;
        public static final int icon_review_sucss = 2131624024;
        public static final int icon_review_wait = 2131624025;
        public static final int icon_select_language = 2131624027;
        public static final int icon_setting_about = 2131624028;
        public static final int icon_setting_clear = 2131624029;
        public static final int icon_setting_private = 2131624030;
        public static final int icon_setting_safety = 2131624031;
        public static final int icon_setting_updata = 2131624032;
        public static final int icon_setting_user = 2131624033;
        public static final int icon_wechat = 2131624038;
    }
    public static final class string {

        private string() {
        }
        public static final int select = 2131821381;
        public static final int setting_language_like = 2131821405;
    }
}
