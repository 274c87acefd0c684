package com.soltetec.diskpanda.feature.book.api;

public final class R {
    private R() {}
}
