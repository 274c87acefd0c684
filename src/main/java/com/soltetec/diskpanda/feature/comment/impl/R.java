package com.soltetec.diskpanda.feature.comment.impl;

public final class R {
    private R() {
    }
    public static final class string {
        public static int hint_add_comments = 0x7f14001d;
    }

}
