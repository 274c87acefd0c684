/*
 * Interface the music code calls to show a short message.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface MusicToastPlatformPort {
    fun showShort(message: String)
}
