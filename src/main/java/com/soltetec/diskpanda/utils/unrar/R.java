package com.soltetec.diskpanda.utils.unrar;

public final class R {
    private R() {
    }
}
