/*
 * Holds integer constants for resources, grouped into nested classes by kind: animation,
 * dimension, drawable, view id, layout and string. They serve where Java demands a compile-time
 * constant, such as the @BindView and @OnClick annotation values in SettingActivity and
 * SubmitAccountActivity. Every field is a static final int set from a literal, so javac copies
 * each value into the class that reads it, and a changed number only reaches those classes after
 * they are recompiled. The values run in one sequence across all nested classes, from 1 to 155,
 * and no number is used twice. Nothing here is instantiated or holds state.
 */
package com.ixvera.dome.settings;

/**
 * The class is final and has no members of its own. The nested classes act only as namespaces, so
 * a reference reads as R2.id.tv_status.
 */
public final class R2 {
  /**
   * Animation constants. The single entry holds 1, the first number of the shared sequence.
   */
  public static final class anim {
    public static final int toast_out = 1;
  }

  /**
   * Dimension constants. The single entry takes 2, directly after the animation entry.
   */
  public static final class dimen {
    public static final int dp_10 = 2;
  }

  /**
   * Drawable constants take 3 through 13, sorted by name, each one greater than the last.
   */
  public static final class drawable {
    public static final int bg_login_btn = 3;

    public static final int bg_password_up_line = 4;

    public static final int bg_white_stroke_gray = 5;

    public static final int feedback_select_no_type_4dp = 6;

    public static final int feedback_select_no_type_5dp = 7;

    public static final int shape_bfbfbf_22radius = 8;

    public static final int shape_feedback_4radius = 9;

    public static final int shape_main_22radius = 10;

    public static final int shape_one_deft = 11;

    public static final int shape_one_select = 12;

    public static final int shape_white_22radius = 13;
  }

  public static final class id {
    public static final int bt_delete_account = 14;

    public static final int bt_out_login = 15;

    public static final int btn_next = 16;

    public static final int constraint_nofity = 17;

    public static final int ed_write_reason = 18;

    public static final int edt_content = 19;

    public static final int edt_modify_code = 20;

    public static final int edt_modify_new_password = 21;

    public static final int edt_modify_new_phone = 22;

    public static final int edt_modify_old_password = 23;

    public static final int edt_modify_password = 24;

    public static final int edt_phone = 25;

    public static final int et_text = 26;

    public static final int item_view = 27;

    public static final int iv_close = 28;

    public static final int iv_head = 29;

    public static final int iv_image = 30;

    public static final int iv_language_select = 31;

    public static final int iv_logo = 32;

    public static final int iv_notify = 33;

    public static final int iv_reason_check = 34;

    public static final int iv_select = 35;

    public static final int iv_status = 36;

    public static final int iv_switch = 37;

    public static final int iv_user_logo = 38;

    public static final int ll_check_clear = 39;

    public static final int ll_clear_cache = 40;

    public static final int ll_clear_status = 41;

    public static final int ll_clear_wait = 42;

    public static final int ll_reason_select = 43;

    public static final int ll_reply = 44;

    public static final int ll_start_clear = 45;

    public static final int ll_updates = 46;

    public static final int ll_view2 = 47;

    public static final int ll_write_clear = 48;

    public static final int ll_write_other = 49;

    public static final int ngv_view = 50;

    public static final int preview_pager = 51;

    public static final int rcv_language = 52;

    public static final int rcv_reason = 53;

    public static final int rl_modify_phone = 54;

    public static final int rl_modify_pwd = 55;

    public static final int rlv_type = 56;

    public static final int round_rect_view = 57;

    public static final int rv = 58;

    public static final int rv_content = 59;

    public static final int srl_refresh = 60;

    public static final int title = 61;

    public static final int tv_about = 62;

    public static final int tv_account_security = 63;

    public static final int tv_blacklist = 64;

    public static final int tv_change_password = 65;

    public static final int tv_change_password_code = 66;

    public static final int tv_chat = 67;

    public static final int tv_check_cancel = 68;

    public static final int tv_check_clear = 69;

    public static final int tv_check_ok = 70;

    /**
     * Bound in SettingActivity to the label that shows the cache size; that label is set to 0KB
     * after a confirmed clear.
     */
    public static final int tv_clear_cache = 71;

