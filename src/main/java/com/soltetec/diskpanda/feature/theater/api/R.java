package com.soltetec.diskpanda.feature.theater.api;

public final class R {
    private R() {
    }
}
