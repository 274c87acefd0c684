package com.android.read;

public final class R {
    private R() {
    }

    public static final class color {
        public static int bg_232e40 = 2131099691;
        public static int bg_282b35 = 2131099692;
        public static int bg_302c28 = 2131099693;
        public static int bg_919191 = 2131099694;
        public static int bg_b1d2b5 = 2131099695;
        public static int bg_b9c2a2 = 2131099696;
        public static int bg_bfbdbf = 2131099697;
        public static int bg_f8f1e3 = 2131099698;
        public static int bg_ffffff = 2131099699;
        public static int black = 2131099700;
        public static int chapter_content_day = 2131099741;
        public static int chapter_content_night = 2131099742;
        public static int chapter_title_day = 2131099743;
        public static int chapter_title_day2 = 2131099744;
        public static int chapter_title_night = 2131099745;
        public static int color_bg_gray = 2131099774;
        public static int color_border = 2131099775;
        public static int color_button = 2131099776;
        public static int color_button_disabled = 2131099778;
        public static int color_button_pressed = 2131099779;
        public static int color_button_text = 2131099780;
        public static int color_line = 2131099781;
        public static int color_main = 2131099782;
        public static int color_main_dark = 2131099785;
        public static int color_text = 2131099786;
        public static int color_text_hint = 2131099787;
        public static int color_text_link = 2131099788;
        public static int color_title = 2131099789;
        public static int color_title_pressed = 2131099790;
        public static int gray_666 = 2131099904;
        public static int gray_aaa = 2131099905;
        public static int gray_ccc = 2131099906;
        public static int gray_eee = 2131099907;
        public static int gray_ef = 2131099908;
        public static int gray_light = 2131099909;
        public static int purple_200 = 2131100675;
        public static int purple_500 = 2131100676;
        public static int purple_700 = 2131100677;
        public static int read_bar_bg = 2131100679;
        public static int read_theme0 = 2131100680;
        public static int read_theme1 = 2131100681;
        public static int read_theme2 = 2131100682;
        public static int read_theme3 = 2131100683;
        public static int read_theme4 = 2131100684;
        public static int read_theme5 = 2131100685;
        public static int read_theme6 = 2131100686;
        public static int read_theme7 = 2131100687;
        public static int read_theme8 = 2131100688;
        public static int read_theme9 = 2131100689;
        public static int selector_text_flip = 2131100707;
        public static int selector_text_white = 2131100708;
        public static int teal_200 = 2131100723;
        public static int teal_700 = 2131100724;
        public static int transparent = 2131100731;
        public static int white = 2131100765;
        public static int white_alpha = 2131100776;
        public static int white_gray_selector = 2131100777;

        private color() {
        }
    }

    public static final class drawable {
        public static int battery_bg9 = 2131230849;
        public static int bg_border_btn_tts = 2131230851;
        public static int bg_border_btn_tts_normal = 2131230852;
        public static int bg_border_btn_tts_pressed = 2131230853;
        public static int bg_border_round = 2131230854;
        public static int bg_border_tts = 2131230855;
        public static int bg_border_tts_pressed = 2131230856;
        public static int bg_circle_btn_white = 2131230857;
        public static int bg_circle_btn_white_normal = 2131230858;
        public static int bg_circle_btn_white_pressed = 2131230859;
        public static int bg_null = 2131230865;
        public static int bg_read_action = 2131230867;
        public static int bg_round_btn = 2131230868;
        public static int bg_round_btn_disabled = 2131230869;
        public static int bg_round_btn_normal = 2131230870;
        public static int bg_round_btn_pressed = 2131230871;
        public static int ic_circle = 2131231164;
        public static int ic_circle_normal = 2131231165;
        public static int ic_circle_selected = 2131231166;
        public static int ic_help_menu = 2131231209;
        public static int ic_help_next = 2131231210;
        public static int ic_help_prev = 2131231211;
        public static int ic_launcher_background = 2131231214;
        public static int ic_launcher_foreground = 2131231215;
        public static int ic_more = 2131231226;
        public static int ic_space3 = 2131231375;
        public static int ic_space4 = 2131231376;
        public static int ic_space5 = 2131231377;
        public static int ic_space6 = 2131231378;
        public static int read_seek_bar = 2131231699;
        public static int read_seek_bar_thumb = 2131231700;
        public static int read_theme10 = 2131231701;
        public static int read_theme11 = 2131231702;
        public static int read_theme12 = 2131231703;
        public static int read_theme13 = 2131231704;
        public static int read_theme14 = 2131231705;
        public static int read_theme15 = 2131231706;
        public static int read_theme16 = 2131231707;
        public static int seekbar_battery_bg = 2131231712;
        public static int seekbar_battery_night_bg = 2131231713;
        public static int selector_checkbox = 2131231715;
        public static int selector_radio = 2131231716;
        public static int selector_setting_btn3 = 2131231717;
        public static int selector_text_flip = 2131231718;
        public static int selector_titlebar_back = 2131231719;
        public static int shape_setting_btn3 = 2131231725;
        public static int shape_setting_btn3_pressed = 2131231726;
        public static int shape_setting_btn3_selected = 2131231727;
        public static int triangle_up = 2131231741;

