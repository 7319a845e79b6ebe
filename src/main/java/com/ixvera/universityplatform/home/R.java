package com.ixvera.universityplatform.home;

public final class R {

    public static final class id {

        public static final int back = 2131296405;
        public static final int banner = 2131296407;
        public static final int constraint_action = 2131296587;
        public static final int constraint_specification = 2131296594;
        public static final int constraint_top = 2131296598;
        public static final int ed_content = 2131296695;
        public static final int et_content = 2131296735;
        public static final int group_data = 2131296903;
        public static final int iv_close = 2131297042;
        public static final int iv_deepy = 2131297045;
        public static final int iv_logo = 2131297071;
        public static final int iv_menu = 2131297077;
        public static final int iv_more = 2131297085;
        public static final int iv_select = 2131297099;
        public static final int iv_user_logo = 2131297109;
        public static final int listen_viewpager = 2131297144;
        public static final int ll_content = 2131297162;
        public static final int ll_fans = 2131297166;
        public static final int ll_follows = 2131297168;
        public static final int ll_order_content = 2131297196;
        public static final int ll_title = 2131297213;
        public static final int rbv_master_star_user = 2131297574;
        public static final int recycer_view_comment = 2131297584;
        public static final int recycer_view_data = 2131297585;
        public static final int recycer_view_filter = 2131297587;
        public static final int recycer_view_img = 2131297589;
        public static final int recycer_view_list = 2131297590;
        public static final int recycer_view_menu = 2131297591;
        public static final int recycer_view_picture = 2131297593;
        public static final int recycer_view_services = 2131297594;
        public static final int recycer_view_tag = 2131297595;
        public static final int recycer_view_task = 2131297596;
        public static final int recycler_view = 2131297599;
        public static final int riv_head_view = 2131297643;
        public static final int root = 2131297657;
        public static final int root_help = 2131297660;
        public static final int round_clear = 2131297668;
        public static final int round_follows = 2131297675;
        public static final int round_id = 2131297677;
        public static final int round_profiles = 2131297687;
        public static final int round_query = 2131297688;
        public static final int round_school = 2131297691;
        public static final int round_search = 2131297692;
        public static final int round_sex = 2131297693;
        public static final int round_specification = 2131297694;
        public static final int round_submit = 2131297695;
        public static final int rv_content = 2131297703;
        public static final int rv_type = 2131297707;
        public static final int services_list = 2131297764;
        public static final int skb_view = 2131297777;
        public static final int smart_refresh = 2131297781;
        public static final int srl_refresh = 2131297812;
        public static final int tv_buy = 2131297993;
        public static final int tv_cancel = 2131297994;
        public static final int tv_chat = 2131298000;
        public static final int tv_collection = 2131298033;
        public static final int tv_comment_content = 2131298035;
        public static final int tv_comment_name = 2131298036;
        public static final int tv_comment_num = 2131298037;
        public static final int tv_comment_time = 2131298038;
        public static final int tv_content = 2131298044;
        public static final int tv_des = 2131298058;
        public static final int tv_fans_num = 2131298077;
        public static final int tv_filter = 2131298082;
        public static final int tv_follows = 2131298086;
        public static final int tv_follows_num = 2131298088;
        public static final int tv_id = 2131298115;
        public static final int tv_identity = 2131298116;
        public static final int tv_name = 2131298171;
        public static final int tv_no_data = 2131298175;
        public static final int tv_num = 2131298185;
        public static final int tv_online = 2131298191;
        public static final int tv_order = 2131298194;
        public static final int tv_price = 2131298223;
        public static final int tv_profiles = 2131298226;
        public static final int tv_query = 2131298233;
        public static final int tv_report = 2131298252;
        public static final int tv_school = 2131298259;
        public static final int tv_score = 2131298260;
        public static final int tv_send = 2131298264;
        public static final int tv_sex = 2131298270;
        public static final int tv_shielding = 2131298271;
        public static final int tv_specification = 2131298277;
        public static final int tv_time = 2131298296;
        public static final int tv_type = 2131298313;
        public static final int tv_type_view = 2131298318;
        public static final int tv_user_nike_name = 2131298323;
        public static final int view1 = 2131298393;
        public static final int title = 2131297908;
        public static final int tv_title = 2131298298;
        public static final int tv_type_name = 2131298315;
        public static final int tv_classify_name = 2131298025;
        public static final int round_classify_name = 2131297667;
        public static final int round_order = 2131297682;
        public static final int round_type_name = 2131297697;
        public static final int tv_recommended = 2131298243;
        public static final int round_price = 2131297685;

