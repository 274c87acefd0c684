package com.soltetec.diskpanda.feature.media.api.bridge

/**
 * Keeps the last filter of the movies list and of the TV shows list apart.
 */
interface MediaListFilterPreferencePort {
    fun loadSavedFilter(isMovie: Boolean): MediaListFilterParams

    fun saveFilter(isMovie: Boolean, params: MediaListFilterParams)
}
