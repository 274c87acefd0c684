package com.soltetec.diskpanda.feature.playback.impl.player

import com.bradetro.videoplayer.model.PlayerEngine

object PlayerEngineResolver {
    /** [AUTO] is never a concrete play manager slot; treat it like [EXO]. */
    fun playManagerKey(engine: PlayerEngine): String = when (engine) {
        PlayerEngine.EXO, PlayerEngine.AUTO -> "exo"
        PlayerEngine.IJK -> "ijk"
        PlayerEngine.VLC -> "vlc"
    }

    /**
     * For HLS, IJK and AUTO resolve to EXO; otherwise the saved engine is kept.
     */
    fun resolveForUrl(isHls: Boolean, saved: PlayerEngine): PlayerEngine {
        // Non-HLS URLs never change the saved engine, VLC included.
        if (!isHls) return saved
        return when (saved) {
            PlayerEngine.IJK -> PlayerEngine.EXO
            PlayerEngine.AUTO -> PlayerEngine.EXO
            PlayerEngine.EXO, PlayerEngine.VLC -> saved
        }
    }

    /**
     * URL-driven [resolveForUrl] overrides are not persisted.
     */
    fun shouldPersistUrlResolvedEngine(): Boolean = false

    fun shouldReapplyUrlWhenReusing(appliedUrl: String?, incomingUrl: String?): Boolean {
        // A null or blank incoming URL never triggers a reapply, even if it differs from the
        // applied one.
        if (incomingUrl.isNullOrBlank()) return false
        return incomingUrl != appliedUrl
    }

    /** AUTO and EXO share the same play manager slot. */
    fun usesSamePlayManager(left: PlayerEngine?, right: PlayerEngine): Boolean {
        // A null left engine is treated as no reusable manager, never as a match.
        if (left == null) return false
        return playManagerKey(left) == playManagerKey(right)
    }
}
