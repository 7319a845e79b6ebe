/*
 * Holds integer constants grouped into ten static nested classes: anim, attr, color, dimen,
 * drawable, id, layout, string, style and styleable. Callers read them by qualified name, such as
 * R2.id.tv_title, with no instance or shared state. The values form one unbroken sequence from 1
 * to 334 that runs through the groups in declaration order, so each constant differs from every
 * other one and none is zero. Each field is a static final int set from a literal, which makes it
 * a compile-time constant. It can therefore appear in switch case labels, and its value is inlined
 * wherever it is used.
 */
package com.ixvera.ui.base;

/**
 * Declared final so it cannot be extended, and all its members are static. It declares no
 * constructor, so Java supplies the implicit one, but reading a constant never needs an instance.
 */
public final class R2 {
    /**
     * Starts the sequence with four entries, 1 to 4. Each later group begins one past the previous
     * group's last value, for example attr at 5 and color at 29.
     */
    public static final class anim {
        /**
         * Value 1 is the lowest in the class, and no constant here is 0, so an int left at its
         * default of 0 never equals any of them.
         */
        public static final int bottom_anim_dialog_in = 1;
        public static final int bottom_anim_dialog_out = 2;
        public static final int push_bottom_in = 3;
        public static final int push_bottom_out = 4;
    }
    /**
     * Holds 24 entries, 5 to 28, listed in character-code order of their names. That is why
     * csiv_Spacing (8) comes before csiv_add_src (9): uppercase S (83) sorts below lowercase a
     * (97).
     */
    public static final class attr {
        /**
         * This is the first of ten attr entries that styleable repeats under a PasswordView_
         * prefix. Its counterpart there, PasswordView_borderColor, is 325, not 5.
         */
        public static final int borderColor = 5;
        public static final int borderWidth = 6;
        public static final int cipherEnable = 7;
        public static final int csiv_Spacing = 8;
        public static final int csiv_add_src = 9;
        public static final int csiv_background_color = 10;
        public static final int csiv_columns_num = 11;
        public static final int csiv_cropmode = 12;
        public static final int csiv_del_src = 13;
        public static final int csiv_is_check = 14;
        public static final int csiv_is_circular = 15;
        public static final int csiv_is_click = 16;
        public static final int csiv_is_crop = 17;
        public static final int csiv_max_photo = 18;
        public static final int csiv_max_video = 19;
        public static final int csiv_mode = 20;
        /**
         * This is the last csiv_ entry. The fourteen csiv_ entries here, 8 to 21, map one-to-one
         * in the same order onto styleable's CustomSelectImageView_ entries, 311 to 324.
         */
        public static final int csiv_select_type = 21;
        public static final int cursorColor = 22;
        public static final int cursorFlashTime = 23;
        public static final int isCursorEnable = 24;
        /**
         * styleable.PasswordView_mode holds 331, not 25, so the attr constant and its styleable
         * counterpart never compare equal.
         */
        public static final int mode = 25;
        public static final int passwordLength = 26;
        public static final int passwordPadding = 27;
        public static final int textColor = 28;
    }
    /**
     * Holds twelve entries, 29 to 40. The three app_color_ names are ordered by suffix characters
     * ('5' < '9' < 'c'), not by any numeric reading of the suffix.
     */
    public static final class color {
        public static final int app_color_53575e = 29;
        public static final int app_color_9b = 30;
        public static final int app_color_c51 = 31;
        public static final int background_color = 32;
        public static final int background_color2 = 33;
        public static final int black = 34;
        public static final int color_hint = 35;
        public static final int main_color = 36;
        public static final int red = 37;
        public static final int theme_color = 38;
        /**
         * id.view_line shares this name but holds 278, so only the enclosing class qualifier
         * decides which number a reference yields.
         */
        public static final int view_line = 39;
        public static final int white = 40;
    }
    /**
     * Holds nine entries, 41 to 49, ordered by the characters of each name rather than by the
     * number inside it.
     */
    public static final class dimen {
        public static final int dp_40 = 41;
        public static final int sp_11 = 42;
        public static final int sp_12 = 43;
        public static final int sp_13 = 44;
        public static final int sp_14 = 45;
        public static final int sp_16 = 46;
        public static final int sp_18 = 47;
        public static final int sp_26 = 48;
        /**
         * Takes 49, after sp_26 at 48, because '9' sorts after '2' in character order even though
         * 9 is the smaller number.
         */
        public static final int sp_9 = 49;
    }
    /**
     * The largest group, with 110 entries numbered 50 to 159. '_' (95) sorts below every lowercase
     * letter, so the ic_ names (77 to 85) come before the icon_ names (86 to 116). For the same
     * reason shape_gray_8 (130) precedes shape_gray_bf_22 (131).
     */
    public static final class drawable {
        public static final int bg_18_gray = 50;
        public static final int bg_4d000000_999 = 51;
        public static final int bg_80000000_22 = 52;
        public static final int bg_80000000_8 = 53;
        public static final int bg_80000000_999 = 54;
        public static final int bg_add_address_999 = 55;
        public static final int bg_bfbfbf_999 = 56;
        public static final int bg_cicrle_red = 57;
        public static final int bg_commodity_btn_999 = 58;
        public static final int bg_f8f8f8_999 = 59;
        public static final int bg_ffce5a_fff_1_999 = 60;
        public static final int bg_fff_top_8 = 61;
        public static final int bg_live_commodity_btn_999 = 62;
        public static final int bg_password_up_line = 63;
        public static final int bg_theme_2 = 64;
        public static final int bg_theme_4 = 65;
        public static final int bg_theme_4_4 = 66;
        public static final int bg_theme_4_order = 67;
        public static final int bg_theme_4_top = 68;
        public static final int bg_theme_999 = 69;
        public static final int bg_theme_999_box = 70;
        public static final int bg_white_stroke_gray = 71;
        public static final int dotted_line_h = 72;
        public static final int dotted_line_live_invite_mic = 73;
        public static final int dotted_line_v = 74;
        public static final int feedback_select_no_type_4dp = 75;
        public static final int feedback_select_no_type_5dp = 76;
        public static final int ic_add_cart_close = 77;
        public static final int ic_comment_store_empty = 78;
        public static final int ic_delete_menu = 79;
        public static final int ic_evaluation_store_full = 80;
        public static final int ic_hide_password = 81;
        public static final int ic_live_user_list_search = 82;
        public static final int ic_more = 83;
        public static final int ic_no_data = 84;
        public static final int ic_show_password = 85;
        public static final int icon_add_imgae = 86;
        public static final int icon_back = 87;
        public static final int icon_boy = 88;
        public static final int icon_checkbox_checked = 89;
        public static final int icon_checkbox_checked_48 = 90;
        public static final int icon_checkbox_normal = 91;
        public static final int icon_checkbox_normal_48 = 92;
        public static final int icon_clean_search = 93;
        public static final int icon_delete = 94;
        public static final int icon_girl = 95;
        public static final int icon_img_defalut = 96;
        public static final int icon_live_user = 97;
        public static final int icon_live_user_diao = 98;
        public static final int icon_score = 99;
        public static final int icon_settings = 100;
        public static final int icon_switch_off = 101;
        public static final int icon_switch_on = 102;
        public static final int icon_user_defalut = 103;
        public static final int recycle_divider = 104;
        public static final int select_rbt_red = 105;
        public static final int selected_checkbox = 106;
        public static final int selected_show_password = 107;
        public static final int selector_checkbox_checked_b55ef5 = 108;
        public static final int selector_checkbox_checked_b55ef5_base = 109;
        public static final int shape_12_12_0_0_f6f = 110;
        public static final int shape_1a1dc070_999 = 111;
        public static final int shape_252a31_8 = 112;
        public static final int shape_33999999_999 = 113;
        public static final int shape_343a41_8radius = 114;
        public static final int shape_8_8_0_0_f6f = 115;
        public static final int shape_bfbfbf_22radius = 116;
        public static final int shape_botton_white_12_12_0_0 = 117;
        public static final int shape_ed_8 = 118;
        public static final int shape_f6f6f6_8 = 119;
        public static final int shape_f6f7f9_999 = 120;
        public static final int shape_f6f_22radius = 121;
        public static final int shape_feedback_4radius = 122;
        public static final int shape_ff2754_999 = 123;
        public static final int shape_ffbc64_2 = 124;
        public static final int shape_gray_16 = 125;
        public static final int shape_gray_18 = 126;
        public static final int shape_gray_22 = 127;
        public static final int shape_gray_28 = 128;
        public static final int shape_gray_4 = 129;
        public static final int shape_gray_8 = 130;
        public static final int shape_gray_bf_22 = 131;
        public static final int shape_line_gradient = 132;
        public static final int shape_main_14radius = 133;
        public static final int shape_main_16radius = 134;
        public static final int shape_main_18radius = 135;
        public static final int shape_main_22radius = 136;
        public static final int shape_main_22radius_fff = 137;
        public static final int shape_main_28 = 138;
        public static final int shape_main_2radius = 139;
        public static final int shape_main_4radius = 140;
        public static final int shape_main_8radius = 141;
        public static final int shape_one_deft = 142;
        public static final int shape_one_select = 143;
        public static final int shape_red_dian = 144;
        public static final int shape_trans_22radius_main = 145;
        public static final int shape_white_10 = 146;
        public static final int shape_white_12radius = 147;
        public static final int shape_white_22_main_stroke = 148;
        public static final int shape_white_22radius = 149;
        public static final int shape_white_28radius = 150;
        public static final int shape_white_28radius_stroke = 151;
        public static final int shape_white_28radius_stroke_ffe = 152;
        public static final int shape_white_2radius_stroke = 153;
        public static final int shape_white_8 = 154;
        public static final int shape_white_8_8 = 155;
        public static final int shape_white_8radius = 156;
        public static final int shape_white_dian = 157;
        public static final int shape_white_top12radius = 158;
        public static final int shape_white_top20 = 159;
    }
    /**
     * Holds 120 entries, 160 to 279. Camel-case names sort ahead of underscore names with the same
     * start: cbWithImageVideo (165) precedes cb_choose_mode (166) because 'W' is 87 and '_' is 95.
     */
    public static final class id {
        public static final int all = 160;
        public static final int btn_left = 161;
        public static final int btn_right = 162;
        public static final int cbEnabledMask = 163;
        public static final int cbPage = 164;
        public static final int cbWithImageVideo = 165;
        public static final int cb_choose_mode = 166;
        public static final int cb_compress = 167;
        public static final int cb_crop = 168;
        public static final int cb_crop_circular = 169;
        public static final int cb_crop_use_bitmap = 170;
        public static final int cb_custom_sandbox = 171;
        public static final int cb_editor = 172;
        public static final int cb_fast_select = 173;
        public static final int cb_hide = 174;
        public static final int cb_isCamera = 175;
        public static final int cb_isGif = 176;
        public static final int cb_mode = 177;
        public static final int cb_only_dir = 178;
        public static final int cb_original = 179;
        public static final int cb_preview_audio = 180;
        public static final int cb_preview_full = 181;
        public static final int cb_preview_img = 182;
        public static final int cb_preview_scale = 183;
        public static final int cb_preview_video = 184;
        public static final int cb_showCropFrame = 185;
        public static final int cb_showCropGrid = 186;
        public static final int cb_single_back = 187;
        public static final int cb_styleCrop = 188;
        public static final int cb_system_album = 189;
        public static final int cb_time_axis = 190;
        public static final int cb_voice = 191;
        public static final int center_title = 192;
        public static final int edit_search = 193;
        public static final int et_text = 194;
        public static final int fiv = 195;
        public static final int image = 196;
        public static final int img_back = 197;
        public static final int iv_close = 198;
        public static final int iv_del = 199;
        public static final int iv_loading = 200;
        public static final int iv_right = 201;
        public static final int iv_search = 202;
        public static final int iv_share = 203;
        public static final int ll_view = 204;
        public static final int llyt_no_data = 205;
        public static final int llyt_title = 206;
        public static final int loadingView = 207;
        public static final int minus = 208;
        public static final int multiple = 209;
        public static final int pick_one_of_two = 210;
        public static final int plus = 211;
        public static final int rb_activity_result = 212;
        public static final int rb_all = 213;
        public static final int rb_alpha = 214;
        public static final int rb_ar = 215;
        public static final int rb_audio = 216;
        public static final int rb_callback_result = 217;
        public static final int rb_crop_16to9 = 218;
        public static final int rb_crop_1to1 = 219;
        public static final int rb_crop_3to2 = 220;
        public static final int rb_crop_3to4 = 221;
        public static final int rb_crop_default = 222;
        public static final int rb_de = 223;
        public static final int rb_default = 224;
        public static final int rb_default_style = 225;
        public static final int rb_fr = 226;
        public static final int rb_image = 227;
        /**
         * A name that is a prefix of another sorts first, so rect gets 243 and rectangle gets the
         * next number, 244.
         */
        public static final int rb_jpan = 228;
        public static final int rb_ka = 229;
        public static final int rb_launcher_result = 230;
        public static final int rb_num_style = 231;
        public static final int rb_photo_default_animation = 232;
        public static final int rb_photo_up_animation = 233;
        public static final int rb_portugal = 234;
        public static final int rb_slide_in = 235;
        public static final int rb_spanish = 236;
        public static final int rb_system = 237;
        public static final int rb_tw = 238;
        public static final int rb_us = 239;
        public static final int rb_video = 240;
        public static final int rb_we_chat_style = 241;
        public static final int rb_white_style = 242;
        public static final int rect = 243;
        public static final int rectangle = 244;
        public static final int recycler = 245;
        public static final int rgb_animation = 246;
        public static final int rgb_crop = 247;
        public static final int rgb_language = 248;
        public static final int rgb_list_anim = 249;
        public static final int rgb_photo_mode = 250;
        public static final int rgb_result = 251;
        public static final int rgb_style = 252;
        public static final int right_title = 253;
        public static final int riv_img = 254;
        public static final int rl_back = 255;
        public static final int rl_search_back = 256;
        public static final int rl_status_bar = 257;
        public static final int rv_content = 258;
        public static final int single = 259;
        public static final int square = 260;
        public static final int srl_refresh = 261;
        public static final int tv_cancel = 262;
        public static final int tv_comment = 263;
        public static final int tv_confirm = 264;
        public static final int tv_content = 265;
        public static final int tv_define = 266;
        public static final int tv_duration = 267;
        public static final int tv_loading = 268;
        public static final int tv_no_data = 269;
        public static final int tv_original_tips = 270;
        public static final int tv_password = 271;
        public static final int tv_select_num = 272;
        public static final int tv_title = 273;
        public static final int txt_tips = 274;
        public static final int txt_title = 275;
        public static final int underline = 276;
        public static final int video = 277;
        /**
         * Same name as color.view_line (39). The two values differ, and the qualifier picks
         * between them.
         */
        public static final int view_line = 278;
        public static final int web_view = 279;
    }
    /**
     * Holds nineteen entries, 280 to 298, in the same character-code order and continuing straight
     * after id's last value, 279.
     */
    public static final class layout {
        public static final int activity_web_view = 280;
        public static final int dialog_common_loading = 281;
        public static final int dialog_loding = 282;
        public static final int dialog_protocol_instruction = 283;
        public static final int dialog_tips = 284;
        public static final int gv_filter_image = 285;
        public static final int item_content_manage_img = 286;
        public static final int layout_common_search_bar = 287;
        public static final int layout_common_title_bar = 288;
        public static final int layout_common_title_bar_white = 289;
        public static final int layout_common_title_bar_works = 290;
        public static final int layout_information_view_no_search_data = 291;
        public static final int layout_long_dialog = 292;
        public static final int layout_number = 293;
        public static final int layout_password_dialog_layout = 294;
        public static final int layout_picture_selector_image_view = 295;
        public static final int layout_recycler_refresh = 296;
        public static final int layout_transparent_black_title_bar = 297;
        public static final int layout_transparent_title_bar = 298;
    }
    /**
     * Holds seven entries, 299 to 305. ps_message_video_max_num comes first because 'p' sorts
     * before 's'.
     */
    public static final class string {
        public static final int ps_message_video_max_num = 299;
        public static final int string_all_right = 300;
        public static final int string_cancel = 301;
        public static final int string_complete = 302;
        public static final int string_dialog_tips = 303;
        public static final int string_known = 304;
        public static final int string_ok = 305;
    }
    /**
     * Holds five entries, 306 to 310. The three capitalised names come first because every
     * uppercase letter sorts below every lowercase one.
     */
    public static final class style {
        public static final int ActionSheetDialogAnimation = 306;
        public static final int BottomAnimDialogStyle = 307;
        public static final int NormalDialogStyle = 308;
        public static final int dialog_custom = 309;
        public static final int popwindow_anim_style = 310;
    }
    /**
     * Holds 24 entries, 311 to 334. Each is named as a view prefix plus an attr name. The
     * numbering does not restart at 0 for each prefix but continues the global sequence. The
     * CustomSelectImageView_ entries keep a fixed gap of 303 from their attr counterparts:
     * csiv_Spacing 8 pairs with 311, and csiv_select_type 21 pairs with 324.
     */
    public static final class styleable {
        public static final int CustomSelectImageView_csiv_Spacing = 311;
        public static final int CustomSelectImageView_csiv_add_src = 312;
        public static final int CustomSelectImageView_csiv_background_color = 313;
        public static final int CustomSelectImageView_csiv_columns_num = 314;
        public static final int CustomSelectImageView_csiv_cropmode = 315;
        public static final int CustomSelectImageView_csiv_del_src = 316;
        public static final int CustomSelectImageView_csiv_is_check = 317;
        public static final int CustomSelectImageView_csiv_is_circular = 318;
        public static final int CustomSelectImageView_csiv_is_click = 319;
        public static final int CustomSelectImageView_csiv_is_crop = 320;
        public static final int CustomSelectImageView_csiv_max_photo = 321;
        public static final int CustomSelectImageView_csiv_max_video = 322;
        public static final int CustomSelectImageView_csiv_mode = 323;
        public static final int CustomSelectImageView_csiv_select_type = 324;
        /**
         * The ten PasswordView_ entries, 325 to 334, do not keep a fixed gap to attr, because attr
         * places the csiv_ block between them. borderColor 5 pairs with 325, a gap of 320, while
         * cursorColor 22 pairs with 328, a gap of 306.
         */
        public static final int PasswordView_borderColor = 325;
        public static final int PasswordView_borderWidth = 326;
        public static final int PasswordView_cipherEnable = 327;
        public static final int PasswordView_cursorColor = 328;
        public static final int PasswordView_cursorFlashTime = 329;
        public static final int PasswordView_isCursorEnable = 330;
        public static final int PasswordView_mode = 331;
        public static final int PasswordView_passwordLength = 332;
        public static final int PasswordView_passwordPadding = 333;
        /**
         * Highest value in the class. A new constant that must stay distinct needs a number
         * outside 1 to 334. Because every value is inlined where it is used, changing an existing
         * number means recompiling every class that reads it, or those classes keep the old value.
         */
        public static final int PasswordView_textColor = 334;
    }
}
