package com.soltetec.diskpanda.feature.search.api;

/**
 * feature:search:api 的资源占位类。
 */
public final class R {
    private R() {
    }
}
