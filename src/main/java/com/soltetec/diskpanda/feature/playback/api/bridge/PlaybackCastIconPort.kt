/*
 * Declares the same three getters as PlaybackCastHostPort, but as an unrelated interface.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

interface PlaybackCastIconPort {
    fun chooseAddIconRes(): Int

    fun choosePlayIconRes(): Int

    fun chooseCloseIconRes(): Int
}
