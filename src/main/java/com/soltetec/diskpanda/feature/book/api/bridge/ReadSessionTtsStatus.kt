/*
 * The three playback states exchanged through currentTtsStatus and publishTtsStatus.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

enum class ReadSessionTtsStatus {
    PLAYING,
    PAUSE,
    STOP
}
