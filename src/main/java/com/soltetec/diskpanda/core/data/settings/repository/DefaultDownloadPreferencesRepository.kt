/*
 * Collects download settings from two preference stores and derives storage paths from
 * AppStoragePaths. The quality rule is a comma-separated string whose first entry is the current
 * rule. The download location is saved as a flag plus a path that also moves the offline root.
 * Stream cache directories sit under the custom download directory when one is set, else under the
 * app data root.
 */
package com.soltetec.diskpanda.core.data.settings.repository

import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource
import com.soltetec.diskpanda.core.datastore.ReadPreferencesDataSource

import java.io.File
import javax.inject.Inject

class DefaultDownloadPreferencesRepository @Inject constructor(
  private val appSettingPreferencesDataSource: AppSettingPreferencesDataSource,
  private val readPreferencesDataSource: ReadPreferencesDataSource,
  private val appStoragePaths: AppStoragePaths,
) : DownloadPreferencesRepository {

  override val downloadRule: String get() {
    return appSettingPreferencesDataSource.getDownloadQualityRule()
  }

  /**
   * Example: "a,b" gives "a"; an empty rule gives an empty string, because split returns one empty
   * element.
   */
  override val currDownloadRule: String get() {
    val rule = downloadRule
    return rule.split(",").firstOrNull().orEmpty()
  }

  override fun saveDownloadRule(rule: String) {
    appSettingPreferencesDataSource.setDownloadQualityRule(rule)
  }

  override val customDownloadDir: String get() = readPreferencesDataSource.getCustomDownloadDir()

  override val isInternalStorageSelected: Boolean get() {
    return readPreferencesDataSource.isInternalStorageSelected()
  }

  override fun showDownloadRule(): Boolean {
    return appSettingPreferencesDataSource.getShowDownloadRuleHint()
  }

  override fun setShowDownloadRule(showDownloadRule: Boolean) {
    appSettingPreferencesDataSource.setShowDownloadRuleHint(showDownloadRule)
  }

  /**
   * The same path is both stored and handed to updateOfflineRoot; the flag is stored but plays no
   * part in choosing the path.
   */
  override fun saveDownloadLocation(internalStorage: Boolean, path: String) {
    readPreferencesDataSource.setInternalStorageSelected(internalStorage)
    readPreferencesDataSource.setCustomDownloadDir(path)
    appStoragePaths.updateOfflineRoot(path)
  }

  /**
   * Any offline root containing "/storage/emulated" yields an empty string; other roots are
   * returned unchanged.
   */
  override fun exoDownloadStoragePath(): String {
    val path = appStoragePaths.offlineRoot()
    return if (path.contains("/storage/emulated")) "" else path
  }

  override fun defaultInternalOfflinePath(): String =
    appStoragePaths.appDataRoot() + File.separator + "offline"

  /**
   * Example: custom dir "/sdcard/dl" gives "/sdcard/dl/hlsCache" where the separator is "/".
   */
  override fun hlsCacheDir(): String {
    return resolveStreamCacheParentDir() +
      File.separator +
      HLS_CACHE_DIR
  }

  override fun m3u8CacheDir(): String {
    return resolveStreamCacheParentDir() +
      File.separator +
      M3U8_CACHE_DIR
  }

  /** 已选自定义下载目录时用其作父目录，否则用应用数据根目录。 */
  private fun resolveStreamCacheParentDir(): String {
    val custom = customDownloadDir
    return if (custom.isEmpty()) appStoragePaths.appDataRoot() else custom
  }

  private companion object {
    const val M3U8_CACHE_DIR = "m3u8Cache"
    const val HLS_CACHE_DIR = "hlsCache"
  }
}
