package com.soltetec.diskpanda.feature.settings.api;

public final class R {
    private R() {}
}
