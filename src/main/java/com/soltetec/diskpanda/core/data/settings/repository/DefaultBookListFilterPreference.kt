/*
 * Stores the book list filter JSON by passing reads and writes straight to the app setting
 * preferences, with no parsing or validation of the string.
 */
package com.soltetec.diskpanda.core.data.settings.repository

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource
import javax.inject.Inject

class DefaultBookListFilterPreference @Inject constructor(
  private val appSettingPreferencesDataSource: AppSettingPreferencesDataSource
) : BookListFilterPreference {
  override fun getBooksFilterJson(): String = appSettingPreferencesDataSource.getBooksFilterJson()

  override fun saveBooksFilterJson(json: String) {
    appSettingPreferencesDataSource.setBooksFilterJson(json)
  }
}
