/*
 * Closed set of audio codec badge variants, where only Dolby carries a subtype.
 */
package com.soltetec.diskpanda.core.ui.player.mapper

import com.soltetec.diskpanda.core.ui.player.audio.DolbyBadgeType

sealed class AudioCodecBadge {
    data class Dolby(val type: DolbyBadgeType) : AudioCodecBadge()
    data object Dts : AudioCodecBadge()
    data object Flac : AudioCodecBadge()
    /**
     * The only variant that carries free-form label text.
     */
    data class Text(val label: String) : AudioCodecBadge()
}
