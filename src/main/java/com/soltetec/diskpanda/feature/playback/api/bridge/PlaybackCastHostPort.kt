/*
 * Three getters that return Int icon values for the add, play and close choices.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

interface PlaybackCastHostPort {
    fun chooseAddIconRes(): Int

    fun choosePlayIconRes(): Int

    fun chooseCloseIconRes(): Int
}
