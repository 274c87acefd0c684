package com.soltetec.diskpanda.core.data.settings.repository

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource
import javax.inject.Inject

/**
 * Passes every call straight to the data source with no caching, so each getter reads the current
 * stored value and each setter writes through.
 */
internal class DefaultMiscAppPreferencesRepository @Inject constructor(
    private val appSettingPreferencesDataSource: AppSettingPreferencesDataSource,
) : MiscAppPreferencesRepository {
    override fun getArticleReviewSort(): String = appSettingPreferencesDataSource.getArticleReviewSort()

    override fun setArticleReviewSort(value: String) {
        appSettingPreferencesDataSource.setArticleReviewSort(value)
    }

    /**
     * The repository calls this the article font size, but it is stored under the data source's
     * channel article font size entry.
     */
    override fun getArticleFontSize(): Int = appSettingPreferencesDataSource.getChannelArticleFontSize()

    override fun setArticleFontSize(value: Int) {
        appSettingPreferencesDataSource.setChannelArticleFontSize(value)
    }

    override fun getCommentTranslateLang(): String = appSettingPreferencesDataSource.getCommentTranslateLang()

    override fun setCommentTranslateLang(value: String) {
        appSettingPreferencesDataSource.setCommentTranslateLang(value)
    }

    override fun getShowAppNameChanged(): Boolean = appSettingPreferencesDataSource.getShowAppNameChanged()

    override fun setShowAppNameChanged(value: Boolean) {
        appSettingPreferencesDataSource.setShowAppNameChanged(value)
    }

    override fun getGrantDownloadUri(): String = appSettingPreferencesDataSource.getGrantDownloadUri()

    override fun setGrantDownloadUri(value: String) {
        appSettingPreferencesDataSource.setGrantDownloadUri(value)
    }

    /**
     * The value is a JSON string kept as-is; nothing here parses or checks it.
     */
    override fun getLastPlayMusicFiles(): String = appSettingPreferencesDataSource.getLastPlayMusicFilesJson()

    override fun setLastPlayMusicFiles(value: String) {
        appSettingPreferencesDataSource.setLastPlayMusicFilesJson(value)
    }

    override fun getLastAppVersionCode(): Int = appSettingPreferencesDataSource.getLastAppVersionCode()

    override fun setLastAppVersionCode(value: Int) {
        appSettingPreferencesDataSource.setLastAppVersionCode(value)
    }
}
