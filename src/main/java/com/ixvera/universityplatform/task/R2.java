/*
 * Groups integer resource identifiers into four nested classes, one per resource kind: strings,
 * layouts, view ids and drawables. Every field is static final with a constant initializer, so
 * each one is a compile-time constant. A compile-time constant can serve as an annotation argument
 * or a switch case label, and javac copies its value into the code that uses it. Nothing here is
 * computed or loaded at run time. Values run from 1 to 269 with none repeated: drawable takes 1 to
 * 38, id 39 to 211, layout 212 to 265 and string 266 to 269.
 */
package com.ixvera.universityplatform.task;

/**
 * The outer class declares no fields of its own, so every value is reached through a nested class;
 * for example, R2.layout.fragment_task reads 235. Because javac inlines these constants where they
 * are used, changing a number here has no effect on classes already compiled against it until they
 * are rebuilt.
 */
public final class R2 {
    /**
     * Holds four string constants, 266 to 269, which continue from the end of the layout range at
     * 265. Names must be written exactly as declared, including the mixed case of isUp.
     */
    public static final class string {
        public static final int app_name = 266;
        public static final int isUp = 267;
        public static final int original_y = 268;
        /**
         * At 269, spd is the highest value in the file and closes the string range.
         */
        public static final int spd = 269;
    }

    /**
     * Holds the layout identifiers, 212 to 265 with no gaps, which makes 54 entries: 265 minus 212
     * plus 1 gives 54. Each value is one more than the line above it. Any new entry needs a value
     * not already used in this class, because two equal constants used as case labels in one
     * switch make javac reject that switch.
     */
    public static final class layout {
        /**
         * At 212, this is the first layout value, directly after the last id, wv_water, at 211.
         */
        public static final int activity_create_order = 212;
        public static final int activity_create_service_order = 213;
        public static final int activity_demand = 214;
        public static final int activity_demand_classify = 215;
        public static final int activity_demand_details = 216;
        public static final int activity_my_collection = 217;
        public static final int activity_my_release = 218;
        public static final int activity_my_release_details = 219;
        public static final int activity_my_release_task_details = 220;
        public static final int activity_pay_result = 221;
        public static final int activity_push_result = 222;
        public static final int activity_push_task = 223;
        public static final int activity_push_task_demand_marke = 224;
        public static final int activity_push_type = 225;
        public static final int activity_search = 226;
        public static final int activity_search_result = 227;
        public static final int dialog_demand_filter = 228;
        public static final int dialog_search = 229;
        public static final int dialog_specifications = 230;
        public static final int fragment_my_demand = 231;
        public static final int fragment_my_task = 232;
        public static final int fragment_push_task_demand = 233;
        public static final int fragment_push_task_services = 234;
        public static final int fragment_task = 235;
        public static final int item_demand = 236;
        public static final int item_demand_menu = 237;
        public static final int item_help_des = 238;
        public static final int item_home_video_no_data = 239;
        public static final int item_mark_demand = 240;
        public static final int item_my_collection_demand = 241;
        public static final int item_my_collection_task = 242;
        public static final int item_my_release_demand = 243;
        public static final int item_my_release_task = 244;
        public static final int item_push_service_demand_content = 245;
        public static final int item_push_service_type_content = 246;
        public static final int item_push_service_type_title = 247;
        public static final int item_push_task_demand_tye = 248;
        public static final int item_push_task_services_child_type = 249;
        public static final int item_push_task_services_tye = 250;
        public static final int item_receiver_order_num = 251;
        public static final int item_search_demand = 252;
        public static final int item_search_service = 253;
        public static final int item_search_service_content = 254;
        public static final int item_search_service_des = 255;
        public static final int item_search_user = 256;
        public static final int item_service_price = 257;
        public static final int item_services_classify = 258;
        public static final int item_specifications = 259;
        public static final int item_ta_album = 260;
        public static final int item_task_details = 261;
        public static final int item_task_details_comment = 262;
        public static final int item_task_srrvices_details = 263;
        public static final int item_user = 264;
        public static final int water_item = 265;
    }

