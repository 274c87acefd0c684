package com.soltetec.diskpanda.feature.photo.api;

public final class R {
    private R() {
    }
}
