package com.ixvera.network;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int background_color = 2130968663;
        public static final int badge_bgColor = 2130968667;
        public static final int badge_borderColor = 2130968668;
        public static final int badge_borderWidth = 2130968669;
        public static final int badge_dragExtra = 2130968670;
        public static final int badge_dragable = 2130968671;
        public static final int badge_gravity = 2130968672;
        public static final int badge_horizontalMargin = 2130968673;
        public static final int badge_isResumeTravel = 2130968674;
        public static final int badge_padding = 2130968675;
        public static final int badge_textColor = 2130968676;
        public static final int badge_textSize = 2130968677;
        public static final int badge_verticalMargin = 2130968678;
        public static final int borderRadius = 2130968747;
        public static final int custom_btn_visible = 2130968981;
        public static final int left_image_drawable = 2130969337;
        public static final int left_layout_visible = 2130969338;
        public static final int ratio = 2130969583;
        public static final int right_image_drawable = 2130969604;
        public static final int right_image_visible = 2130969605;
        public static final int right_tv_text = 2130969609;
        public static final int right_tv_text_color = 2130969610;
        public static final int sapcing = 2130969618;
        public static final int textColorFocused = 2130969898;
        public static final int textColorNotFocused = 2130969899;
        public static final int textColorPressed = 2130969900;
        public static final int time = 2130969935;
        public static final int title_text = 2130969972;
        public static final int title_text_color = 2130969973;
        public static final int type = 2130970007;

        private attr() {
        }
    }

    public static final class color {
        public static final int assist_text_color = 2131099687;
        public static final int assist_text_color_2 = 2131099688;
        public static final int assist_text_color_3 = 2131099689;
        public static final int colorAccent = 2131099737;
        public static final int colorGreen = 2131099742;
        public static final int colorPrimary = 2131099743;
        public static final int colorPrimaryDark = 2131099744;
        public static final int color_0E0F19 = 2131099748;
        public static final int color_111111 = 2131099749;
        public static final int color_14f0b100 = 2131099750;
        public static final int color_161824 = 2131099751;
        public static final int color_1A32C6A1 = 2131099752;
        public static final int color_1A71FF = 2131099753;
        public static final int color_24BBB6 = 2131099754;
        public static final int color_2D2F39 = 2131099755;
        public static final int color_32C6A1 = 2131099756;
        public static final int color_333333 = 2131099757;
        public static final int color_4177DD = 2131099758;
        public static final int color_4EB9B6 = 2131099759;
        public static final int color_5CB6E3 = 2131099760;
        public static final int color_666666 = 2131099761;
        public static final int color_737373 = 2131099762;
        public static final int color_7F7F7F = 2131099763;
        public static final int color_9660F8 = 2131099764;
        public static final int color_999999 = 2131099765;
        public static final int color_B55EF5 = 2131099766;
        public static final int color_BFBFBF = 2131099767;
        public static final int color_C2C2C2 = 2131099768;
        public static final int color_C9F0FF = 2131099769;
        public static final int color_CCCCCC = 2131099770;
        public static final int color_EDEDED = 2131099771;
        public static final int color_EEEEEE = 2131099772;
        public static final int color_EF8CAE = 2131099773;
        public static final int color_F3F3F3 = 2131099774;
        public static final int color_F45552 = 2131099775;
        public static final int color_F5F5F5 = 2131099776;
        public static final int color_F67617 = 2131099777;
        public static final int color_F6F6F6 = 2131099778;
        public static final int color_F6F7F9 = 2131099779;
        public static final int color_FE4918 = 2131099780;
        public static final int color_FEE7E7 = 2131099781;
        public static final int color_FF6464 = 2131099783;
        public static final int color_FFFFFF = 2131099784;
        public static final int color_activity_default_bg = 2131099785;
        public static final int color_dddddd = 2131099786;
        public static final int color_f9f9f9 = 2131099787;
        public static final int color_pop_default_bg = 2131099789;
        public static final int color_red = 2131099790;
        public static final int color_status_active_b55ef5 = 2131099791;
        public static final int color_text_black_33 = 2131099792;
        public static final int color_text_black_66 = 2131099793;
        public static final int color_text_gray_99 = 2131099794;
        public static final int color_title_bar_bg = 2131099795;
        public static final int half_transparent_bg = 2131099885;
        public static final int line_gray = 2131099893;
        public static final int main_text_color = 2131099896;
        public static final int text_white = 2131100105;
        public static final int theme = 2131100106;
        public static final int title_bar_text_color = 2131100109;
        public static final int title_center_text_color = 2131100110;
        public static final int transparent = 2131100122;
        public static final int white_bg = 2131100178;

        private color() {
        }
    }

    public static final class dimen {
        public static final int font_size_10 = 2131165447;
        public static final int font_size_11 = 2131165448;
        public static final int font_size_12 = 2131165449;
        public static final int font_size_13 = 2131165450;
        public static final int font_size_14 = 2131165451;
        public static final int font_size_16 = 2131165452;
        public static final int font_size_18 = 2131165453;
        public static final int font_size_26 = 2131165454;
        public static final int font_size_9 = 2131165455;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int icon_loading_animation = 2131231137;

        private drawable() {
        }
    }

    public static final class id {
        public static final int fab_label = 2131296787;
        public static final int rightBottom = 2131297631;
        public static final int rightCenter = 2131297632;
        public static final int rightTop = 2131297634;
        public static final int statusbarutil_fake_status_bar_view = 2131297825;
        public static final int statusbarutil_translucent_view = 2131297826;

        private id() {
        }
    }

    public static final class mipmap {
        public static final int banner_default = 2131623939;
        public static final int loading_00 = 2131624039;
        public static final int loading_01 = 2131624040;
        public static final int loading_02 = 2131624041;
        public static final int loading_03 = 2131624042;
        public static final int loading_04 = 2131624043;
        public static final int loading_05 = 2131624044;
        public static final int loading_06 = 2131624045;
        public static final int loading_07 = 2131624046;
        public static final int loading_08 = 2131624047;
        public static final int loading_09 = 2131624048;
        public static final int loading_10 = 2131624049;
        public static final int loading_11 = 2131624050;
        public static final int loading_12 = 2131624051;
        public static final int loading_13 = 2131624052;
        public static final int loading_14 = 2131624053;
        public static final int loading_15 = 2131624054;
        public static final int loading_16 = 2131624055;
        public static final int loading_17 = 2131624056;
        public static final int loading_18 = 2131624057;
        public static final int loading_19 = 2131624058;
        public static final int loading_20 = 2131624059;
        public static final int loading_21 = 2131624060;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820644;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131886093;
        public static final int AppTheme_AppBarOverlay = 2131886094;
        public static final int AppTheme_NoActionBar = 2131886095;
        public static final int AppTheme_PopupOverlay = 2131886096;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal = 2131886881;
        public static final int actionBarTheme = 2131886897;
        public static final int customTheme = 2131886902;
        public static final int iphone_progress_dialog = 2131886906;
        public static final int red_packet_dialog = 2131886913;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] BGABadgeView = new int[]{R.attr.badge_bgColor, R.attr.badge_borderColor, R.attr.badge_borderWidth, R.attr.badge_dragExtra, R.attr.badge_dragable, R.attr.badge_gravity, R.attr.badge_horizontalMargin, R.attr.badge_isResumeTravel, R.attr.badge_padding, R.attr.badge_textColor, R.attr.badge_textSize, R.attr.badge_verticalMargin};
        public static final int BGABadgeView_badge_bgColor = 0;
        public static final int BGABadgeView_badge_borderColor = 1;
        public static final int BGABadgeView_badge_borderWidth = 2;
        public static final int BGABadgeView_badge_dragExtra = 3;
        public static final int BGABadgeView_badge_dragable = 4;
        public static final int BGABadgeView_badge_gravity = 5;
        public static final int BGABadgeView_badge_horizontalMargin = 6;
        public static final int BGABadgeView_badge_isResumeTravel = 7;
        public static final int BGABadgeView_badge_padding = 8;
        public static final int BGABadgeView_badge_textColor = 9;
        public static final int BGABadgeView_badge_textSize = 10;
        public static final int BGABadgeView_badge_verticalMargin = 11;
        public static final int[] CustomItemBar = new int[]{R.attr.background_color, R.attr.custom_btn_visible, R.attr.left_image_drawable, R.attr.left_layout_visible, R.attr.right_image_drawable, R.attr.right_image_visible, R.attr.right_tv_text, R.attr.right_tv_text_color, R.attr.title_text, R.attr.title_text_color};
        public static final int CustomItemBar_background_color = 0;
        public static final int CustomItemBar_custom_btn_visible = 1;
        public static final int CustomItemBar_left_image_drawable = 2;
        public static final int CustomItemBar_left_layout_visible = 3;
        public static final int CustomItemBar_right_image_drawable = 4;
        public static final int CustomItemBar_right_image_visible = 5;
        public static final int CustomItemBar_right_tv_text = 6;
        public static final int CustomItemBar_right_tv_text_color = 7;
        public static final int CustomItemBar_title_text = 8;
        public static final int CustomItemBar_title_text_color = 9;
        public static final int[] NineGridLayout = new int[]{R.attr.sapcing};
        public static final int NineGridLayout_sapcing = 0;
        public static final int[] RatioImageView = new int[]{R.attr.ratio};
        public static final int RatioImageView_ratio = 0;
        public static final int[] RoundImageView = new int[]{R.attr.borderRadius, R.attr.type};
        public static final int RoundImageView_borderRadius = 0;
        public static final int RoundImageView_type = 1;
        public static final int[] TimeBtn = new int[]{R.attr.textColorFocused, R.attr.textColorNotFocused, R.attr.textColorPressed, R.attr.time};
        public static final int TimeBtn_textColorFocused = 0;
        public static final int TimeBtn_textColorNotFocused = 1;
        public static final int TimeBtn_textColorPressed = 2;
        public static final int TimeBtn_time = 3;

        private styleable() {
        }
    }
}
