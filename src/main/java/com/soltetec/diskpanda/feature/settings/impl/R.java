package com.soltetec.diskpanda.feature.settings.impl;

public final class R {
    private R() {}
}