        private id() {
        }
    }

    public static final class drawable {

        public static final int bg_buy_btn = 2131230837;
        public static final int bg_login_btn = 2131230850;
        public static final int bg_lucency_10_10_top = 2131230851;
        public static final int bg_sex_girl = 2131230857;
        public static final int bg_sex_school = 2131230858;
        public static final int bg_ta_profile = 2131230859;
        public static final int bg_task_chat_btn = 2131230861;
        public static final int icon_chat = 2131231068;
        public static final int icon_chat_green = 2131231070;
        public static final int icon_classify_menu = 2131231085;
        public static final int icon_deepy = 2131231093;
        public static final int icon_down = 2131231105;
        public static final int icon_exam = 2131231106;
        public static final int icon_examl = 2131231107;
        public static final int icon_find = 2131231109;
        public static final int icon_green_line = 2131231117;
        public static final int icon_high_number = 2131231121;
        public static final int icon_home_filter_close = 2131231122;
        public static final int icon_item_bg = 2131231129;
        public static final int icon_mark = 2131231142;
        public static final int icon_marke = 2131231143;
        public static final int icon_menu = 2131231145;
        public static final int icon_online = 2131231159;
        public static final int icon_paper = 2131231166;
        public static final int icon_ppt = 2131231170;
        public static final int icon_profile_bg = 2131231172;
        public static final int icon_query = 2131231181;
        public static final int icon_question = 2131231182;
        public static final int icon_school_logo = 2131231193;
        public static final int icon_score_select = 2131231195;
        public static final int icon_score_unselect = 2131231196;
        public static final int icon_screening = 2131231197;
        public static final int icon_search_task_bg = 2131231198;
        public static final int icon_speek = 2131231202;
        public static final int icon_task_details_bg = 2131231209;
        public static final int icon_task_logo1 = 2131231210;
        public static final int icon_tell = 2131231211;
        public static final int icon_top_bg = 2131231213;
        public static final int icon_translate = 2131231214;
        public static final int icon_translation = 2131231215;
        public static final int icon_video_user_defalut = 2131231221;

        private drawable() {
        }
    }

    public static final class layout {

        public static final int activity_all_comments = 2131492915;
        public static final int activity_comment_details = 2131492933;
        public static final int activity_ta_profile = 2131493001;
        public static final int activity_task_details = 2131493003;
        public static final int actvity_classify = 2131493011;
        public static final int dialog_buy_services = 2131493078;
        public static final int dialog_categroy = 2131493080;
        public static final int dialog_filter = 2131493089;
        public static final int dialog_ta_profile_more = 2131493110;
        public static final int fragment_classify = 2131493128;
        public static final int fragment_home = 2131493130;
        public static final int item_categroy = 2131493160;
        public static final int item_classify = 2131493162;
        public static final int item_comment_details = 2131493164;
        public static final int item_comment_details_child = 2131493165;
        public static final int item_help = 2131493179;
        public static final int item_help_des = 2131493180;
        public static final int item_home_good_banner = 2131493182;
        public static final int item_home_menu = 2131493183;
        public static final int item_order_type = 2131493206;
        public static final int item_profile_help = 2131493210;
        public static final int item_profile_tag = 2131493211;
        public static final int item_search_service_content = 2131493226;
        public static final int item_search_service_des = 2131493227;
        public static final int item_ta_album = 2131493235;
        public static final int item_task_details = 2131493237;
        public static final int item_task_details_comment = 2131493238;
        public static final int report_activity = 2131493412;

        private layout() {
        }
    }

    private R() {
    }
}
