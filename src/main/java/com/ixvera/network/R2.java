/*
 * Holds int constants grouped into nested classes by resource kind, using the same field names as
 * R in this package but small sequential values. Numbering starts at 1 in attr and keeps counting
 * through color, dimen, drawable, id, string, style and styleable, ending at 148, so every value
 * in the class is distinct. Within each group the names appear in character-code order, and the
 * groups themselves run alphabetically. Every field is a static final int set from a literal,
 * which makes each a compile-time constant usable in switch labels and annotation arguments. None
 * of the numbers equals R's value for the same name.
 */
package com.ixvera.network;

/**
 * R2 and its nested classes declare no constructors, so Java gives each a public default one;
 * nothing here needs an instance, since every member is static.
 */
public final class R2 {
    /**
     * Attribute names take 1 through 30 in declaration order; background_color sorts before
     * badge_bgColor because 'c' comes before 'd' at the third character.
     */
    public static final class attr {
        public static final int background_color = 1;
        public static final int badge_bgColor = 2;
        public static final int badge_borderColor = 3;
        public static final int badge_borderWidth = 4;
        public static final int badge_dragExtra = 5;
        public static final int badge_dragable = 6;
        public static final int badge_gravity = 7;
        public static final int badge_horizontalMargin = 8;
        public static final int badge_isResumeTravel = 9;
        public static final int badge_padding = 10;
        public static final int badge_textColor = 11;
        public static final int badge_textSize = 12;
        public static final int badge_verticalMargin = 13;
        public static final int borderRadius = 14;
        public static final int custom_btn_visible = 15;
        public static final int left_image_drawable = 16;
        public static final int left_layout_visible = 17;
        public static final int ratio = 18;
        public static final int right_image_drawable = 19;
        public static final int right_image_visible = 20;
        public static final int right_tv_text = 21;
        public static final int right_tv_text_color = 22;
        public static final int sapcing = 23;
        public static final int textColorFocused = 24;
        public static final int textColorNotFocused = 25;
        public static final int textColorPressed = 26;
        public static final int time = 27;
        public static final int title_text = 28;
        public static final int title_text_color = 29;
        public static final int type = 30;
    }

    /**
     * Colour names continue at 31, straight after attr's 30, and run to 92. Uppercase letters sort
     * before '_' and lowercase ones, so colorAccent through colorPrimaryDark come before
     * color_0E0F19, and color_FFFFFF (73) precedes color_activity_default_bg (74).
     */
    public static final class color {
        public static final int assist_text_color = 31;
        public static final int assist_text_color_2 = 32;
        public static final int assist_text_color_3 = 33;
        public static final int colorAccent = 34;
        public static final int colorGreen = 35;
        public static final int colorPrimary = 36;
        public static final int colorPrimaryDark = 37;
        public static final int color_0E0F19 = 38;
        public static final int color_111111 = 39;
        public static final int color_14f0b100 = 40;
        public static final int color_161824 = 41;
        public static final int color_1A32C6A1 = 42;
        public static final int color_1A71FF = 43;
        public static final int color_24BBB6 = 44;
        public static final int color_2D2F39 = 45;
        public static final int color_32C6A1 = 46;
        public static final int color_333333 = 47;
        public static final int color_4177DD = 48;
        public static final int color_4EB9B6 = 49;
        public static final int color_5CB6E3 = 50;
        public static final int color_666666 = 51;
        public static final int color_737373 = 52;
        public static final int color_7F7F7F = 53;
        public static final int color_9660F8 = 54;
        public static final int color_999999 = 55;
        public static final int color_B55EF5 = 56;
        public static final int color_BFBFBF = 57;
        public static final int color_C2C2C2 = 58;
        public static final int color_C9F0FF = 59;
        public static final int color_CCCCCC = 60;
        public static final int color_EDEDED = 61;
        public static final int color_EEEEEE = 62;
        public static final int color_EF8CAE = 63;
        public static final int color_F3F3F3 = 64;
        public static final int color_F45552 = 65;
        public static final int color_F5F5F5 = 66;
        public static final int color_F67617 = 67;
        public static final int color_F6F6F6 = 68;
        public static final int color_F6F7F9 = 69;
        public static final int color_FE4918 = 70;
        public static final int color_FEE7E7 = 71;
        /**
         * There are no gaps here: color_FF6464 is 72, right after color_FEE7E7 at 71, while in R
         * the same pair differs by two.
         */
        public static final int color_FF6464 = 72;
        public static final int color_FFFFFF = 73;
        public static final int color_activity_default_bg = 74;
        public static final int color_dddddd = 75;
        public static final int color_f9f9f9 = 76;
        public static final int color_pop_default_bg = 77;
        public static final int color_red = 78;
        public static final int color_status_active_b55ef5 = 79;
        public static final int color_text_black_33 = 80;
        public static final int color_text_black_66 = 81;
        public static final int color_text_gray_99 = 82;
        public static final int color_title_bar_bg = 83;
        public static final int half_transparent_bg = 84;
        public static final int line_gray = 85;
        public static final int main_text_color = 86;
        public static final int text_white = 87;
        public static final int theme = 88;
        public static final int title_bar_text_color = 89;
        public static final int title_center_text_color = 90;
        public static final int transparent = 91;
        public static final int white_bg = 92;
    }

