package com.soltetec.diskpanda.feature.comment.api;

public final class R {
    private R() {
    }
}
