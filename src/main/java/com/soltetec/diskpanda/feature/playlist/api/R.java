package com.soltetec.diskpanda.feature.playlist.api;

public final class R {
    private R() {
    }
}
