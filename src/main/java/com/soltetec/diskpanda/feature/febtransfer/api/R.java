package com.soltetec.diskpanda.feature.febtransfer.api;

public final class R {
    private R() {
    }
}
