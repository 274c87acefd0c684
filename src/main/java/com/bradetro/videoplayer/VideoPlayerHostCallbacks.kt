/*
 * Collects what the host app must supply to the player: a preferences store, toasts, subtitle
 * directories and an overridable User-Agent.
 */
package com.bradetro.videoplayer

interface VideoPlayerHostCallbacks {
    val playerPreferencesStore: PlayerPreferencesStore

    fun showToast(text: String)

    /**
     * Returns the three subtitle directories for the given fid.
     */
    fun resolveSubtitleDirectories(fid: String): SubtitleDirectories

    /** 用于 OpenSubtitles 请求的 User-Agent；未覆写时取 [PlayerVersion.getDisplayVersion]。 */
    val openSubtitleAgent: String
        get() = PlayerVersion.getDisplayVersion(this)
}
