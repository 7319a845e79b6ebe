/*
 * Holds integer constants for drawable, id and layout names, each set to a small number: drawables
 * 1 to 41, ids 42 to 138 and layouts 139 to 166, so each value from 1 to 166 appears exactly once.
 * Within each nested class the names are in ASCII order and the values rise by one, so a value is
 * the class's first number plus the name's position. The names match those in R one for one, but
 * no R2 value equals the R value of the same name.
 */
package com.ixvera.universityplatform.home;

/**
 * Each field is a static final int with a constant initializer, so Java copies its value into
 * every class that reads it at compile time; a changed value reaches those readers only after they
 * are recompiled. The same property lets these fields serve as switch case labels and annotation
 * arguments.
 */
public final class R2 {

    /**
     * There are 97 ids, numbered by sorted position: back is position 0 and gets 42 + 0 = 42, and
     * view1 is position 96 and gets 42 + 96 = 138.
     */
    public static final class id {
        /**
         * Starts right after the last drawable value, 41.
         */
        public static final int back = 42;
        public static final int banner = 43;
        public static final int constraint_action = 44;
        public static final int constraint_specification = 45;
        public static final int constraint_top = 46;
        public static final int ed_content = 47;
        public static final int et_content = 48;
        public static final int group_data = 49;
        public static final int iv_close = 50;
        public static final int iv_deepy = 51;
        public static final int iv_logo = 52;
        public static final int iv_menu = 53;
        public static final int iv_more = 54;
        public static final int iv_select = 55;
        public static final int iv_user_logo = 56;
        public static final int listen_viewpager = 57;
        public static final int ll_content = 58;
        public static final int ll_fans = 59;
        public static final int ll_follows = 60;
        public static final int ll_order_content = 61;
        public static final int ll_title = 62;
        public static final int rbv_master_star_user = 63;
        public static final int recycer_view_comment = 64;
        public static final int recycer_view_data = 65;
        public static final int recycer_view_filter = 66;
        public static final int recycer_view_img = 67;
        public static final int recycer_view_list = 68;
        public static final int recycer_view_menu = 69;
        public static final int recycer_view_picture = 70;
        public static final int recycer_view_services = 71;
        public static final int recycer_view_tag = 72;
        public static final int recycer_view_task = 73;
        /**
         * The recycer_view_ names sort before recycler_view because e comes before l, so
         * recycler_view gets 74, after recycer_view_task at 73.
         */
        public static final int recycler_view = 74;
        public static final int riv_head_view = 75;
        public static final int root = 76;
        public static final int root_help = 77;
        /**
         * Here it takes its sorted place between root_help and round_clear, whereas R lists it
         * among nine ids after view1; the order in R2 follows the names, not the listing in R.
         */
        public static final int round_classify_name = 78;
        public static final int round_clear = 79;
        public static final int round_follows = 80;
        public static final int round_id = 81;
        public static final int round_order = 82;
        public static final int round_price = 83;
        public static final int round_profiles = 84;
        public static final int round_query = 85;
        public static final int round_school = 86;
        public static final int round_search = 87;
        public static final int round_sex = 88;
        public static final int round_specification = 89;
        public static final int round_submit = 90;
        public static final int round_type_name = 91;
        public static final int rv_content = 92;
        public static final int rv_type = 93;
        public static final int services_list = 94;
        public static final int skb_view = 95;
        public static final int smart_refresh = 96;
        public static final int srl_refresh = 97;
        /**
         * title sorts before tv_buy since i comes before v, so it gets 98 and the tv_ names run
         * from 99.
         */
        public static final int title = 98;
        public static final int tv_buy = 99;
        public static final int tv_cancel = 100;
        public static final int tv_chat = 101;
        public static final int tv_classify_name = 102;
        public static final int tv_collection = 103;
        public static final int tv_comment_content = 104;
        public static final int tv_comment_name = 105;
        public static final int tv_comment_num = 106;
        public static final int tv_comment_time = 107;
        public static final int tv_content = 108;
        public static final int tv_des = 109;
        public static final int tv_fans_num = 110;
        public static final int tv_filter = 111;
        public static final int tv_follows = 112;
        public static final int tv_follows_num = 113;
        public static final int tv_id = 114;
        public static final int tv_identity = 115;
        public static final int tv_name = 116;
        public static final int tv_no_data = 117;
        public static final int tv_num = 118;
        public static final int tv_online = 119;
        public static final int tv_order = 120;
        public static final int tv_price = 121;
        public static final int tv_profiles = 122;
        public static final int tv_query = 123;
        /**
         * tv_recommended gets 124, one below tv_report, because rec sorts before rep.
         */
        public static final int tv_recommended = 124;
        public static final int tv_report = 125;
        public static final int tv_school = 126;
        public static final int tv_score = 127;
        public static final int tv_send = 128;
        public static final int tv_sex = 129;
        public static final int tv_shielding = 130;
        public static final int tv_specification = 131;
        public static final int tv_time = 132;
        public static final int tv_title = 133;
        public static final int tv_type = 134;
        public static final int tv_type_name = 135;
        public static final int tv_type_view = 136;
        public static final int tv_user_nike_name = 137;
        /**
         * Last id; the layout numbering continues at 139.
         */
        public static final int view1 = 138;
    }

