package com.soltetec.diskpanda.feature.filepreview.impl.preview.video

/**
 * Visual phase for bound-TV player interaction.
 *
 * [Cover] - poster only.
 * [EmbeddedPlaying] - playback embedded in preview layout.
 * [PageExpanded] - fullscreen playback.
 */
internal enum class BoundTvPlayerPhase {
    /**
     * Cover and EmbeddedPlaying use the poster aspect ratio for the player height.
     */
    Cover,
    EmbeddedPlaying,
    PageExpanded,
}
