package com.soltetec.diskpanda.feature.theater.impl;

public final class R {
    private R() {
    }
}
