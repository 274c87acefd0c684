package com.soltetec.diskpanda.feature.share.api;

public final class R {
    private R() {
    }
}
