package com.soltetec.diskpanda.feature.febtransfer.impl;

public final class R {
    private R() {
    }
}
