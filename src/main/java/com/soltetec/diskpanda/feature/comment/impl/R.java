package com.soltetec.diskpanda.feature.comment.impl;

public final class R {
    private R() {
    }
}