    /**
     * Holds the view identifiers, 39 to 211, which makes 173 entries and the largest group.
     * Several names differ only by a letter or a prefix, such as recycer_view_img and
     * recycler_view_img (85 and 89) or et_search and edit_search (59 and 44). These are separate
     * constants, so a reference must use the exact spelling to get the intended value.
     */
    public static final class id {
        /**
         * Each name is qualified by its nested class, so the same simple name could appear in two
         * of these classes without a clash. Within one class, javac requires every field name to
         * be distinct.
         */
        public static final int constraint_max = 39;
        public static final int constraint_min = 40;
        public static final int constraint_tab = 41;
        public static final int constraint_title = 42;
        public static final int constraint_top = 43;
        public static final int edit_search = 44;
        public static final int et_content = 45;
        public static final int et_day = 46;
        public static final int et_des = 47;
        public static final int et_max = 48;
        public static final int et_max_day = 49;
        public static final int et_min_day = 50;
        public static final int et_min_price = 51;
        public static final int et_name = 52;
        public static final int et_note = 53;
        public static final int et_num = 54;
        public static final int et_num_max = 55;
        public static final int et_num_min = 56;
        public static final int et_price = 57;
        public static final int et_require = 58;
        public static final int et_search = 59;
        public static final int fl_content = 60;
        public static final int iv_back = 61;
        public static final int iv_clean = 62;
        public static final int iv_close = 63;
        public static final int iv_deepy = 64;
        public static final int iv_logo = 65;
        public static final int iv_search = 66;
        public static final int iv_select = 67;
        public static final int iv_user_logo = 68;
        public static final int lin31 = 69;
        public static final int line1 = 70;
        public static final int line2 = 71;
        public static final int line3 = 72;
        public static final int listen_viewpager = 73;
        public static final int ll_basic = 74;
        public static final int ll_delete = 75;
        public static final int ll_edit = 76;
        public static final int ll_help_me = 77;
        public static final int ll_help_ta = 78;
        public static final int ll_home_search = 79;
        public static final int ll_mark_price = 80;
        public static final int ll_requeid = 81;
        public static final int ll_require = 82;
        public static final int rbv_master_star_user = 83;
        public static final int recycer_view_comment = 84;
        public static final int recycer_view_img = 85;
        public static final int recycer_view_meun = 86;
        public static final int recycer_view_task = 87;
        public static final int recycler_view = 88;
        public static final int recycler_view_img = 89;
        public static final int recycler_view_people = 90;
        public static final int riv_head_view = 91;
        public static final int rl_search_back = 92;
        public static final int root = 93;
        public static final int round_chat = 94;
        public static final int round_clear = 95;
        public static final int round_content = 96;
        public static final int round_delete = 97;
        public static final int round_des = 98;
        public static final int round_edit = 99;
        public static final int round_follows = 100;
        public static final int round_max_day = 101;
        public static final int round_min_day = 102;
        public static final int round_num_max = 103;
        public static final int round_num_min = 104;
        public static final int round_order = 105;
        public static final int round_price = 106;
        public static final int round_price_value = 107;
        public static final int round_school = 108;
        public static final int round_search = 109;
        public static final int round_sex = 110;
        public static final int round_specification = 111;
        public static final int round_type = 112;
        public static final int round_type_name = 113;
        public static final int rv_content = 114;
        public static final int services_list = 115;
        public static final int skb_view = 116;
        public static final int srl_refresh = 117;
        public static final int title = 118;
        public static final int title_demand = 119;
        public static final int title_service = 120;
        public static final int tv_add = 121;
        public static final int tv_bgm_empty = 122;
        public static final int tv_budget_day = 123;
        public static final int tv_budget_day_value = 124;
        public static final int tv_budget_num = 125;
        public static final int tv_budget_num_value = 126;
        public static final int tv_budget_price = 127;
        public static final int tv_budget_title = 128;
        public static final int tv_buy = 129;
        public static final int tv_cancel = 130;
        public static final int tv_certification = 131;
        public static final int tv_certification_des = 132;
        public static final int tv_chat = 133;
        public static final int tv_classify_name = 134;
        public static final int tv_clear = 135;
        public static final int tv_collection = 136;
        public static final int tv_comment_content = 137;
        public static final int tv_comment_name = 138;
        public static final int tv_comment_num = 139;
        public static final int tv_comment_time = 140;
        public static final int tv_content = 141;
        public static final int tv_day = 142;
        public static final int tv_day_max = 143;
        public static final int tv_day_or_label = 144;
        public static final int tv_delete = 145;
        public static final int tv_demand_name = 146;
        public static final int tv_des_num = 147;
        public static final int tv_estimate_day = 148;
        public static final int tv_filter = 149;
        public static final int tv_follows = 150;
        public static final int tv_forecast_day = 151;
        public static final int tv_go_home = 152;
        public static final int tv_help_me = 153;
        public static final int tv_help_ta = 154;
        public static final int tv_helper_require = 155;
        public static final int tv_intro = 156;
        public static final int tv_label_1 = 157;
        public static final int tv_label_2 = 158;
        public static final int tv_label_3 = 159;
        public static final int tv_label_4 = 160;
        public static final int tv_max_day = 161;
        public static final int tv_max_people = 162;
        public static final int tv_min_day = 163;
        public static final int tv_name = 164;
        public static final int tv_next = 165;
        public static final int tv_no_data = 166;
        public static final int tv_note = 167;
        public static final int tv_num = 168;
        public static final int tv_num_or_label = 169;
        public static final int tv_pay = 170;
        public static final int tv_pay_time = 171;
        public static final int tv_pay_type = 172;
        public static final int tv_peopel_num = 173;
        public static final int tv_price = 174;
        public static final int tv_price_value = 175;
        public static final int tv_publish = 176;
        public static final int tv_push_services = 177;
        public static final int tv_query = 178;
        public static final int tv_recommend_fliter = 179;
        public static final int tv_recommend_helper = 180;
        public static final int tv_requert_label = 181;
        public static final int tv_request_receiver = 182;
        public static final int tv_school = 183;
        public static final int tv_score = 184;
        public static final int tv_service = 185;
        public static final int tv_service_name = 186;
        public static final int tv_service_price = 187;
        public static final int tv_services_title = 188;
        public static final int tv_sex = 189;
        public static final int tv_specification = 190;
        public static final int tv_title = 191;
        public static final int tv_total = 192;
        public static final int tv_total_money = 193;
        public static final int tv_total_price = 194;
        public static final int tv_type = 195;
        public static final int tv_type_day = 196;
        public static final int tv_type_name = 197;
        public static final int tv_type_num = 198;
        public static final int tv_type_value = 199;
        public static final int tv_unit = 200;
        public static final int tv_user = 201;
        public static final int tv_user_name = 202;
        public static final int tv_user_nike_name = 203;
        public static final int tv_water = 204;
        public static final int tv_weixin = 205;
        public static final int tv_zhifb = 206;
        public static final int view1 = 207;
        public static final int view_help_me = 208;
        public static final int view_help_ta = 209;
        public static final int viewpage = 210;
        /**
         * At 211, wv_water ends the id range; layout begins at the next value.
         */
        public static final int wv_water = 211;
    }

