/*
 * Stores the file preview and recent-files display modes in the app setting preferences, each read
 * with a fixed fallback mode string.
 */
package com.soltetec.diskpanda.core.data.settings.repository

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource
import javax.inject.Inject

class DefaultFileUiPreferencesRepository @Inject constructor(
  private val appSettingPreferencesDataSource: AppSettingPreferencesDataSource
) : FileUiPreferencesRepository {
  /**
   * The literal is passed to the data source as its fallback argument.
   */
  override val filePreviewMode: String get() =
      appSettingPreferencesDataSource.getFilePreviewMode("file_preview_mode_list")

  override fun saveFilePreviewMode(mode: String) {
    appSettingPreferencesDataSource.setFilePreviewMode(mode)
  }

  /**
   * Same pattern, with its own fallback literal.
   */
  override val recentMode: String get() =
      appSettingPreferencesDataSource.getRecentPreviewMode("recent_mode_group")

  override fun saveRecentMode(mode: String) {
    appSettingPreferencesDataSource.setRecentPreviewMode(mode)
  }
}
