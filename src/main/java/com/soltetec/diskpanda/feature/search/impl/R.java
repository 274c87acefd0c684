package com.soltetec.diskpanda.feature.search.impl;

/**
 * feature:search:impl 的资源占位类。
 */
public final class R {
    private R() {
    }
}
