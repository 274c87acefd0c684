package com.soltetec.diskpanda.feature.filepreview.impl;

public final class R {
    private R() {
    }
}
