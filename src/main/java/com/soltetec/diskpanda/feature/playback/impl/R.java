package com.soltetec.diskpanda.feature.playback.impl;

public final class R {
  private R() {
  }

  public static final class color {
    private color() {
    }

    public static int popup_overlay_bg = 2131100621;

    public static int popup_overlay_text_muted = 2131100622;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int pop_player_height = 2131166100;

    public static int pop_player_width = 2131166101;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int download_progress_bar_shape = 2131231002;
  }

  public static final class id {
    private id() {
    }

    public static int flContainer = 2131362327;

    public static int media_route_menu_item = 2131362576;

    public static int player_surface = 2131362753;

    public static int popupLayout = 2131362757;

    public static int popup_close = 2131362758;

    public static int popup_expand = 2131362759;

    public static int progressBar = 2131362777;

    public static int seekBar = 2131362939;

    public static int simpleSubtitleView = 2131362959;

    public static int tvBackward = 2131363168;

    public static int tvForward = 2131363186;

    public static int video_play_pause = 2131363252;
  }

  public static final class layout {
    private layout() {
    }

    public static int video_player_layout = 2131559874;

    public static int video_popup = 2131559876;
  }

  public static final class menu {
    private menu() {
    }

    public static int expanded_controller = 2131689478;
  }

  public static final class style {
    private style() {
    }

    public static int PlaybackCastExpandedController = 2132083121;

    public static int PlaybackMediaRouteButtonStyle = 2132083122;

    public static int PlaybackMediaRouterTheme = 2132083123;

    public static int Theme_PlaybackCastVideosTheme = 2132083488;
  }
}
