package com.soltetec.diskpanda.feature.offline.impl;

public final class R {
    private R() {}

    public static final class string {
        public static int feature_offline_impl_export_stop = 0x7f140267;
        public static int feature_offline_impl_exporting = 0x7f140268;

        private string() {}
    }
}
