/*
 * One tested URL's result: its id, group and averaged speed value.
 */
package com.soltetec.diskpanda.core.data.settings.speedtest.model

data class SpeedTestFeedbackEntry(
    val testUrlId: String,
    val groupId: String,
    val averageSpeedKbs: Int
)
