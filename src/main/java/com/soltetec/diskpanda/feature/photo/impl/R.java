package com.soltetec.diskpanda.feature.photo.impl;

public final class R {
    private R() {
    }
}
