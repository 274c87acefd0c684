/*
 * Playback speed steps from 0.5x to 2x, each carrying its float multiplier.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

/**
 * 播放速度
 */
enum class MusicPlaySpeed(val speed: Float) {
    SPEED_05(0.5f),
    SPEED_075(0.75f),
    SPEED_1(1.0f),
    SPEED_125(1.25f),
    SPEED_15(1.5f),
    SPEED_2(2.0f);

    fun next(): MusicPlaySpeed {
        val values = entries
        // SPEED_2 wraps back to SPEED_05.
        return values[(ordinal + 1) % values.size]
    }
}
