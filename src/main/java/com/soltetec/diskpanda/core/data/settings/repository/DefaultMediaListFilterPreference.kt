/*
 * Stores movie and TV show list filters as raw JSON strings in the app setting preferences, with
 * separate getters and setters per media type and no parsing here.
 */
package com.soltetec.diskpanda.core.data.settings.repository

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource
import javax.inject.Inject

class DefaultMediaListFilterPreference @Inject constructor(
  private val appSettingPreferencesDataSource: AppSettingPreferencesDataSource
) : MediaListFilterPreference {
  /**
   * Whatever string the data source holds is returned, empty or not; callers parse it.
   */
  override fun getMovieFilterJson(): String = appSettingPreferencesDataSource.getMovieFilterJson()

  override fun saveMovieFilterJson(json: String) {
    appSettingPreferencesDataSource.setMovieFilterJson(json)
  }

  override fun getTvShowsFilterJson(): String = appSettingPreferencesDataSource.getTvShowsFilterJson()

  override fun saveTvShowsFilterJson(json: String) {
    appSettingPreferencesDataSource.setTvShowsFilterJson(json)
  }
}
