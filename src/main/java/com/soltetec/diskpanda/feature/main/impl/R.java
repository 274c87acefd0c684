package com.soltetec.diskpanda.feature.main.impl;

public final class R {
    private R() {
    }
}
