package com.umeng;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131231598;
        public static final int umeng_socialize_btn_bg = 2131231599;
        public static final int umeng_socialize_copy = 2131231600;
        public static final int umeng_socialize_copyurl = 2131231601;
        public static final int umeng_socialize_delete = 2131231602;
        public static final int umeng_socialize_edit_bg = 2131231603;
        public static final int umeng_socialize_menu_default = 2131231605;
        public static final int umeng_socialize_more = 2131231606;
        public static final int umeng_socialize_share_music = 2131231609;
        public static final int umeng_socialize_share_video = 2131231610;
        public static final int umeng_socialize_share_web = 2131231611;

        private drawable() {}
    }

    public static final class id {
        public static final int progress_bar_parent = 2131297526;

        public static final int socialize_image_view = 2131297786;
        public static final int socialize_text_view = 2131297787;
        public static final int webView = 2131298429;
        public static final int umeng_back = 2131298347;
        public static final int umeng_del = 2131298348;
        public static final int umeng_image_edge = 2131298349;
        public static final int umeng_share_btn = 2131298350;
        public static final int umeng_share_icon = 2131298351;
        public static final int umeng_socialize_follow = 2131298352;
        public static final int umeng_socialize_follow_check = 2131298353;
        public static final int umeng_socialize_share_bottom_area = 2131298354;
        public static final int umeng_socialize_share_edittext = 2131298355;
        public static final int umeng_socialize_share_titlebar = 2131298356;
        public static final int umeng_socialize_share_word_num = 2131298357;
        public static final int umeng_socialize_titlebar = 2131298358;
        public static final int umeng_title = 2131298359;
        public static final int umeng_web_title = 2131298360;

        public static final int root = 2131297657;

        private id() {}
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131493421;
        public static final int umeng_socialize_oauth_dialog = 2131493466;
        public static final int umeng_socialize_share = 2131493467;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131820644;
        public static final int umeng_socialize_sharetodouban = 2131821572;
        public static final int umeng_socialize_sharetolinkin = 2131821573;
        public static final int umeng_socialize_sharetorenren = 2131821574;
        public static final int umeng_socialize_sharetosina = 2131821575;
        public static final int umeng_socialize_sharetotencent = 2131821576;

        public static final int umeng_socialize_sharetotwitter = 2131821577;

        private string() {}
    }

    public static final class style {
        public static final int umeng_socialize_popup_dialog = 2131886921;

        public static final int Theme_UMDefault = 2131886620;

        private style() {}
    }
}
