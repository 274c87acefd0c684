package com.soltetec.diskpanda.feature.book.impl;

public final class R {
    private R() {}

    public static final class color {
        public static int comic_placeholder_color = 2131099791;

        private color() {}
    }

    public static final class drawable {
        public static int ic_cursor_left = 2131231169;
        public static int second_main_color_8corner_shape = 2131231711;

        private drawable() {}
    }

    public static final class id {
        public static int container = 2131362151;
        public static int cursor_left = 2131362172;
        public static int cursor_right = 2131362173;
        public static int flBottom = 2131362325;
        public static int flReadView = 2131362329;
        public static int frameLayout = 2131362340;
        public static int headerView = 2131362361;
        public static int imageView = 2131362383;
        public static int iv_right = 2131362449;
        public static int iv_title_back = 2131362452;
        public static int llTop = 2131362515;
        public static int ll_back = 2131362516;
        public static int ll_right = 2131362519;
        public static int pbBattery = 2131362741;
        public static int recyclerView = 2131362867;
        public static int relative_layout = 2131362871;
        public static int rlController = 2131362897;
        public static int smartRefreshLayout = 2131362970;
        public static int swipeRefreshLayout = 2131363052;
        public static int tabLayout = 2131363059;
        public static int textView = 2131363086;
        public static int text_menu_position = 2131363092;
        public static int toolbar = 2131363124;
        public static int tvChapter = 2131363171;
        public static int tvContent = 2131363174;
        public static int tvCopy = 2131363176;
        public static int tvCurrChapter = 2131363177;
        public static int tvDownload = 2131363182;
        public static int tvName = 2131363189;
        public static int tvPercent = 2131363192;
        public static int tvTime = 2131363202;
        public static int tv_right = 2131363227;
        public static int tv_title = 2131363233;
        public static int viewPager = 2131363254;

        private id() {}
    }

    public static final class layout {
        public static int activity_book_dirs = 2131558446;
        public static int adapter_book_dir_item = 2131558453;
        public static int adapter_book_remark = 2131558454;
        public static int adapter_scroll_read = 2131558461;
        public static int adapter_scroll_read_ad = 2131558462;
        public static int adapter_scroll_read_chapter_title = 2131558463;
        public static int adapter_scroll_read_image = 2131558464;
        public static int common_title_bar_layout = 2131558763;
        public static int read_session_host = 2131559351;
        public static int read_session_recycler_layout = 2131559352;
        public static int scroll_read_layout = 2131559832;
        public static int text_select_popup_view = 2131559854;

        private layout() {}
    }
    public static final class string {
        public static int read_color_argb_hint = 2132017241;
    }

}