    public static final int tv_clear_reason = 72;

    public static final int tv_clear_start_tip = 73;

    public static final int tv_connet = 74;

    public static final int tv_contact_us = 75;

    public static final int tv_content = 76;

    public static final int tv_convention_service = 77;

    public static final int tv_copy = 78;

    /**
     * SubmitAccountActivity binds this to the text that shows either the record's remark or the
     * fixed confirmation message.
     */
    public static final int tv_describe = 79;

    public static final int tv_description = 80;

    public static final int tv_done = 81;

    public static final int tv_feedTitle = 82;

    public static final int tv_feedback = 83;

    public static final int tv_hint = 84;

    public static final int tv_language_name = 85;

    public static final int tv_logout_account = 86;

    public static final int tv_modify_code = 87;

    public static final int tv_modify_confirm = 88;

    public static final int tv_modify_password_submit = 89;

    public static final int tv_modify_phone = 90;

    public static final int tv_name = 91;

    public static final int tv_no_data = 92;

    public static final int tv_notification_setting = 93;

    public static final int tv_notify = 94;

    public static final int tv_old_password = 95;

    public static final int tv_one = 96;

    public static final int tv_open_close_tag = 97;

    public static final int tv_permission_manager = 98;

    public static final int tv_phone = 99;

    public static final int tv_platform = 100;

    public static final int tv_privacy_policy = 101;

    public static final int tv_reason_cancellation = 102;

    public static final int tv_registration = 103;

    public static final int tv_reply_connet = 104;

    public static final int tv_save = 105;

    public static final int tv_show_edition = 106;

    public static final int tv_start_write_clear = 107;

    /**
     * SubmitAccountActivity binds this to the short status label, which shows in-progress or
     * submitted.
     */
    public static final int tv_status = 108;

    public static final int tv_submit = 109;

    public static final int tv_three = 110;

    public static final int tv_time = 111;

    public static final int tv_title = 112;

    public static final int tv_to_update = 113;

    public static final int tv_top1 = 114;

    public static final int tv_top2 = 115;

    public static final int tv_top3 = 116;

    public static final int tv_two = 117;

    public static final int tv_type = 118;

    public static final int tv_user_name = 119;

    public static final int tv_version = 120;

    public static final int tv_write_next = 121;

    public static final int v_view1 = 122;

    public static final int v_view2 = 123;
  }

  /**
   * Layout constants take 124 through 153. The activities here return R.layout values, not these,
   * from getContentViewLayoutID.
   */
  public static final class layout {
    public static final int activity_about_us = 124;

    public static final int activity_account_safe = 125;

    public static final int activity_account_security = 126;

    public static final int activity_black_list = 127;

    public static final int activity_change_password = 128;

    public static final int activity_clear_account = 129;

    public static final int activity_contact_us = 130;

    public static final int activity_enlarge_photo = 131;

    public static final int activity_feedback = 132;

    public static final int activity_feedback_record = 133;

    public static final int activity_language_like = 134;

    public static final int activity_modify_password = 135;

    public static final int activity_modify_phone = 136;

    public static final int activity_modify_pwd = 137;

    public static final int activity_modify_pwd_pay = 138;

    public static final int activity_notice_setting = 139;

    public static final int activity_old_password = 140;

    public static final int activity_password_up = 141;

    public static final int activity_permission_manager = 142;

    public static final int activity_setting = 143;

    public static final int activity_submit_account = 144;

    public static final int dialog_chat_services = 145;

    public static final int frag_enlager_photo = 146;

    public static final int item_black_list = 147;

    public static final int item_chat_services = 148;

    public static final int item_clear_reason = 149;

    public static final int item_feedback_record = 150;

    public static final int item_feedback_type = 151;

    public static final int item_language_like = 152;

    public static final int list_item_permission = 153;
  }

  /**
   * String constants end the sequence at 154 and 155. An entry added after them would take 156 to
   * keep every number in the file distinct.
   */
  public static final class string {
    public static final int select = 154;

    public static final int setting_language_like = 155;
  }
}
