package com.soltetec.diskpanda.feature.file.api;

public final class R {
    private R() {}
}
