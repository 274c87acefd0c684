package com.soltetec.diskpanda.feature.main.api;

public final class R {
    private R() {
    }
}
