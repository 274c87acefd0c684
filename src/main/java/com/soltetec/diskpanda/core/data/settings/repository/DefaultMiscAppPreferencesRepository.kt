/*
 * Exposes miscellaneous app settings as read/write properties, each a thin pass-through to a
 * matching getter and setter on AppSettingPreferencesDataSource. Nothing is cached, so every read
 * goes to the data source and every assignment writes through at once. Values are stored and
 * returned in the form they arrive, so parsing and validation are left to callers.
 */
package com.soltetec.diskpanda.core.data.settings.repository

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource
import javax.inject.Inject

internal class DefaultMiscAppPreferencesRepository @Inject constructor(
    private val appSettingPreferencesDataSource: AppSettingPreferencesDataSource,
) : MiscAppPreferencesRepository {
    override var articleReviewSort: String get() = appSettingPreferencesDataSource.getArticleReviewSort()

    set(value) {
        appSettingPreferencesDataSource.setArticleReviewSort(value)
    }

    override var articleFontSize: Int get() = appSettingPreferencesDataSource.getChannelArticleFontSize()

    set(value) {
        appSettingPreferencesDataSource.setChannelArticleFontSize(value)
    }

    override var commentTranslateLang: String get() = appSettingPreferencesDataSource.getCommentTranslateLang()

    set(value) {
        appSettingPreferencesDataSource.setCommentTranslateLang(value)
    }

    override var showAppNameChanged: Boolean get() = appSettingPreferencesDataSource.getShowAppNameChanged()

    set(value) {
        appSettingPreferencesDataSource.setShowAppNameChanged(value)
    }

    override var grantDownloadUri: String get() = appSettingPreferencesDataSource.getGrantDownloadUri()

    set(value) {
        appSettingPreferencesDataSource.setGrantDownloadUri(value)
    }

    /**
     * The value is a JSON string held as-is; the property name drops the Json suffix that the data
     * source methods use, but no parsing happens here.
     */
    override var lastPlayMusicFiles: String get() = appSettingPreferencesDataSource.getLastPlayMusicFilesJson()

    set(value) {
        appSettingPreferencesDataSource.setLastPlayMusicFilesJson(value)
    }

    override var lastAppVersionCode: Int get() = appSettingPreferencesDataSource.getLastAppVersionCode()

    set(value) {
        appSettingPreferencesDataSource.setLastAppVersionCode(value)
    }
}
