package com.soltetec.diskpanda.feature.file.impl;

public final class R {
    private R() {}
}
