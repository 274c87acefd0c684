package com.soltetec.diskpanda.feature.playlist.impl;

public final class R {
    private R() {
    }
}
