package com.soltetec.diskpanda.core.data.settings.repository

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource

/**
 * Passes the book filter JSON straight through to app settings, with no parsing or validation.
 */
class DefaultBookListFilterPreference(
  private val appSettingPreferencesDataSource: AppSettingPreferencesDataSource
) : BookListFilterPreference {
  override fun getBooksFilterJson(): String = appSettingPreferencesDataSource.getBooksFilterJson()

  override fun saveBooksFilterJson(json: String) {
    appSettingPreferencesDataSource.setBooksFilterJson(json)
  }
}