    /**
     * Holds the drawable identifiers, 1 to 38, the lowest range in the file. The nested class, not
     * the name prefix, decides which group a constant belongs to. For example,
     * R2.drawable.tv_water_bg (38) and R2.id.tv_water (204) are separate, unrelated values.
     */
    public static final class drawable {
        public static final int bg_circle_green_2 = 1;
        public static final int bg_demand_nodata_btn = 2;
        public static final int bg_galy_45_btn = 3;
        public static final int bg_login_btn = 4;
        public static final int bg_task_chat_btn = 5;
        public static final int bg_theme_18_top = 6;
        public static final int icon_academic = 7;
        public static final int icon_alipay = 8;
        public static final int icon_black_back = 9;
        public static final int icon_boy = 10;
        public static final int icon_clear = 11;
        public static final int icon_deepy = 12;
        public static final int icon_demand_bg = 13;
        public static final int icon_demand_budget = 14;
        public static final int icon_demand_details_top_bg = 15;
        public static final int icon_demand_logo = 16;
        public static final int icon_demand_water_bg = 17;
        public static final int icon_design = 18;
        public static final int icon_filter = 19;
        public static final int icon_girl = 20;
        public static final int icon_high_number = 21;
        public static final int icon_home_filter_close = 22;
        public static final int icon_live = 23;
        public static final int icon_message = 24;
        public static final int icon_my_release_delete = 25;
        public static final int icon_my_release_edit = 26;
        public static final int icon_other = 27;
        public static final int icon_push_select = 28;
        public static final int icon_push_task_demand_add_img = 29;
        public static final int icon_push_task_result = 30;
        public static final int icon_school_logo = 31;
        public static final int icon_score_select = 32;
        public static final int icon_score_unselect = 33;
        public static final int icon_search_task_bg = 34;
        public static final int icon_task_logo1 = 35;
        public static final int icon_video_user_defalut = 36;
        public static final int icon_weixin = 37;
        /**
         * At 38, this is the last drawable; the id range picks up at 39 with constraint_max.
         */
        public static final int tv_water_bg = 38;
    }
}
