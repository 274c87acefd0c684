package com.soltetec.diskpanda.core.data.music.repository

class DefaultAllMusicRepository() : AllMusicRepository {
    /**
     * Intentionally empty: calling refresh here has no effect at all.
     */
    override fun refresh() {
    }
}
