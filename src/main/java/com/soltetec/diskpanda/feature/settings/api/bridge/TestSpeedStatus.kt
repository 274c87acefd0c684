/*
 * Lists the states a server's speed test can be in.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

enum class TestSpeedStatus {
    NotStart,
    Ready,
    Testing,
    Failed,
    Complete,
}
