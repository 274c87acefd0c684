/*
 * Immutable holder for a single speed test text string.
 */
package com.soltetec.diskpanda.feature.settings.api.navigation

data class TestSpeedNavResult(
    val speedTestText: String,
)
