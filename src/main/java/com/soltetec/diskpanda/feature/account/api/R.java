package com.soltetec.diskpanda.feature.account.api;

public final class R {
    private R() {
    }
}
