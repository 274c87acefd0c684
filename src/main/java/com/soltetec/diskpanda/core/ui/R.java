package com.soltetec.diskpanda.core.ui;

public final class R {
  private R() {}

  public static final class drawable {
    public static int toast_bg_shape=2131231736;

    private drawable() {}
  }

  public static final class id {
    public static int empty_image=2131362231;

    public static int empty_text=2131362232;

    public static int frame_layout=2131362341;

    public static int llRetry=2131362509;

    public static int progressBar=2131362777;

    public static int tvErrorMsg=2131363183;

    public static int tvRetry=2131363196;

    public static int tvTryAgain=2131363205;

    public static int utvBottomIconView=2131363244;

    public static int utvLeftIconView=2131363245;

    public static int utvRightIconView=2131363246;

    public static int utvTopIconView=2131363247;

    private id() {}
  }

  public static final class layout {
    public static int core_ui_loading_status_view=2131558780;

    public static int empty_view_layout=2131558797;

    public static int error_page_layout=2131558798;

    public static int loading_view_layout=2131559128;

    public static int utils_toast_view=2131559866;

    private layout() {}
  }

  public static final class mipmap {
    public static int core_ui_ic_empty_data=2131755013;

    public static int core_ui_ic_load_error=2131755014;

    private mipmap() {}
  }

  public static final class string {
    public static int core_ui_loading=2132017558;

    public static int core_ui_no_data=2132017559;

    public static int core_ui_no_more_data=2132017560;

    public static int core_ui_retry=2132017561;

    private string() {}
  }
}
