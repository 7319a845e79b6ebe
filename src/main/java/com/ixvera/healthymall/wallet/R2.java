/*
 * Gives each wallet resource name a small integer, grouped by kind under the same names as R, as
 * compile-time constants that can be used inside annotations. RechargeActivity's @BindView and
 * @OnClick arguments use these numbers: 7 is edt_money and 65 is tv_recharge.
 * RechargeActivity_ViewBinding looks the same views up again by their R ids when the activity is
 * bound. The two classes are tied only by name, so a renamed or reordered resource has to change
 * in both for an annotation and its runtime lookup to mean the same view.
 */
package com.ixvera.healthymall.wallet;

/**
 * Unlike R it has no private constructor, and it holds four groups: string, layout, id and
 * drawable. The numbers do not repeat across groups, so each value from 1 to 103 names exactly one
 * resource.
 */
public final class R2 {
    /**
     * The one string takes the last number, 103, after the layout block ends at 102.
     */
    public static final class string {
        public static final int select = 103;
    }

    /**
     * Layouts are numbered 82 to 102 in alphabetical order of name, continuing straight on from
     * the id block.
     */
    public static final class layout {
        public static final int activity_binbing_bank_pay = 82;
        public static final int activity_binding_acc = 83;
        public static final int activity_binding_ali_pay = 84;
        public static final int activity_binding_wx_pay = 85;
        public static final int activity_my_wallet = 86;
        public static final int activity_pay_result = 87;
        public static final int activity_pay_type = 88;
        public static final int activity_recharge = 89;
        public static final int activity_submit_review = 90;
        public static final int activity_waithdraw_detail = 91;
        public static final int activity_wallet_detail = 92;
        public static final int activity_withdraw = 93;
        public static final int dialog_calendar_screen = 94;
        public static final int dialog_withdrawal_hint = 95;
        public static final int dialog_withdrawal_rules = 96;
        public static final int item_my_wallet_des = 97;
        public static final int item_recharge = 98;
        public static final int item_waithdraw_detail = 99;
        public static final int item_wallet_detail = 100;
        public static final int layout_information_view_no_data = 101;
        public static final int layout_password_dialog_layout = 102;
    }

    /**
     * Ids run from 4 to 81 in alphabetical order of name, so inserting a name shifts every later
     * number by one. RechargeActivity's annotations use 7 (edt_money), 29 (rb_ali), 32
     * (rb_wx_chat), 34 (rg_pay), 35 (rlv_list) and 65 (tv_recharge).
     */
    public static final class id {
        public static final int calendarView = 4;
        public static final int cl_item = 5;
        public static final int edt_code = 6;
        public static final int edt_money = 7;
        public static final int et_bank_card = 8;
        public static final int et_bank_name = 9;
        public static final int et_name = 10;
        public static final int et_opening_bank = 11;
        public static final int et_text = 12;
        public static final int iv_addImg = 13;
        public static final int iv_close = 14;
        public static final int iv_last_month = 15;
        public static final int iv_last_year = 16;
        public static final int iv_later_month = 17;
        public static final int iv_later_year = 18;
        public static final int iv_walletCheck = 19;
        public static final int ll_assess = 20;
        public static final int ll_lesson = 21;
        public static final int ll_synopsis = 22;
        public static final int ll_view = 23;
        public static final int ll_wallet = 24;
        public static final int ll_withdraw_rule = 25;
        public static final int llyt_birthday = 26;
        public static final int llyt_no_data = 27;
        public static final int llyt_title = 28;
        public static final int rb_ali = 29;
        public static final int rb_bank = 30;
        public static final int rb_wechat = 31;
        public static final int rb_wx_chat = 32;
        public static final int recycer_view_des = 33;
        public static final int rg_pay = 34;
        public static final int rlv_list = 35;
        public static final int rlyt_code = 36;
        public static final int root = 37;
        public static final int title = 38;
        public static final int tv_ali = 39;
        public static final int tv_aliPay = 40;
        public static final int tv_all = 41;
        public static final int tv_assess = 42;
        public static final int tv_availableBalance = 43;
        public static final int tv_availableBalance_hint = 44;
        public static final int tv_bank = 45;
        public static final int tv_birthday = 46;
        public static final int tv_cancel = 47;
        public static final int tv_code = 48;
        public static final int tv_confirm = 49;
        public static final int tv_connet = 50;
        public static final int tv_des = 51;
        public static final int tv_des_hint = 52;
        public static final int tv_fee = 53;
        public static final int tv_goHome = 54;
        public static final int tv_lesson = 55;
        public static final int tv_money = 56;
        public static final int tv_name = 57;
        public static final int tv_num = 58;
        public static final int tv_password = 59;
        public static final int tv_pay = 60;
        public static final int tv_payTime = 61;
        public static final int tv_payType = 62;
        public static final int tv_phone = 63;
        public static final int tv_price = 64;
        public static final int tv_recharge = 65;
        public static final int tv_seeOrder = 66;
        public static final int tv_status = 67;
        public static final int tv_symbol = 68;
        public static final int tv_synopsis = 69;
        public static final int tv_time = 70;
        public static final int tv_title = 71;
        public static final int tv_type = 72;
        public static final int tv_wallet = 73;
        public static final int tv_weChat = 74;
        public static final int tv_withdraw = 75;
        public static final int tv_wx = 76;
        public static final int v_assess_view = 77;
        public static final int v_lesson_view = 78;
        public static final int v_select = 79;
        public static final int v_synopsis_view = 80;
        public static final int vp_content = 81;
    }

    /**
     * Drawables take 1 to 3, the start of the shared numbering, even though they are declared
     * last; the ids pick up at 4.
     */
    public static final class drawable {
        public static final int shape_cbc_border_4radius_fff = 1;
        public static final int shape_f8faff_box_0073d8_999 = 2;
        public static final int shape_white_12 = 3;
    }
}
