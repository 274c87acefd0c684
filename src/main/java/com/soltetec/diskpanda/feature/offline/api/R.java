package com.soltetec.diskpanda.feature.offline.api;

public final class R {
    private R() {}
}
