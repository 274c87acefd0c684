/*
 * Contract for converting between integer repeatMode codes and mode names, in both directions.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface MusicPlayModeCompatPort {
    /**
     * 将 repeatMode 映射为模式名称
     */
    fun repeatModeToModeName(repeatMode: Int): String

    /**
     * 将模式名称映射为 repeatMode
     */
    fun modeNameToRepeatMode(modeName: String): Int
}
