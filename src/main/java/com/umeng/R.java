package com.umeng;

public final class R {

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131231593;
        public static final int umeng_socialize_btn_bg = 2131231594;
        public static final int umeng_socialize_copy = 2131231595;
        public static final int umeng_socialize_copyurl = 2131231596;
        public static final int umeng_socialize_delete = 2131231597;
        public static final int umeng_socialize_edit_bg = 2131231598;
        public static final int umeng_socialize_menu_default = 2131231600;
        public static final int umeng_socialize_more = 2131231601;
        public static final int umeng_socialize_share_music = 2131231604;
        public static final int umeng_socialize_share_video = 2131231605;
        public static final int umeng_socialize_share_web = 2131231606;

        private drawable() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 2131297133;
        public static final int root = 2131297194;
        public static final int socialize_image_view = 2131297651;
        public static final int socialize_text_view = 2131297652;
        public static final int umeng_back = 2131298025;
        public static final int umeng_del = 2131298026;
        public static final int umeng_image_edge = 2131298027;
        public static final int umeng_share_btn = 2131298028;
        public static final int umeng_share_icon = 2131298029;
        public static final int umeng_socialize_follow = 2131298030;
        public static final int umeng_socialize_follow_check = 2131298031;
        public static final int umeng_socialize_share_bottom_area = 2131298032;
        public static final int umeng_socialize_share_edittext = 2131298033;
        public static final int umeng_socialize_share_titlebar = 2131298034;
        public static final int umeng_socialize_share_word_num = 2131298035;
        public static final int umeng_socialize_titlebar = 2131298036;
        public static final int umeng_title = 2131298037;
        public static final int umeng_web_title = 2131298038;
        public static final int webView = 2131298102;

        private id() {
        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131493328;
        public static final int umeng_socialize_oauth_dialog = 2131493346;
        public static final int umeng_socialize_share = 2131493347;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820657;
        public static final int umeng_socialize_sharetodouban = 2131822461;
        public static final int umeng_socialize_sharetolinkin = 2131822462;
        public static final int umeng_socialize_sharetorenren = 2131822463;
        public static final int umeng_socialize_sharetosina = 2131822464;
        public static final int umeng_socialize_sharetotencent = 2131822465;
        public static final int umeng_socialize_sharetotwitter = 2131822466;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131886630;
        public static final int umeng_socialize_popup_dialog = 2131886937;

        private style() {
        }
    }

    private R() {
    }
}
