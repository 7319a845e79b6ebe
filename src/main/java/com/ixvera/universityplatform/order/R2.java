/*
 * Holds int constants named after the order module's drawables, view ids and layouts, grouped in
 * nested classes named like those in R. The values form one run from 1 to 105: drawable first,
 * then id, then layout, so no two constants share a value. They differ from the large values R
 * holds for the same names, and the view binding classes pass R's values to their lookups.
 */
package com.ixvera.universityplatform.order;

/**
 * Every field is static final int with a literal value, so each is a compile-time constant usable
 * in annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * Eleven drawable names, alphabetical, numbered 1 to 11; the same eleven names appear in
     * R.drawable.
     */
    public static final class drawable {
        public static final int bg_galy_45_btn = 1;
        public static final int bg_green_45_btn = 2;
        public static final int bg_order_type_btn = 3;
        public static final int icon_after_sale_complete = 4;
        public static final int icon_controversy = 5;
        public static final int icon_line = 6;
        public static final int icon_order_close = 7;
        public static final int icon_order_details_bg = 8;
        public static final int icon_order_progress = 9;
        public static final int icon_order_wait_pay_logo = 10;
        /**
         * The drawable run ends at 11 and ids begin at 12, so adding a name in between means
         * renumbering later values to keep them unique.
         */
        public static final int icon_unpay = 11;
    }

    /**
     * 74 view ids numbered 12 to 85 in alphabetical order; close names such as et_conent and
     * et_content, or round_ed_content and round_et_content, are separate entries with separate
     * values.
     */
    public static final class id {
        public static final int btn_left = 12;
        public static final int btn_right = 13;
        public static final int constraint_complete_evaluate = 14;
        public static final int et_conent = 15;
        public static final int et_content = 16;
        public static final int et_num = 17;
        public static final int iv_order_logo = 18;
        public static final int iv_select = 19;
        public static final int iv_user_logo = 20;
        public static final int line1 = 21;
        public static final int line2 = 22;
        /**
         * The ViewPager in OrderActivity_ViewBinding is found through R.id.listen_viewpager, not
         * through this value of 23.
         */
        public static final int listen_viewpager = 23;
        public static final int ll_btn = 24;
        public static final int ll_content = 25;
        public static final int ll_order_info = 26;
        public static final int ll_status = 27;
        public static final int order_info_item_1 = 28;
        public static final int order_info_item_2 = 29;
        public static final int order_info_item_3 = 30;
        public static final int order_info_item_4 = 31;
        public static final int order_info_item_5 = 32;
        public static final int order_info_item_6 = 33;
        public static final int order_info_item_7 = 34;
        public static final int order_operation = 35;
        public static final int rbv_master_star_user = 36;
        public static final int recycler_view = 37;
        public static final int recycler_view_2 = 38;
        public static final int root = 39;
        public static final int round_ed_content = 40;
        public static final int round_et_content = 41;
        public static final int round_order_classify = 42;
        public static final int round_order_des = 43;
        /**
         * The fragment's rvOrder field is bound through R.id.rv_content; 44 here is not a view id
         * a lookup would accept.
         */
        public static final int rv_content = 44;
        public static final int rv_type = 45;
        /**
         * srl_refresh, like rv_type and tv_no_data, has a counterpart in R that the binding
         * classes actually use.
         */
        public static final int srl_refresh = 46;
        public static final int title = 47;
        public static final int tv_apply_delay = 48;
        public static final int tv_cancel = 49;
        public static final int tv_comment = 50;
        public static final int tv_comments = 51;
        public static final int tv_contact_us = 52;
        public static final int tv_content = 53;
        public static final int tv_copy = 54;
        public static final int tv_day = 55;
        public static final int tv_delay = 56;
        public static final int tv_delete = 57;
        public static final int tv_helper_title = 58;
        public static final int tv_no_data = 59;
        public static final int tv_num = 60;
        public static final int tv_order_classify = 61;
        public static final int tv_order_content = 62;
        public static final int tv_order_des = 63;
        public static final int tv_order_id = 64;
        public static final int tv_order_price = 65;
        public static final int tv_order_status = 66;
        public static final int tv_order_type = 67;
        public static final int tv_pay_des = 68;
        public static final int tv_pay_time = 69;
        public static final int tv_query = 70;
        public static final int tv_query_comment = 71;
        public static final int tv_rating = 72;
        public static final int tv_rating_value = 73;
        public static final int tv_reason_value = 74;
        public static final int tv_root = 75;
        public static final int tv_submit = 76;
        public static final int tv_sure = 77;
        public static final int tv_title = 78;
        public static final int tv_title_reason = 79;
        public static final int tv_to_complete = 80;
        public static final int tv_to_controversy = 81;
        public static final int tv_to_pay = 82;
        public static final int tv_type = 83;
        public static final int tv_type_view = 84;
        /**
         * Last id at 85; the layout numbering continues from 86.
         */
        public static final int tv_user_nike_name = 85;
    }

    /**
     * Layouts follow ids here while R lists layout before id; the order of the nested classes does
     * not change any value.
     */
    public static final class layout {
        /**
         * Twenty layout names, alphabetical, numbered 86 to 105; they match the twenty names in
         * R.layout.
         */
        public static final int activity_all_evaluation = 86;
        public static final int activity_order = 87;
        public static final int activity_order_controversy = 88;
        public static final int activity_order_details = 89;
        public static final int dialog_delay = 90;
        public static final int dialog_go_evaluation = 91;
        public static final int dialog_order_controversy_reason = 92;
        public static final int dialog_query_evaluation = 93;
        public static final int fragment_order = 94;
        public static final int item_helper_order = 95;
        public static final int item_order_btn = 96;
        public static final int item_order_controversy_reason = 97;
        public static final int item_order_details = 98;
        public static final int item_order_details_btn = 99;
        public static final int item_order_info = 100;
        public static final int item_order_type = 101;
        public static final int item_order_type_2 = 102;
        public static final int item_waiting_evaluation = 103;
        public static final int waiting_evaluation = 104;
        /**
         * 105 is the highest value in the class; a new constant placed after it would take 106 to
         * stay unique.
         */
        public static final int waiting_evaluation_details = 105;
    }
}
