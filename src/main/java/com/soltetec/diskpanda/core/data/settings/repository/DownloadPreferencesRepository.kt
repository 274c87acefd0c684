/*
 * Declares the download-storage settings: the saved and current download rule, the storage
 * location choice, whether the rule is shown, and several cache directory paths.
 */
package com.soltetec.diskpanda.core.data.settings.repository

interface DownloadPreferencesRepository {
    val customDownloadDir: String
    val downloadRule: String
    val currDownloadRule: String
    val isInternalStorageSelected: Boolean
    fun saveDownloadRule(rule: String)
    fun defaultInternalOfflinePath(): String
    /**
     * The internal-storage flag and the path are saved together in one call.
     */
    fun saveDownloadLocation(internalStorage: Boolean, path: String)
    fun setShowDownloadRule(show: Boolean)
    fun showDownloadRule(): Boolean
    fun exoDownloadStoragePath(): String
    fun m3u8CacheDir(): String
    fun hlsCacheDir(): String
}
