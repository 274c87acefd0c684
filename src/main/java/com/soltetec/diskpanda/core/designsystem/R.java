package com.soltetec.diskpanda.core.designsystem;

public final class R {
  private R() {
  }

  public static final class color {
    public static int core_designsystem_mainBlue = 0x7f06009b;

    public static int core_designsystem_mainColor = 0x7f06009c;

    public static int core_designsystem_mainRed = 0x7f06009d;

    public static int core_designsystem_main_text_color = 0x7f06009e;

    public static int core_designsystem_white = 0x7f06009f;

    private color() {
    }
  }
}
