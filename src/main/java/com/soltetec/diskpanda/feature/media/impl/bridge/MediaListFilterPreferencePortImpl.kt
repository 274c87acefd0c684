/*
 * Stores the media list filter as a Gson JSON string, with one slot for movies and one for TV
 * shows, chosen by isMovie. Saving serialises the whole params object. Loading turns it back, or
 * returns the defaults when the stored string is blank.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import com.google.gson.Gson
import com.soltetec.diskpanda.core.data.settings.repository.MediaListFilterPreference
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterParams
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterPreferencePort
import javax.inject.Inject

class MediaListFilterPreferencePortImpl @Inject constructor(
    private val mediaListFilterPreference: MediaListFilterPreference,
    private val gson: Gson,
) : MediaListFilterPreferencePort {
    /**
     * Default sort is "add_time asc" and every other field is empty, which isActiveFilter treats
     * as no active filter.
     */
    private fun defaultFilterParams(): MediaListFilterParams =
        MediaListFilterParams(
            "add_time asc",
            "",
            "",
            "",
            "",
            "",
        )

    override fun loadSavedFilter(isMovie: Boolean): MediaListFilterParams {
        val filterJson =
            if (isMovie) {
                mediaListFilterPreference.getMovieFilterJson()
            } else {
                mediaListFilterPreference.getTvShowsFilterJson()
            }

        return if (filterJson.isBlank()) {
            defaultFilterParams()
        } else {
            // If the stored JSON is malformed, Gson throws. If the JSON parses to null, the !!
            // throws. In both cases the caller gets an exception, not the defaults.
            gson.fromJson(filterJson, MediaListFilterParams::class.java)!!
        }
    }

    override fun saveFilter(
        isMovie: Boolean,
        params: MediaListFilterParams,
    ) {
        val filterJson = gson.toJson(params)
        if (isMovie) {
            mediaListFilterPreference.saveMovieFilterJson(filterJson)
        } else {
            mediaListFilterPreference.saveTvShowsFilterJson(filterJson)
        }
    }
}
