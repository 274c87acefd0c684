/*
 * Speech playback state held in ReadSessionUiState, which starts at Idle.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.session

enum class TtsStatus {
    Idle,
    Playing,
    Paused,
}
