package com.soltetec.diskpanda.feature.account.impl.bridge

/**
 * Region identifiers kept private to this file.
 */
private const val REGION_WORLD = "world"

private const val REGION_TEST = "soltetec"

private const val REGION_CHINA = "china"
