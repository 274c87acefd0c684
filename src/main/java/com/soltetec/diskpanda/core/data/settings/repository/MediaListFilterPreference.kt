/*
 * Declares saving and loading of the movie and TV-show list filters as JSON strings.
 */
package com.soltetec.diskpanda.core.data.settings.repository

interface MediaListFilterPreference {
    fun saveMovieFilterJson(json: String)
    fun getMovieFilterJson(): String
    fun saveTvShowsFilterJson(json: String)
    fun getTvShowsFilterJson(): String
}