    /**
     * Dimension names take 93 through 101.
     */
    public static final class dimen {
        public static final int font_size_10 = 93;
        public static final int font_size_11 = 94;
        public static final int font_size_12 = 95;
        public static final int font_size_13 = 96;
        public static final int font_size_14 = 97;
        public static final int font_size_16 = 98;
        public static final int font_size_18 = 99;
        public static final int font_size_26 = 100;
        /**
         * font_size_9 comes last, at 101, after font_size_26 at 100, because names are ordered by
         * character and '9' is greater than '2', not by the number they contain.
         */
        public static final int font_size_9 = 101;
    }

    /**
     * A group with a single name still uses up one value, 102, and the id group follows at 103.
     */
    public static final class drawable {
        public static final int icon_loading_animation = 102;
    }

    /**
     * View id names take 103 through 108.
     */
    public static final class id {
        public static final int fab_label = 103;
        public static final int rightBottom = 104;
        public static final int rightCenter = 105;
        public static final int rightTop = 106;
        public static final int statusbarutil_fake_status_bar_view = 107;
        public static final int statusbarutil_translucent_view = 108;
    }

    /**
     * The single string name takes 109, so style names begin at 110.
     */
    public static final class string {
        public static final int app_name = 109;
    }

    /**
     * Style names take 110 through 118. Names starting with uppercase letters, such as AppTheme
     * and Widget_MaterialProgressBar_ProgressBar_Horizontal, come before lowercase ones such as
     * actionBarTheme.
     */
    public static final class style {
        public static final int AppTheme = 110;
        public static final int AppTheme_AppBarOverlay = 111;
        public static final int AppTheme_NoActionBar = 112;
        public static final int AppTheme_PopupOverlay = 113;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal = 114;
        public static final int actionBarTheme = 115;
        public static final int customTheme = 116;
        public static final int iphone_progress_dialog = 117;
        public static final int red_packet_dialog = 118;
    }

    /**
     * Only the per-attribute names of each styleable appear here, numbered 119 through 148 in the
     * same order as in R. These values are not positions inside R's styleable arrays:
     * BGABadgeView_badge_bgColor is 0 in R but 119 here, so an R2 value cannot stand in for an R
     * index when reading attributes by position.
     */
    public static final class styleable {
        public static final int BGABadgeView_badge_bgColor = 119;
        public static final int BGABadgeView_badge_borderColor = 120;
        public static final int BGABadgeView_badge_borderWidth = 121;
        public static final int BGABadgeView_badge_dragExtra = 122;
        public static final int BGABadgeView_badge_dragable = 123;
        public static final int BGABadgeView_badge_gravity = 124;
        public static final int BGABadgeView_badge_horizontalMargin = 125;
        public static final int BGABadgeView_badge_isResumeTravel = 126;
        public static final int BGABadgeView_badge_padding = 127;
        public static final int BGABadgeView_badge_textColor = 128;
        public static final int BGABadgeView_badge_textSize = 129;
        public static final int BGABadgeView_badge_verticalMargin = 130;
        /**
         * CustomItemBar names start at 131, directly after BGABadgeView's twelve entries from 119
         * to 130.
         */
        public static final int CustomItemBar_background_color = 131;
        public static final int CustomItemBar_custom_btn_visible = 132;
        public static final int CustomItemBar_left_image_drawable = 133;
        public static final int CustomItemBar_left_layout_visible = 134;
        public static final int CustomItemBar_right_image_drawable = 135;
        public static final int CustomItemBar_right_image_visible = 136;
        public static final int CustomItemBar_right_tv_text = 137;
        public static final int CustomItemBar_right_tv_text_color = 138;
        public static final int CustomItemBar_title_text = 139;
        public static final int CustomItemBar_title_text_color = 140;
        /**
         * NineGridLayout and RatioImageView each have one attribute name and take one value each,
         * 141 and 142.
         */
        public static final int NineGridLayout_sapcing = 141;
        public static final int RatioImageView_ratio = 142;
        public static final int RoundImageView_borderRadius = 143;
        public static final int RoundImageView_type = 144;
        public static final int TimeBtn_textColorFocused = 145;
        public static final int TimeBtn_textColorNotFocused = 146;
        public static final int TimeBtn_textColorPressed = 147;
        /**
         * TimeBtn_time, at 148, is the highest value in the class.
         */
        public static final int TimeBtn_time = 148;
    }
}
