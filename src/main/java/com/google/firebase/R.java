package com.google.firebase;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int font = 0x7f040209;

    public static final int fontProviderAuthority = 0x7f04020b;

    public static final int fontProviderCerts = 0x7f04020c;

    public static final int fontProviderFetchStrategy = 0x7f04020d;

    public static final int fontProviderFetchTimeout = 0x7f04020e;

    public static final int fontProviderPackage = 0x7f04020f;

    public static final int fontProviderQuery = 0x7f040210;

    public static final int fontStyle = 0x7f040212;

    public static final int fontWeight = 0x7f040214;
  }

  public static final class bool {
    private bool() {}

    public static final int abc_action_bar_embed_tabs = 0x7f050000;
  }

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 0x7f060150;

    public static final int notification_icon_bg_color = 0x7f060151;

    public static final int notification_material_background_media_default_color = 0x7f060152;

    public static final int primary_text_default_material_dark = 0x7f060191;

    public static final int ripple_material_light = 0x7f0601a6;

    public static final int secondary_text_default_material_dark = 0x7f0601a9;

    public static final int secondary_text_default_material_light = 0x7f0601aa;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 0x7f07008c;

    public static final int compat_button_inset_vertical_material = 0x7f07008d;

    public static final int compat_button_padding_horizontal_material = 0x7f07008e;

    public static final int compat_button_padding_vertical_material = 0x7f07008f;

    public static final int compat_control_corner_material = 0x7f070090;

    public static final int notification_action_icon_size = 0x7f070214;

    public static final int notification_action_text_size = 0x7f070215;

    public static final int notification_big_circle_margin = 0x7f070216;

    public static final int notification_content_margin_start = 0x7f070217;

    public static final int notification_large_icon_height = 0x7f070218;

    public static final int notification_large_icon_width = 0x7f070219;

    public static final int notification_main_column_padding_top = 0x7f07021a;

    public static final int notification_media_narrow_margin = 0x7f07021b;

    public static final int notification_right_icon_size = 0x7f07021c;

    public static final int notification_right_side_padding_top = 0x7f07021d;

    public static final int notification_small_icon_background_padding = 0x7f07021e;

    public static final int notification_small_icon_size_as_large = 0x7f07021f;

    public static final int notification_subtext_size = 0x7f070220;

    public static final int notification_top_pad = 0x7f070221;

    public static final int notification_top_pad_large_text = 0x7f070222;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 0x7f08022f;

    public static final int notification_bg = 0x7f080230;

    public static final int notification_bg_low = 0x7f080231;

    public static final int notification_bg_low_normal = 0x7f080232;

    public static final int notification_bg_low_pressed = 0x7f080233;

    public static final int notification_bg_normal = 0x7f080234;

    public static final int notification_bg_normal_pressed = 0x7f080235;

    public static final int notification_icon_background = 0x7f080236;

    public static final int notification_template_icon_bg = 0x7f080237;

    public static final int notification_template_icon_low_bg = 0x7f080238;

    public static final int notification_tile_bg = 0x7f080239;

    public static final int notify_panel_notification_icon_bg = 0x7f08023a;
  }

  public static final class id {
    private id() {}

    public static final int action0 = 0x7f090049;

    public static final int action_container = 0x7f090054;

    public static final int action_divider = 0x7f090056;

    public static final int action_image = 0x7f090057;

    public static final int action_text = 0x7f09005d;

    public static final int actions = 0x7f09005e;

    public static final int async = 0x7f090077;

    public static final int blocking = 0x7f0900a4;

    public static final int cancel_action = 0x7f0900db;

    public static final int chronometer = 0x7f09012d;

    public static final int end_padder = 0x7f0901d5;

    public static final int forever = 0x7f09024c;

    public static final int icon = 0x7f0902b8;

    public static final int icon_group = 0x7f0902ba;

    public static final int info = 0x7f0902e4;

    public static final int italic = 0x7f0902f3;

    public static final int line1 = 0x7f090372;

    public static final int line3 = 0x7f090374;

    public static final int media_actions = 0x7f0903f8;

    public static final int normal = 0x7f090467;

    public static final int notification_background = 0x7f09046d;

    public static final int notification_main_column = 0x7f09046e;

    public static final int notification_main_column_container = 0x7f09046f;

    public static final int right_icon = 0x7f090564;

    public static final int right_side = 0x7f090568;

    public static final int status_bar_latest_event_content = 0x7f090620;

    public static final int text = 0x7f090651;

    public static final int text2 = 0x7f090652;

    public static final int time = 0x7f090672;

    public static final int title = 0x7f090674;
  }

  public static final class integer {
    private integer() {}

    public static final int cancel_button_image_alpha = 0x7f0a0005;

    public static final int google_play_services_version = 0x7f0a0009;

    public static final int status_bar_notification_info_maxnum = 0x7f0a001d;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 0x7f0c01dc;

    public static final int notification_action_tombstone = 0x7f0c01dd;

    public static final int notification_media_action = 0x7f0c01de;

    public static final int notification_media_cancel_action = 0x7f0c01df;

    public static final int notification_template_big_media = 0x7f0c01e0;

    public static final int notification_template_big_media_custom = 0x7f0c01e1;

    public static final int notification_template_big_media_narrow = 0x7f0c01e2;

    public static final int notification_template_big_media_narrow_custom = 0x7f0c01e3;

    public static final int notification_template_custom_big = 0x7f0c01e4;

    public static final int notification_template_icon_group = 0x7f0c01e5;

    public static final int notification_template_lines_media = 0x7f0c01e6;

    public static final int notification_template_media = 0x7f0c01e7;

    public static final int notification_template_media_custom = 0x7f0c01e8;

    public static final int notification_template_part_chronometer = 0x7f0c01e9;

    public static final int notification_template_part_time = 0x7f0c01ea;
  }

  public static final class string {
    private string() {}

    public static final int common_google_play_services_unknown_issue = 0x7f1100b9;

    public static final int status_bar_notification_info_overflow = 0x7f110393;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 0x7f1201a6;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f1201a7;

    public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f1201a8;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1201a9;

    public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f1201aa;

    public static final int TextAppearance_Compat_Notification_Media = 0x7f1201ab;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f1201ac;

    public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f1201ad;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f1201ae;

    public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f1201af;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f12029d;

    public static final int Widget_Compat_NotificationActionText = 0x7f12029e;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FontFamily = { 0x7f04020b, 0x7f04020c, 0x7f04020d, 0x7f04020e, 0x7f04020f, 0x7f040210, 0x7f040211 };

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int FontFamily_fontProviderSystemFontFamily = 6;

    public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040209, 0x7f040212, 0x7f040213, 0x7f040214, 0x7f040596 };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;
  }
}
