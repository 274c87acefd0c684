package com.bradetro.videoplayer;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int anim_alpha_in = 2130837518;
        public static int anim_alpha_out = 2130837519;
        public static int anim_center_view = 2130837520;
        public static int dialog_right_in = 2130837540;
        public static int dialog_right_out = 2130837541;

        private anim() {
        }
    }

    public static final class attr {
        public static int wheelview_dividerColor = 2130773829;
        public static int wheelview_dividerWidth = 2130773830;
        public static int wheelview_gravity = 2130773831;
        public static int wheelview_lineSpacingMultiplier = 2130773832;
        public static int wheelview_textColorCenter = 2130773833;
        public static int wheelview_textColorOut = 2130773834;
        public static int wheelview_textSize = 2130773835;

        private attr() {
        }
    }

    public static final class color {
        public static int main_blue = 2131100368;
        public static int normal_bg = 2131100610;
        public static int selected_bg = 2131100706;
        public static int transparent = 2131100731;

        private color() {
        }
    }

    public static final class drawable {
        public static int back_circle_bg_shape = 2131230848;
        public static int battery_level_selector = 2131230850;
        public static int bg_selector = 2131230872;
        public static int black_corner_shape = 2131230875;
        public static int black_gradient_shape = 2131230876;
        public static int blue_16corner_shape = 2131230877;
        public static int blue_27corner_shape = 2131230878;
        public static int blue_8corner_shape = 2131230879;
        public static int blue_border_8corner_shape = 2131230881;
        public static int dialog_bg_shape = 2131230999;
        public static int dialog_common_bg_shape = 2131231000;
        public static int divider_shape = 2131231001;
        public static int full_screen_button_selector = 2131231091;
        public static int ic_action_arrow_back = 2131231124;
        public static int ic_action_battery = 2131231125;
        public static int ic_action_battery_10 = 2131231126;
        public static int ic_action_battery_20 = 2131231127;
        public static int ic_action_battery_30 = 2131231128;
        public static int ic_action_battery_40 = 2131231129;
        public static int ic_action_battery_50 = 2131231130;
        public static int ic_action_battery_60 = 2131231131;
        public static int ic_action_battery_70 = 2131231132;
        public static int ic_action_battery_80 = 2131231133;
        public static int ic_action_battery_90 = 2131231134;
        public static int ic_action_brightness = 2131231135;
        public static int ic_action_fast_forward = 2131231136;
        public static int ic_action_fast_rewind = 2131231137;
        public static int ic_action_fullscreen = 2131231138;
        public static int ic_action_fullscreen_exit = 2131231139;
        public static int ic_action_lock_open = 2131231140;
        public static int ic_action_lock_outline = 2131231141;
        public static int ic_action_pause = 2131231142;
        public static int ic_action_play_arrow = 2131231143;
        public static int ic_action_volume_off = 2131231144;
        public static int ic_action_volume_up = 2131231145;
        public static int ic_add = 2131231146;
        public static int ic_audio_delay = 2131231150;
        public static int ic_cast_dlna = 2131231159;
        public static int ic_cc = 2131231160;
        public static int ic_cc_close = 2131231161;
        public static int ic_cc_more = 2131231162;
        public static int ic_episode_list = 2131231174;
        public static int ic_last_said = 2131231213;
        public static int ic_minimize = 2131231225;
        public static int ic_select = 2131231374;
        public static int ic_subtitle_position = 2131231379;
        public static int ic_subtract = 2131231380;
        public static int ic_tortoise = 2131231381;
        public static int ic_track = 2131231382;
        public static int ic_translate_normal = 2131231384;
        public static int ic_translate_selected = 2131231385;
        public static int ic_view_subtitle = 2131231387;
        public static int input_dialog_shape = 2131231397;
        public static int layer_progress_bar = 2131231400;
        public static int light_dark_corner_shape = 2131231401;
        public static int lock_button_selector = 2131231403;
        public static int play_button_selector = 2131231591;
        public static int player_controller_bg_shape = 2131231592;
        public static int radio_text_color_selector = 2131231698;
        public static int select_color_border_shape = 2131231714;
        public static int setting_radio_button_bg = 2131231720;
        public static int shape_status_view_btn = 2131231728;
        public static int simple_player_progress_bar = 2131231730;
        public static int subtitle_position_line_shape = 2131231732;
        public static int subtitle_selected_bg = 2131231733;
        public static int subtitle_translate_selector = 2131231734;
        public static int top_controller_bg = 2131231740;
        public static int video_seek_thumb_selector = 2131231786;
        public static int web_site_icon_shape = 2131231792;
        public static int white_light_dark_selector = 2131231794;

        private drawable() {
        }
    }

    public static final class id {
        public static int audioDelayViewStub = 2131361920;
        public static int avatarView = 2131361927;
        public static int back = 2131361928;
        public static int bottom_container = 2131361953;
        public static int btnCancel = 2131361805;
        public static int btnOk = 2131361808;
        public static int center = 2131361999;
        public static int clSubtitleSize = 2131362118;
        public static int completeStub = 2131362141;
        public static int complete_container = 2131362142;
        public static int constraintLayout = 2131362149;
        public static int controller = 2131362159;
        public static int curr_time = 2131362169;
        public static int errorViewStub = 2131362241;
        public static int etContent = 2131361865;
        public static int etName = 2131362246;
        public static int etUrl = 2131362247;
        public static int flBottom = 2131362325;
        public static int flCast = 2131362326;
        public static int flContainer = 2131362327;
        public static int flError = 2131362328;
        public static int flGoDir = 2131361899;
        public static int flGoogle = 2131361900;
        public static int flOpenSubtitle = 2131361921;
        public static int flSubscene = 2131361934;
        public static int flSubtitle = 2131362330;
        public static int flUploadWifi = 2131361940;
        public static int fullscreen = 2131362345;
        public static int icAudioPlay = 2131362373;
        public static int ivAudioCode = 2131362404;
        public static int ivAudioDelayAdd = 2131362405;
        public static int ivAudioDelayClose = 2131362406;
        public static int ivAudioDelaySub = 2131362407;
        public static int ivAvatars = 2131362408;
        public static int ivBack = 2131362409;
        public static int ivChannel = 2131362410;
        public static int ivClose = 2131361972;
        public static int ivCloseChangePos = 2131362411;
        public static int ivCloseController = 2131362412;
        public static int ivDelayAdd = 2131362414;
        public static int ivDelaySubtract = 2131362415;
        public static int ivDelete = 2131362416;
        public static int ivDislike = 2131361984;
        public static int ivEpisodeList = 2131362418;
        public static int ivExpand = 2131362419;
        public static int ivLang = 2131362422;
        public static int ivLastSaid = 2131362423;
        public static int ivLike = 2131362013;
        public static int ivNextEpisode = 2131362424;
        public static int ivPlay = 2131362426;
        public static int ivPosition = 2131362427;
        public static int ivPreviousEpisode = 2131362428;
        public static int ivQuality = 2131362429;
        public static int ivSelect = 2131362430;
        public static int ivSelected = 2131362431;
        public static int ivSetting = 2131362432;
        public static int ivSubtitleDelay = 2131362433;
        public static int ivSubtitleInfo = 2131362434;
        public static int ivSubtitleSizeClose = 2131362435;
        public static int ivTranslate = 2131362436;
        public static int ivVip = 2131362437;
        public static int iv_battery = 2131362438;
        public static int iv_cast = 2131362440;
        public static int iv_cc = 2131362441;
        public static int iv_icon = 2131362442;
        public static int iv_play = 2131362445;
        public static int iv_selected = 2131362450;
        public static int iv_setting = 2131362451;
        public static int iv_track = 2131362453;
        public static int left = 2131362473;
        public static int linearLayout = 2131362483;
        public static int linearLayout2 = 2131362484;
        public static int llAudioDelay = 2131362490;
        public static int llAutoNextEpisode = 2131362491;
        public static int llBg = 2131362492;
        public static int llBottomControl = 2131362493;
        public static int llChangeSubtitlePos = 2131362495;
        public static int llClose = 2131362496;
        public static int llColor = 2131362497;
        public static int llCustomSubtitle = 2131362498;
        public static int llDislike = 2131362123;
        public static int llEpisodeNav = 2131362499;
        public static int llExternalAudio = 2131362500;
        public static int llFeb = 2131362131;
        public static int llFont = 2131362501;
        public static int llInfo = 2131362146;
        public static int llLike = 2131362150;
        public static int llLoop = 2131362502;
        public static int llNextEpisode = 2131362503;
        public static int llPosition = 2131362506;
        public static int llPreEpisode = 2131362507;
        public static int llPreview = 2131362186;
        public static int llReplay = 2131362508;
        public static int llRoot = 2131362510;
        public static int llSize = 2131362511;
        public static int llSpeedPlay = 2131362512;
        public static int llSubtitle = 2131362513;
        public static int llSubtitleController = 2131362514;
        public static int llTranslate = 2131362211;
        public static int ll_srt_average = 2131362520;
        public static int ll_srt_close = 2131362521;
        public static int ll_srt_describe = 2131362522;
        public static int ll_srtsize_add = 2131362523;
        public static int ll_srtsize_speed = 2131362524;
        public static int ll_srtsize_subtract = 2131362525;
        public static int loading = 2131362531;
        public static int lock = 2131362539;
        public static int media_route_button = 2131362575;
        public static int message = 2131362579;
        public static int pbLoading = 2131362742;
        public static int positionSeekBar = 2131362762;
        public static int pro_percent = 2131362774;
        public static int progressBar = 2131362777;
        public static int recyclerView = 2131362867;
        public static int right = 2131362892;
        public static int rlAudioDelay = 2131362896;
        public static int rlDelay = 2131362898;
        public static int rvCode = 2131362912;
        public static int rvCustom = 2131362266;
        public static int rvLanguage = 2131362913;
        public static int rvSubtitle = 2131362914;
        public static int rvTracks = 2131362915;
        public static int seekBar = 2131362939;
        public static int simpleController = 2131362958;
        public static int simpleSubtitleView = 2131362959;
        public static int start_play = 2131363020;
        public static int status_btn = 2131363030;
        public static int subtitleBgColor = 2131363036;
        public static int subtitleColor = 2131363037;
        public static int subtitleLine = 2131363038;
        public static int subtitlePosViewStub = 2131363039;
        public static int subtitleSettingView = 2131363040;
        public static int subtitleSettingViewSub = 2131363041;
        public static int surface_container = 2131363046;
        public static int sys_time = 2131363057;
        public static int textView = 2131363086;
        public static int title = 2131363110;
        public static int top_container = 2131363143;
        public static int total_time = 2131363148;
        public static int tvAudioDelay = 2131363164;
        public static int tvAutoNextHint = 2131363165;
        public static int tvAutoSelect = 2131363166;
        public static int tvBackground = 2131363167;
        public static int tvBackward = 2131363168;
        public static int tvCancel = 2131363170;
        public static int tvCodec = 2131363173;
        public static int tvConfirm = 2131362335;
        public static int tvContinue = 2131363175;
        public static int tvDelay = 2131363179;
        public static int tvDesc = 2131363180;
        public static int tvDislike = 2131362359;
        public static int tvDone = 2131363181;
        public static int tvErrorMsg = 2131363183;
        public static int tvFileName = 2131363185;
        public static int tvFilename = 2131362384;
        public static int tvForward = 2131363186;
        public static int tvFrequency = 2131363187;
        public static int tvLang = 2131363188;
        public static int tvLike = 2131362461;
        public static int tvName = 2131363189;
        public static int tvNameAvatar = 2131363190;
        public static int tvPlayerHint = 2131363193;
        public static int tvRate = 2131363194;
        public static int tvReport = 2131363195;
        public static int tvSave = 2131363197;
        public static int tvSize = 2131363198;
        public static int tvSpeedPlay = 2131363199;
        public static int tvSubtitleFileInfo = 2131362616;
        public static int tvSubtitleFont = 2131363200;
        public static int tvTcpSpeed = 2131363201;
        public static int tvTime = 2131363202;
        public static int tvTitle = 2131363204;
        public static int tvTranslate = 2131362630;
        public static int tvTranslateLang = 2131363255;
        public static int tvTryAgain = 2131363205;
        public static int tvUrl = 2131363206;
        public static int tv_more = 2131362664;
        public static int tv_multi_rate = 2131363220;
        public static int tv_name = 2131363221;
        public static int tv_percent = 2131363224;
        public static int tv_size = 2131363230;
        public static int tv_time = 2131363232;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_add_custom_subtitle = 2131558445;
        public static int activity_manage_custom_subtitle = 2131558448;
        public static int adapter_add_custom_subtitle = 2131558449;
        public static int adapter_audio_track = 2131558450;
        public static int adapter_audio_track_group_item = 2131558451;
        public static int adapter_audio_track_items = 2131558452;
        public static int adapter_custom_subtitle_item = 2131558455;
        public static int adapter_download_upload_subtitle = 2131558512;
        public static int adapter_external_audio = 2131558456;
        public static int adapter_file_audio_track = 2131558457;
        public static int adapter_group_track_child_item = 2131558458;
        public static int adapter_manage_custom_subtitle_item = 2131558459;
        public static int adapter_online_audio_track_item = 2131558460;
        public static int adapter_subtile_item = 2131558605;
        public static int adapter_subtitle = 2131558606;
        public static int adapter_subtitle_language = 2131558608;
        public static int adjust_audio_delay_layout = 2131558465;
        public static int audio_codec_view = 2131558467;
        public static int center_window_layout = 2131558676;
        public static int dialog_input_edittext = 2131558682;
        public static int dialog_subtitle_detail = 2131558839;
        public static int fragment_audio_track = 2131558810;
        public static int fragment_last_said_subtitle = 2131558764;
        public static int fragment_search_upload_subtitle2 = 2131558786;
        public static int fragment_subtitle = 2131558796;
        public static int fragment_trans_code_subtitle = 2131558811;
        public static int play_error_layout = 2131559222;
        public static int player_error_view = 2131559223;
        public static int simple_video_player_view = 2131559836;
        public static int standard_controller_layout = 2131559843;
        public static int status_view_layout = 2131559845;
        public static int subtitle_position_seek_bar = 2131559847;
        public static int subtitle_setting_info_lang_layout = 2131559848;
        public static int subtitle_setting_info_layout = 2131559849;
        public static int subtitle_setting_info_stub_layout = 2131559850;
        public static int subtitle_setting_layout = 2131559851;
        public static int video_complete_layout = 2131559868;
        public static int video_player_view = 2131559875;
        public static int web_site_icon_view_layout = 2131559881;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int febbox_icon = 2131755026;
        public static int ic_audio_channel_3_0 = 2131755078;
        public static int ic_audio_channel_4_0 = 2131755079;
        public static int ic_audio_channel_5_0 = 2131755080;
        public static int ic_audio_channel_5_1 = 2131755081;
        public static int ic_audio_channel_6_1 = 2131755082;
        public static int ic_audio_channel_7_1 = 2131755083;
        public static int ic_audio_channel_mono = 2131755084;
        public static int ic_audio_channel_quad = 2131755085;
        public static int ic_audio_channel_stereo = 2131755086;
        public static int ic_audio_code_aac = 2131755087;
        public static int ic_audio_code_ac3 = 2131755088;
        public static int ic_audio_code_dts = 2131755089;
        public static int ic_audio_code_eac3 = 2131755090;
        public static int ic_audio_code_flac = 2131755091;
        public static int ic_audio_code_mp2 = 2131755092;
        public static int ic_audio_code_mp3 = 2131755093;
        public static int ic_audio_code_opus = 2131755094;
        public static int ic_audio_code_pcm_s24le = 2131755095;
        public static int ic_audio_code_turehd = 2131755096;
        public static int ic_audio_code_vorbis = 2131755097;
        public static int ic_audio_code_wmav2 = 2131755098;
        public static int ic_audio_delay = 2131755099;
        public static int ic_audio_eng = 2131755101;
        public static int ic_audio_lang_alb = 2131755102;
        public static int ic_audio_lang_ara = 2131755103;
        public static int ic_audio_lang_ben = 2131755104;
        public static int ic_audio_lang_bos = 2131755105;
        public static int ic_audio_lang_bul = 2131755106;
        public static int ic_audio_lang_bur = 2131755107;
        public static int ic_audio_lang_chi = 2131755108;
        public static int ic_audio_lang_cze = 2131755109;
        public static int ic_audio_lang_czech = 2131755110;
        public static int ic_audio_lang_dan = 2131755111;
        public static int ic_audio_lang_default = 2131755112;
        public static int ic_audio_lang_deu = 2131755113;
        public static int ic_audio_lang_dut = 2131755114;
        public static int ic_audio_lang_en = 2131755115;
        public static int ic_audio_lang_eng = 2131755116;
        public static int ic_audio_lang_est = 2131755117;
        public static int ic_audio_lang_fin = 2131755118;
        public static int ic_audio_lang_fr = 2131755119;
        public static int ic_audio_lang_fra = 2131755120;
        public static int ic_audio_lang_fre = 2131755121;
        public static int ic_audio_lang_ger = 2131755122;
        public static int ic_audio_lang_gre = 2131755123;
        public static int ic_audio_lang_heb = 2131755124;
        public static int ic_audio_lang_hin = 2131755125;
        public static int ic_audio_lang_hrv = 2131755126;
        public static int ic_audio_lang_hun = 2131755127;
        public static int ic_audio_lang_ice = 2131755128;
        public static int ic_audio_lang_ind = 2131755129;
        public static int ic_audio_lang_isl = 2131755130;
        public static int ic_audio_lang_it = 2131755131;
        public static int ic_audio_lang_ita = 2131755132;
        public static int ic_audio_lang_jpn = 2131755133;
        public static int ic_audio_lang_ka = 2131755134;
        public static int ic_audio_lang_kor = 2131755135;
        public static int ic_audio_lang_lat = 2131755136;
        public static int ic_audio_lang_mal = 2131755137;
        public static int ic_audio_lang_man = 2131755138;
        public static int ic_audio_lang_mar = 2131755139;
        public static int ic_audio_lang_mon = 2131755140;
        public static int ic_audio_lang_new = 2131755141;
        public static int ic_audio_lang_nld = 2131755142;
        public static int ic_audio_lang_nor = 2131755143;
        public static int ic_audio_lang_nso = 2131755144;
        public static int ic_audio_lang_pan = 2131755145;
        public static int ic_audio_lang_per = 2131755146;
        public static int ic_audio_lang_pol = 2131755147;
        public static int ic_audio_lang_por = 2131755148;
        public static int ic_audio_lang_romanian = 2131755149;
        public static int ic_audio_lang_ron = 2131755150;
        public static int ic_audio_lang_rus = 2131755151;
        public static int ic_audio_lang_slo = 2131755152;
        public static int ic_audio_lang_slovak = 2131755153;
        public static int ic_audio_lang_spa = 2131755154;
        public static int ic_audio_lang_swa = 2131755155;
        public static int ic_audio_lang_swe = 2131755156;
        public static int ic_audio_lang_tai = 2131755157;
        public static int ic_audio_lang_tha = 2131755158;
        public static int ic_audio_lang_tur = 2131755159;
        public static int ic_audio_lang_urk = 2131755160;
        public static int ic_audio_lang_vie = 2131755161;
        public static int ic_audio_play = 2131755165;
        public static int ic_back2 = 2131755171;
        public static int ic_blue_right = 2131755201;
        public static int ic_blue_select = 2131755204;
        public static int ic_choose_vip = 2131755255;
        public static int ic_close_play = 2131755267;
        public static int ic_cloud = 2131755269;
        public static int ic_codec = 2131755272;
        public static int ic_definition_bg = 2131755301;
        public static int ic_expand_player = 2131755336;
        public static int ic_external_audio_track = 2131755338;
        public static int ic_frequency = 2131755396;
        public static int ic_function_cha = 2131755399;
        public static int ic_go_dir = 2131755417;
        public static int ic_google = 2131755418;
        public static int ic_google_translate = 2131755422;
        public static int ic_gray_circle_ring = 2131755425;
        public static int ic_more = 2131755518;
        public static int ic_more_action = 2131755519;
        public static int ic_next_episode = 2131755551;
        public static int ic_open_subtitles = 2131755570;
        public static int ic_origin_rate = 2131755572;
        public static int ic_play_continue = 2131755588;
        public static int ic_play_replay = 2131755592;
        public static int ic_play_speed = 2131755593;
        public static int ic_pre_episode = 2131755606;
        public static int ic_reply = 2131755640;
        public static int ic_search_upload_subtitle_setting = 2131755666;
        public static int ic_setting = 2131755671;
        public static int ic_subdl = 2131755731;
        public static int ic_subtitle_dislike = 2131755733;
        public static int ic_subtitle_disliked = 2131755734;
        public static int ic_subtitle_like = 2131755736;
        public static int ic_subtitle_liked = 2131755737;
        public static int ic_subtitle_preview = 2131755738;
        public static int ic_thumb = 2131755797;
        public static int ic_upload_wifi = 2131755831;
        public static int ic_video_hdr = 2131755836;
        public static int ic_white_add = 2131755844;

        private mipmap() {
        }
    }

    public static final class string {
        public static int auto_select_audio = 2132017317;
        public static int player_lock_screen = 2132018451;
        public static int player_screen_locked = 2132018452;
        public static int player_screen_unlocked = 2132018453;
        public static int player_unlock_screen = 2132018475;
        public static int player_unlock_screen_first = 2132018476;
        public static int select_subtitle_bg_color = 2132018671;
        public static int select_subtitle_color = 2132018672;

        private string() {
        }
    }

    public static final class style {
        public static int BottomSheetFullScreenDialog = 2132082989;
        public static int DialogAnimation = 2132083007;
        public static int DialogStyle = 2132083008;
        public static int RatioButtonStyle = 2132083155;

        private style() {
        }
    }

    public static final class styleable {
        public static int pickerview_wheelview_dividerColor = 0x00000000;
        public static int pickerview_wheelview_dividerWidth = 0x00000001;
        public static int pickerview_wheelview_gravity = 0x00000002;
        public static int pickerview_wheelview_lineSpacingMultiplier = 0x00000003;
        public static int pickerview_wheelview_textColorCenter = 0x00000004;
        public static int pickerview_wheelview_textColorOut = 0x00000005;
        public static int pickerview_wheelview_textSize = 0x00000006;
        public static int[] pickerview;

        static {
            pickerview = new int[]{
                    2130773829,
                    2130773830,
                    2130773831,
                    2130773832,
                    2130773833,
                    2130773834,
                    2130773835};
        }

        private styleable() {
        }
    }
}