        private drawable() {
        }
    }

    public static final class id {
        public static int activity_read_setting = 2131361879;
        public static int activity_read_tts = 2131361880;
        public static int cgSpeed = 2131362007;
        public static int chip05 = 2131362107;
        public static int chip075 = 2131362108;
        public static int chip125 = 2131362109;
        public static int chip15 = 2131362110;
        public static int chip20 = 2131362111;
        public static int chipDefault = 2131362112;
        public static int indent_btn_add = 2131362391;
        public static int indent_btn_sub = 2131362392;
        public static int indent_value = 2131362393;
        public static int item_image = 2131362402;
        public static int layout_read_titlebar = 2131362467;
        public static int layout_read_toolbar = 2131362468;
        public static int ll_book_link = 2131362517;
        public static int position_id = 2131362763;
        public static int progreebar_battery = 2131362775;
        public static int rbDefaultChinese = 2131362804;
        public static int rbSTT = 2131362805;
        public static int rbTTS = 2131362806;
        public static int readSpeed05 = 2131362807;
        public static int readSpeed075 = 2131362808;
        public static int readSpeed1 = 2131362809;
        public static int readSpeed125 = 2131362810;
        public static int readSpeed15 = 2131362811;
        public static int readSpeed2 = 2131362812;
        public static int read_action_arrow = 2131362813;
        public static int read_action_detail = 2131362814;
        public static int read_action_mark = 2131362815;
        public static int read_bg_container = 2131362816;
        public static int read_bright_check = 2131362817;
        public static int read_bright_down = 2131362818;
        public static int read_bright_seek = 2131362819;
        public static int read_bright_up = 2131362820;
        public static int read_click_flip = 2131362821;
        public static int read_column_1 = 2131362822;
        public static int read_column_2 = 2131362823;
        public static int read_column_3 = 2131362824;
        public static int read_column_4 = 2131362825;
        public static int read_column_radio_group = 2131362826;
        public static int read_flip_none = 2131362827;
        public static int read_flip_overflow = 2131362828;
        public static int read_flip_radio_group = 2131362829;
        public static int read_flip_scroll = 2131362830;
        public static int read_flip_simulate = 2131362831;
        public static int read_font_btn = 2131362832;
        public static int read_font_down = 2131362833;
        public static int read_font_size = 2131362834;
        public static int read_font_up = 2131362835;
        public static int read_keep_screen = 2131362836;
        public static int read_lock_orient = 2131362837;
        public static int read_play_bar = 2131362838;
        public static int read_play_speed = 2131362839;
        public static int read_play_speed_down = 2131362840;
        public static int read_play_speed_up = 2131362841;
        public static int read_play_stop = 2131362842;
        public static int read_play_view1 = 2131362843;
        public static int read_space3 = 2131362844;
        public static int read_space4 = 2131362845;
        public static int read_space5 = 2131362846;
        public static int read_space6 = 2131362847;
        public static int read_space_btn = 2131362848;
        public static int read_tts_ali = 2131362849;
        public static int read_tts_baidu = 2131362850;
        public static int read_tts_exit = 2131362851;
        public static int read_tts_fast = 2131362852;
        public static int read_tts_local = 2131362853;
        public static int read_tts_pause = 2131362854;
        public static int read_tts_slow = 2131362855;
        public static int read_tts_speed = 2131362856;
        public static int read_tts_speed_bar = 2131362857;
        public static int read_tts_time = 2131362858;
        public static int read_tts_time_bar = 2131362859;
        public static int read_tts_time_value = 2131362860;
        public static int read_tts_type = 2131362861;
        public static int read_tts_voicer = 2131362862;
        public static int read_tts_voicer_name = 2131362863;
        public static int read_volume_flip = 2131362864;
        public static int rgSpeed = 2131362890;
        public static int rgTSChinese = 2131362891;
        public static int rlToolBar = 2131362899;
        public static int space_horizon_btn_add = 2131362981;
        public static int space_horizon_btn_sub = 2131362982;
        public static int space_horizon_value = 2131362983;
        public static int space_line_btn_add = 2131362984;
        public static int space_line_btn_sub = 2131362985;
        public static int space_line_value = 2131362986;
        public static int space_para_btn_add = 2131362987;
        public static int space_para_btn_sub = 2131362988;
        public static int space_para_value = 2131362989;
        public static int space_vertical_btn_add = 2131362990;
        public static int space_vertical_btn_sub = 2131362991;
        public static int space_vertical_value = 2131362992;
        public static int titlebar_action = 2131363116;
        public static int titlebar_back = 2131363117;
        public static int titlebar_listen = 2131363118;
        public static int titlebar_play = 2131363119;
        public static int toolbar_download = 2131363126;
        public static int toolbar_font = 2131363127;
        public static int toolbar_index = 2131363128;
        public static int toolbar_next_chapter = 2131363129;
        public static int toolbar_prev_chapter = 2131363130;
        public static int toolbar_seek_chapter = 2131363131;
        public static int toolbar_setting = 2131363132;
        public static int toolbar_source = 2131363133;
        public static int tvCustomColor = 2131363178;
        public static int tvExit = 2131363184;
        public static int tvPause = 2131363191;
        public static int tvTimer = 2131363203;
        public static int tvVoice = 2131363207;
        public static int tv_link = 2131363218;

