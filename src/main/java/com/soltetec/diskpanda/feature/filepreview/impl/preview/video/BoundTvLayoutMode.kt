package com.soltetec.diskpanda.feature.filepreview.impl.preview.video

/**
 * Bound-TV layout modes.
 * [PortraitSplit]: poster + scrollable detail page.
 * [LandscapeSplit]: player left (50%), detail right (50%).
 * [FullscreenExpanded]: player fullscreen.
 */
internal enum class BoundTvLayoutMode {
    /**
     * Chosen by resolveBoundTvLayoutMode, where full expansion overrides orientation.
     */
    PortraitSplit,
    LandscapeSplit,
    FullscreenExpanded,
}
