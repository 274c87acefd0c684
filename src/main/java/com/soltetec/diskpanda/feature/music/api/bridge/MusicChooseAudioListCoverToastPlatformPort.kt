/*
 * Shows a short message to the user, given only its text.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface MusicChooseAudioListCoverToastPlatformPort {
    fun showShort(message: String)
}
