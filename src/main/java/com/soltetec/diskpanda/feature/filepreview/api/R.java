package com.soltetec.diskpanda.feature.filepreview.api;

public final class R {
    private R() {
    }
}
