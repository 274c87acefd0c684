package com.soltetec.diskpanda.feature.account.impl;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int card_coin_bg = 2131230895;
        public static int card_premium_bg = 2131230896;
        public static int card_space_bg = 2131230897;
        public static int card_speed_bg = 2131230898;
        public static int card_user_info_bg = 2131230899;
        public static int share_space_hint = 2131231729;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_100_speed_limit = 2131755030;
        public static int ic_add_family_member = 2131755062;
        public static int ic_auto_renew = 2131755168;
        public static int ic_blue_back = 2131755186;
        public static int ic_blue_more = 2131755197;
        public static int ic_calendar = 2131755218;
        public static int ic_camera_permission = 2131755219;
        public static int ic_card_right_arrow = 2131755227;
        public static int ic_change_version = 2131755238;
        public static int ic_coin = 2131755273;
        public static int ic_collaborate_file = 2131755276;
        public static int ic_copy = 2131755293;
        public static int ic_default_avatar = 2131755300;
        public static int ic_delete_hint = 2131755303;
        public static int ic_down_arrow = 2131755313;
        public static int ic_edit = 2131755325;
        public static int ic_family_plan = 2131755340;
        public static int ic_google_login = 2131755420;
        public static int ic_hide_file = 2131755433;
        public static int ic_history_delete = 2131755437;
        public static int ic_invisible = 2131755460;
        public static int ic_no_limit_speed = 2131755557;
        public static int ic_notification_article = 2131755566;
        public static int ic_package_family = 2131755573;
        public static int ic_package_free = 2131755574;
        public static int ic_package_select = 2131755575;
        public static int ic_package_vip = 2131755576;
        public static int ic_premium_no_ad = 2131755608;
        public static int ic_premium_space = 2131755609;
        public static int ic_premium_speed = 2131755610;
        public static int ic_show_file = 2131755690;
        public static int ic_show_file_temp = 2131755691;
        public static int ic_space_file = 2131755718;
        public static int ic_storage_permission = 2131755729;
        public static int ic_sub_history = 2131755730;
        public static int ic_switch_account = 2131755739;
        public static int ic_transactions_family = 2131755814;
        public static int ic_transactions_febcoin = 2131755815;
        public static int ic_transactions_vip = 2131755816;
        public static int ic_visible = 2131755842;

        private mipmap() {
        }
    }
}
