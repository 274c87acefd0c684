package com.soltetec.diskpanda.feature.tickets.impl;

public final class R {
    private R() {}

  public static final class mipmap {
    private mipmap() {}

    public static int feature_tickets_impl_ic_add_file = 0x7f100008;
    public static int feature_tickets_impl_ic_file_type_video_big = 0x7f100009;
    public static int feature_tickets_impl_ic_right_arrow = 0x7f10000a;
    public static int feature_tickets_impl_ic_ticket_type_account = 0x7f10000b;
    public static int feature_tickets_impl_ic_ticket_type_advice = 0x7f10000c;
    public static int feature_tickets_impl_ic_ticket_type_app = 0x7f10000d;
    public static int feature_tickets_impl_ic_ticket_type_download = 0x7f10000e;
    public static int feature_tickets_impl_ic_ticket_type_other = 0x7f10000f;
    public static int feature_tickets_impl_ic_ticket_type_payment = 0x7f100010;
    public static int feature_tickets_impl_ic_ticket_type_report = 0x7f100011;
  }
}
