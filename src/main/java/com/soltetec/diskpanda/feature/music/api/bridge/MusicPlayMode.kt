/*
 * Repeat modes, each carrying an integer repeatMode code.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

enum class MusicPlayMode(val repeatMode: Int) {
    SINGLE_LOOP(1),
    ONCE_LOOP(0),
    ALL_LOOP(2);

    fun next(): MusicPlayMode {
        val values = entries
        // Cycles in declaration order, not by repeatMode value, so ALL_LOOP wraps to SINGLE_LOOP.
        return values[(ordinal + 1) % values.size]
    }
}
