package com.soltetec.diskpanda.feature.share.impl;

public final class R {
    private R() {
    }
}
