package com.ixvera.healthymall.wallet;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int shape_cbc_border_4radius_fff = 2131231440;
        public static final int shape_f8faff_box_0073d8_999 = 2131231465;
        public static final int shape_white_12 = 2131231512;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_data_withdraw = 2131623962;
        public static final int ic_date_icon = 2131623963;
        public static final int ic_pay_type_alipay = 2131623978;
        public static final int ic_pay_type_wechat = 2131623980;
        public static final int ic_recharg_item_bg = 2131623984;
        public static final int ic_wxpay = 2131623991;
        public static final int icon_my_wallet_des = 2131624012;
        public static final int ic_add_img = 2131623951;
        public static final int ic_alipay = 2131623953;
        public static final int ic_bank = 2131623956;
        public static final int ic_close_gd = 2131623961;
        public static final int ic_last_month = 2131623968;
        public static final int ic_last_year = 2131623969;
        public static final int ic_later_month = 2131623970;
        public static final int ic_later_year = 2131623971;
        public static final int ic_my_wallet_top = 2131623975;
        public static final int ic_pay_result = 2131623977;
        public static final int ic_pay_type_wallet = 2131623979;
        public static final int ic_reat_doubt = 2131623983;
        public static final int ic_recharg_item_top = 2131623985;
        public static final int ic_submit_review_success = 2131623989;
        public static final int ic_withdraw_left = 2131623990;
        public static final int icon_help = 2131624008;

        private mipmap() {
        }
    }

    public static final class layout {
        public static final int activity_binbing_bank_pay = 2131492917;
        public static final int activity_binding_acc = 2131492919;
        public static final int activity_binding_ali_pay = 2131492920;
        public static final int activity_binding_wx_pay = 2131492921;
        public static final int activity_my_wallet = 2131492960;
        public static final int activity_pay_result = 2131492973;
        public static final int activity_pay_type = 2131492974;
        public static final int activity_recharge = 2131492986;
        public static final int activity_submit_review = 2131492999;
        public static final int activity_waithdraw_detail = 2131493006;
        public static final int activity_wallet_detail = 2131493007;
        public static final int activity_withdraw = 2131493010;
        public static final int dialog_calendar_screen = 2131493079;
        public static final int dialog_withdrawal_hint = 2131493114;
        public static final int dialog_withdrawal_rules = 2131493115;
        public static final int item_my_wallet_des = 2131493200;
        public static final int item_recharge = 2131493221;
        public static final int item_waithdraw_detail = 2131493243;
        public static final int item_wallet_detail = 2131493245;
        public static final int layout_information_view_no_data = 2131493261;
        public static final int layout_password_dialog_layout = 2131493266;

        private layout() {
        }
    }

    public static final class id {
        public static final int calendarView = 2131296469;
        public static final int cl_item = 2131296561;
        public static final int edt_code = 2131296708;
        public static final int edt_money = 2131296715;
        public static final int et_bank_card = 2131296729;
        public static final int et_bank_name = 2131296730;
        public static final int et_name = 2131296759;
        public static final int et_opening_bank = 2131296764;
        public static final int et_text = 2131296780;
        public static final int iv_addImg = 2131297026;
        public static final int iv_close = 2131297042;
        public static final int iv_last_month = 2131297066;
        public static final int iv_last_year = 2131297067;
        public static final int iv_later_month = 2131297068;
        public static final int iv_later_year = 2131297069;
        public static final int iv_walletCheck = 2131297111;
        public static final int ll_assess = 2131297149;
        public static final int ll_lesson = 2131297188;
        public static final int ll_synopsis = 2131297212;
        public static final int ll_view = 2131297218;
        public static final int ll_wallet = 2131297220;
        public static final int ll_withdraw_rule = 2131297222;
        public static final int llyt_birthday = 2131297225;
        public static final int llyt_no_data = 2131297226;
        public static final int llyt_title = 2131297227;
        public static final int rb_ali = 2131297538;
        public static final int rb_bank = 2131297544;
        public static final int rb_wechat = 2131297571;
        public static final int rb_wx_chat = 2131297573;
        public static final int recycer_view_des = 2131297586;
        public static final int rg_pay = 2131297621;
        public static final int rlv_list = 2131297654;
        public static final int rlyt_code = 2131297656;
        public static final int root = 2131297657;
        public static final int title = 2131297908;
        public static final int tv_ali = 2131297973;
        public static final int tv_aliPay = 2131297974;
        public static final int tv_all = 2131297975;
        public static final int tv_assess = 2131297977;
        public static final int tv_availableBalance = 2131297978;
        public static final int tv_availableBalance_hint = 2131297979;
        public static final int tv_bank = 2131297980;
        public static final int tv_birthday = 2131297984;
        public static final int tv_cancel = 2131297994;
        public static final int tv_code = 2131298030;
        public static final int tv_confirm = 2131298041;
        public static final int tv_connet = 2131298042;
        public static final int tv_des = 2131298058;
        public static final int tv_des_hint = 2131298061;
        public static final int tv_fee = 2131298079;
        public static final int tv_goHome = 2131298096;
        public static final int tv_lesson = 2131298134;
        public static final int tv_money = 2131298162;
        public static final int tv_name = 2131298171;
        public static final int tv_num = 2131298185;
        public static final int tv_password = 2131298207;
        public static final int tv_pay = 2131298209;
        public static final int tv_payTime = 2131298210;
        public static final int tv_payType = 2131298211;
        public static final int tv_phone = 2131298217;
        public static final int tv_price = 2131298223;
        public static final int tv_recharge = 2131298240;
        public static final int tv_seeOrder = 2131298261;
        public static final int tv_status = 2131298281;
        public static final int tv_symbol = 2131298285;
        public static final int tv_synopsis = 2131298286;
        public static final int tv_time = 2131298296;
        public static final int tv_title = 2131298298;
        public static final int tv_type = 2131298313;
        public static final int tv_wallet = 2131298329;
        public static final int tv_weChat = 2131298332;
        public static final int tv_withdraw = 2131298334;
        public static final int tv_wx = 2131298336;
        public static final int v_assess_view = 2131298372;
        public static final int v_lesson_view = 2131298375;
        public static final int v_select = 2131298376;
        public static final int v_synopsis_view = 2131298377;
        public static final int vp_content = 2131298425;

        private id() {
        }
    }

    public static final class string {
        public static final int select = 2131821381;

        private string() {
        }
    }
}
