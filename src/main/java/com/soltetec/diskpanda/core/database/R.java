package com.soltetec.diskpanda.core.database;

public final class R {
    private R() {}
}
