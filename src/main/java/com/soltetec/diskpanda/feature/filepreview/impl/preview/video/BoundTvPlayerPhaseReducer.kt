/*
 * Pure functions that map player events (page activity, cover play tap, expand, exit, rotation) to
 * the next BoundTvPlayerPhase. The object keeps no state: callers hold the current phase and pass
 * it back in on each event. Playing in landscape or with a cast device connected leaves the phase
 * at Cover, and shouldLaunchExternalPlay reports true for that case.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video

internal object BoundTvPlayerPhaseReducer {
    /**
     * Leaving the page always resets to Cover, so a page that becomes active again keeps Cover
     * rather than resuming playback.
     */
    fun onPageActiveChanged(
        current: BoundTvPlayerPhase,
        isPageActive: Boolean,
    ): BoundTvPlayerPhase = if (!isPageActive) BoundTvPlayerPhase.Cover else current

    fun onCoverPlayClicked(
        isLandscape: Boolean,
        chromecastConnected: Boolean = false,
    ): BoundTvPlayerPhase =
        if (shouldLaunchExternalPlay(isLandscape, chromecastConnected)) {
            BoundTvPlayerPhase.Cover
        } else {
            BoundTvPlayerPhase.EmbeddedPlaying
        }

    fun shouldLaunchExternalPlay(
        isLandscape: Boolean,
        chromecastConnected: Boolean,
    ): Boolean = isLandscape || chromecastConnected

    fun shouldLaunchLandscapeFullscreen(isLandscape: Boolean): Boolean = isLandscape

    fun onPlayerExpand(current: BoundTvPlayerPhase): BoundTvPlayerPhase =
        if (current == BoundTvPlayerPhase.EmbeddedPlaying) {
            BoundTvPlayerPhase.PageExpanded
        } else {
            current
        }

    /**
     * Exit from PageExpanded steps back to the embedded player; exit from any other phase,
     * including EmbeddedPlaying, returns to Cover.
     */
    fun onPlayerExit(current: BoundTvPlayerPhase): BoundTvPlayerPhase =
        when (current) {
            BoundTvPlayerPhase.PageExpanded -> BoundTvPlayerPhase.EmbeddedPlaying
            else -> BoundTvPlayerPhase.Cover
        }

    fun onOrientationChanged(
        current: BoundTvPlayerPhase,
        isLandscape: Boolean,
    ): BoundTvPlayerPhase = if (isLandscape && current == BoundTvPlayerPhase.EmbeddedPlaying) {
        BoundTvPlayerPhase.PageExpanded
    } else {
        current
    }
}
