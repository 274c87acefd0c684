package com.topspeed.febbox2;

public final class R {
    private R() {
    }

    public static final class color {
        public static int abc_decor_view_status_guard = 0x7f060001;
        public static int abc_decor_view_status_guard_light = 0x7f060002;

        private color() {
        }
    }

    public static final class id {
        public static int exo_overflow_hide = 0x7f0a0053;
        public static int exo_overflow_show = 0x7f0a0054;
        public static int glide_custom_view_target_tag = 0x7f0a0097;
        public static int srl_tag = 0x7f0a01f3;
        public static int viewfinderView = 0x7f0a037a;

        private id() {
        }
    }

    public static final class raw {
        public static int camera_scan_beep = 0x7f120002;

        private raw() {
        }
    }

    public static final class string {
        public static int cast_expanded_controller_loading = 0x7f14000a;
        public static int exo_item_list = 0x7f14000c;
        public static int exo_track_bitrate = 0x7f14000d;
        public static int exo_track_mono = 0x7f14000e;
        public static int exo_track_resolution = 0x7f14000f;
        public static int exo_track_role_alternate = 0x7f140010;
        public static int exo_track_role_closed_captions = 0x7f140011;
        public static int exo_track_role_commentary = 0x7f140012;
        public static int exo_track_role_supplementary = 0x7f140013;
        public static int exo_track_selection_auto = 0x7f140014;
        public static int exo_track_stereo = 0x7f140015;
        public static int exo_track_surround = 0x7f140016;
        public static int exo_track_surround_5_point_1 = 0x7f140017;
        public static int exo_track_surround_7_point_1 = 0x7f140018;
        public static int exo_track_unknown = 0x7f140019;
        public static int exo_track_unknown_name = 0x7f14001a;

        private string() {
        }
    }
}
