package com.soltetec.diskpanda.feature.channel.impl;

/**
 * Android 资源 ID 入口类。
 */
public final class R {
  private R() {
  }

  public static final class id {
    public static int llCancelFollow = 2131362494;

    public static int llNoticeOff = 2131362504;

    public static int llNoticeOn = 2131362505;

    private id() {
    }
  }

  public static final class layout {
    public static int sub_follow_notice_attach_layout = 2131559846;

    private layout() {
    }
  }
}