        private id() {
        }
    }

    public static final class layout {
        public static int layout_battery_progress = 2131559117;
        public static int layout_bg_item = 2131559118;
        public static int layout_read_action = 2131559120;
        public static int layout_read_flip = 2131559121;
        public static int layout_read_font = 2131559122;
        public static int layout_read_play = 2131559123;
        public static int layout_read_space = 2131559124;
        public static int layout_read_title = 2131559125;
        public static int layout_read_tool = 2131559126;
        public static int layout_read_tts = 2131559127;
        public static int read_tts_layout = 2131559353;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int arrow_down_small = 2131755008;
        public static int ic_auto_play = 2131755167;
        public static int ic_back = 2131755170;
        public static int ic_book_detail = 2131755207;
        public static int ic_bright_down = 2131755215;
        public static int ic_bright_up = 2131755216;
        public static int ic_checkbox = 2131755241;
        public static int ic_checkbox_checked = 2131755242;
        public static int ic_download = 2131755314;
        public static int ic_headphone = 2131755430;
        public static int ic_index2 = 2131755456;
        public static int ic_launcher = 2131755468;
        public static int ic_launcher_round = 2131755469;
        public static int ic_mark_add = 2131755491;
        public static int ic_mark_del = 2131755492;
        public static int ic_radio = 2131755616;
        public static int ic_radio_checked = 2131755617;
        public static int ic_read_comment = 2131755620;
        public static int ic_read_day = 2131755621;
        public static int ic_read_font = 2131755622;
        public static int ic_read_night = 2131755623;
        public static int ic_right_arrow = 2131755656;
        public static int ic_setting2 = 2131755672;
        public static int ic_space3_normal = 2131755710;
        public static int ic_space3_selected = 2131755711;
        public static int ic_space4_normal = 2131755712;
        public static int ic_space4_selected = 2131755713;
        public static int ic_space5_normal = 2131755714;
        public static int ic_space5_selected = 2131755715;
        public static int ic_space6_normal = 2131755716;
        public static int ic_space6_selected = 2131755717;
        public static int ic_theme10 = 2131755785;
        public static int ic_theme11 = 2131755786;
        public static int ic_theme12 = 2131755787;
        public static int ic_theme13 = 2131755788;
        public static int ic_theme14 = 2131755789;
        public static int ic_theme15 = 2131755790;
        public static int ic_theme16 = 2131755791;

        private mipmap() {
        }
    }

    public static final class string {
        public static int add_bookmark = 2132017212;
        public static int app_name = 2132017286;
        public static int chinese = 2132017436;
        public static int choose_voice = 2132017445;
        public static int custom = 2132017567;
        public static int defaults = 2132017581;
        public static int delete_bookmark = 2132017589;
        public static int direction_lock = 2132017610;
        public static int font = 2132017837;
        public static int indentation = 2132017906;
        public static int left_and_right = 2132017930;
        public static int line = 2132017934;
        public static int long_press = 2132017957;
        public static int next_chapter = 2132018301;
        public static int notification_channel_description = 2132018340;
        public static int now_playing = 2132018343;
        public static int now_reading = 2132018345;
        public static int page_mode = 2132018380;
        public static int page_mode_none = 2132018381;
        public static int page_mode_overlay = 2132018382;
        public static int page_mode_simulation = 2132018383;
        public static int page_mode_slide = 2132018384;
        public static int page_turning_speed = 2132018385;
        public static int paragraph = 2132018386;
        public static int pause = 2132018394;
        public static int prevent_sleep = 2132018484;
        public static int previous_chapter = 2132018488;
        public static int rate = 2132018581;
        public static int read_column = 2132018583;
        public static int simplified = 2132018768;
        public static int slow_down = 2132018771;
        public static int speed_up = 2132018811;
        public static int start = 2132018834;
        public static int stop = 2132018846;
        public static int stop_reading = 2132018848;
        public static int tap_for_fullscreen = 2132018871;
        public static int time_end_stop_tts = 2132018931;
        public static int timing = 2132018935;
        public static int timing_setting = 2132018936;
        public static int top_and_bottom = 2132018947;
        public static int traditional = 2132018952;
        public static int voice = 2132019028;
        public static int volume_keys_turn_pages = 2132019029;

        private string() {
        }
    }

    public static final class style {
        public static int BaseButton = 2132082981;
        public static int BaseCheckBox = 2132082982;
        public static int BaseRadio = 2132082984;
        public static int BaseText = 2132082986;
        public static int Theme_DiskPanda = 2132083406;

        private style() {
        }
    }
}
