package com.ixvera.universityplatform.order;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int bg_galy_45_btn = 2131230847;
        public static final int bg_green_45_btn = 2131230848;
        public static final int bg_order_type_btn = 2131230852;
        public static final int icon_after_sale_complete = 2131231058;
        public static final int icon_controversy = 2131231091;
        public static final int icon_line = 2131231132;
        public static final int icon_order_close = 2131231160;
        public static final int icon_order_details_bg = 2131231161;
        public static final int icon_order_progress = 2131231163;
        public static final int icon_order_wait_pay_logo = 2131231164;
        public static final int icon_unpay = 2131231217;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int activity_all_evaluation = 2131492916;
        public static final int activity_order = 2131492968;
        public static final int activity_order_controversy = 2131492969;
        public static final int activity_order_details = 2131492970;
        public static final int dialog_delay = 2131493086;
        public static final int dialog_go_evaluation = 2131493091;
        public static final int dialog_order_controversy_reason = 2131493098;
        public static final int dialog_query_evaluation = 2131493105;
        public static final int fragment_order = 2131493134;
        public static final int item_helper_order = 2131493181;
        public static final int item_order_btn = 2131493201;
        public static final int item_order_controversy_reason = 2131493202;
        public static final int item_order_details = 2131493203;
        public static final int item_order_details_btn = 2131493204;
        public static final int item_order_info = 2131493205;
        public static final int item_order_type = 2131493206;
        public static final int item_order_type_2 = 2131493207;
        public static final int item_waiting_evaluation = 2131493244;
        public static final int waiting_evaluation = 2131493471;
        public static final int waiting_evaluation_details = 2131493472;

        private layout() {
        }
    }

    public static final class id {
        public static final int btn_left = 2131296452;
        public static final int btn_right = 2131296458;
        public static final int constraint_complete_evaluate = 2131296588;
        public static final int et_conent = 2131296734;
        public static final int et_content = 2131296735;
        public static final int et_num = 2131296761;
        public static final int iv_order_logo = 2131297089;
        public static final int iv_select = 2131297099;
        public static final int iv_user_logo = 2131297109;
        public static final int line1 = 2131297138;
        public static final int line2 = 2131297139;
        public static final int listen_viewpager = 2131297144;
        public static final int ll_btn = 2131297154;
        public static final int ll_content = 2131297162;
        public static final int ll_order_info = 2131297197;
        public static final int ll_status = 2131297210;
        public static final int order_info_item_1 = 2131297444;
        public static final int order_info_item_2 = 2131297445;
        public static final int order_info_item_3 = 2131297446;
        public static final int order_info_item_4 = 2131297447;
        public static final int order_info_item_5 = 2131297448;
        public static final int order_info_item_6 = 2131297449;
        public static final int order_info_item_7 = 2131297450;
        public static final int order_operation = 2131297451;
        public static final int rbv_master_star_user = 2131297574;
        public static final int recycler_view = 2131297599;
        public static final int recycler_view_2 = 2131297600;
        public static final int root = 2131297657;
        public static final int round_ed_content = 2131297672;
        public static final int round_et_content = 2131297674;
        public static final int round_order_classify = 2131297683;
        public static final int round_order_des = 2131297684;
        public static final int rv_content = 2131297703;
        public static final int rv_type = 2131297707;
        public static final int srl_refresh = 2131297812;
        public static final int title = 2131297908;
        public static final int tv_apply_delay = 2131297976;
        public static final int tv_cancel = 2131297994;
        public static final int tv_comment = 2131298034;
        public static final int tv_comments = 2131298039;
        public static final int tv_contact_us = 2131298043;
        public static final int tv_content = 2131298044;
        public static final int tv_copy = 2131298046;
        public static final int tv_day = 2131298049;
        public static final int tv_delay = 2131298053;
        public static final int tv_delete = 2131298054;
        public static final int tv_helper_title = 2131298109;
        public static final int tv_no_data = 2131298175;
        public static final int tv_num = 2131298185;
        public static final int tv_order_classify = 2131298195;
        public static final int tv_order_content = 2131298196;
        public static final int tv_order_des = 2131298197;
        public static final int tv_order_id = 2131298198;
        public static final int tv_order_price = 2131298199;
        public static final int tv_order_status = 2131298200;
        public static final int tv_order_type = 2131298202;
        public static final int tv_pay_des = 2131298212;
        public static final int tv_pay_time = 2131298213;
        public static final int tv_query = 2131298233;
        public static final int tv_query_comment = 2131298234;
        public static final int tv_rating = 2131298236;
        public static final int tv_rating_value = 2131298237;
        public static final int tv_reason_value = 2131298239;
        public static final int tv_root = 2131298257;
        public static final int tv_submit = 2131298282;
        public static final int tv_sure = 2131298284;
        public static final int tv_title = 2131298298;
        public static final int tv_title_reason = 2131298299;
        public static final int tv_to_complete = 2131298300;
        public static final int tv_to_controversy = 2131298301;
        public static final int tv_to_pay = 2131298303;
        public static final int tv_type = 2131298313;
        public static final int tv_type_view = 2131298318;
        public static final int tv_user_nike_name = 2131298323;

        private id() {
        }
    }
}
