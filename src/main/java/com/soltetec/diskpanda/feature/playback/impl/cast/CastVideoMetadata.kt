/*
 * Builds the receiver subtitle, e.g. season 1, episode 12 gives "S01 E12"; negatives print as 00,
 * and both non-positive give null.
 */
package com.soltetec.diskpanda.feature.playback.impl.cast

/** 选集列表接收端副标题格式。 */
fun castQueueSubtitle(season: Int, episode: Int): String? {
    if (season <= 0 && episode <= 0) return null
    return String.format("S%02d E%02d", season.coerceAtLeast(0), episode.coerceAtLeast(0))
}