    /**
     * There are 28 layouts: report_activity is position 27 and gets 139 + 27 = 166, the highest
     * value in the class.
     */
    public static final class layout {
        public static final int activity_all_comments = 139;
        public static final int activity_comment_details = 140;
        public static final int activity_ta_profile = 141;
        /**
         * activity_ta_profile comes before this name because the underscore, code 95, is lower
         * than the letter s, code 115.
         */
        public static final int activity_task_details = 142;
        /**
         * actvity_classify follows every activity_ name because i sorts before v at the fourth
         * letter.
         */
        public static final int actvity_classify = 143;
        public static final int dialog_buy_services = 144;
        public static final int dialog_categroy = 145;
        public static final int dialog_filter = 146;
        public static final int dialog_ta_profile_more = 147;
        public static final int fragment_classify = 148;
        public static final int fragment_home = 149;
        public static final int item_categroy = 150;
        public static final int item_classify = 151;
        public static final int item_comment_details = 152;
        public static final int item_comment_details_child = 153;
        public static final int item_help = 154;
        public static final int item_help_des = 155;
        public static final int item_home_good_banner = 156;
        public static final int item_home_menu = 157;
        public static final int item_order_type = 158;
        public static final int item_profile_help = 159;
        public static final int item_profile_tag = 160;
        public static final int item_search_service_content = 161;
        public static final int item_search_service_des = 162;
        public static final int item_ta_album = 163;
        public static final int item_task_details = 164;
        public static final int item_task_details_comment = 165;
        public static final int report_activity = 166;
    }

    /**
     * Holds the lowest range although it is declared last. icon_video_user_defalut is position 40
     * and gets 1 + 40 = 41.
     */
    public static final class drawable {
        public static final int bg_buy_btn = 1;
        public static final int bg_login_btn = 2;
        public static final int bg_lucency_10_10_top = 3;
        public static final int bg_sex_girl = 4;
        public static final int bg_sex_school = 5;
        public static final int bg_ta_profile = 6;
        public static final int bg_task_chat_btn = 7;
        public static final int icon_chat = 8;
        public static final int icon_chat_green = 9;
        public static final int icon_classify_menu = 10;
        public static final int icon_deepy = 11;
        public static final int icon_down = 12;
        public static final int icon_exam = 13;
        public static final int icon_examl = 14;
        public static final int icon_find = 15;
        public static final int icon_green_line = 16;
        public static final int icon_high_number = 17;
        public static final int icon_home_filter_close = 18;
        public static final int icon_item_bg = 19;
        public static final int icon_mark = 20;
        /**
         * icon_mark and icon_marke are separate names with values 20 and 21; a name that extends
         * another sorts after it.
         */
        public static final int icon_marke = 21;
        public static final int icon_menu = 22;
        public static final int icon_online = 23;
        public static final int icon_paper = 24;
        public static final int icon_ppt = 25;
        public static final int icon_profile_bg = 26;
        public static final int icon_query = 27;
        public static final int icon_question = 28;
        public static final int icon_school_logo = 29;
        public static final int icon_score_select = 30;
        public static final int icon_score_unselect = 31;
        /**
         * Gets 32 because it sorts after icon_score_unselect (o before r at the third letter) and
         * before icon_search_task_bg (c before e at the second letter).
         */
        public static final int icon_screening = 32;
        public static final int icon_search_task_bg = 33;
        public static final int icon_speek = 34;
        public static final int icon_task_details_bg = 35;
        public static final int icon_task_logo1 = 36;
        public static final int icon_tell = 37;
        public static final int icon_top_bg = 38;
        public static final int icon_translate = 39;
        /**
         * Follows icon_translate because e sorts before i at the ninth letter.
         */
        public static final int icon_translation = 40;
        public static final int icon_video_user_defalut = 41;
    }
}
