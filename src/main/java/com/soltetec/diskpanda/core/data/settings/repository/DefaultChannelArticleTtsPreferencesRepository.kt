/*
 * Backs the article TTS settings with the app setting preferences, forwarding each getter and
 * setter one to one and holding no state of its own, so defaults and persistence come from the
 * data source.
 */
package com.soltetec.diskpanda.core.data.settings.repository

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource
import javax.inject.Inject

class DefaultChannelArticleTtsPreferencesRepository @Inject constructor(
    private val appSettingPreferencesDataSource: AppSettingPreferencesDataSource
) : ChannelArticleTtsPreferencesRepository {

    /**
     * A null from the data source is passed through unchanged, so callers must supply their own
     * fallback engine.
     */
    override fun getArticleTtsEngine(): String? =
        appSettingPreferencesDataSource.getArticleTtsEngine()

    override fun getArticleTtsSpeed(): Int =
        appSettingPreferencesDataSource.getArticleTtsSpeed()

    override fun getArticleTtsType(): Int =
        appSettingPreferencesDataSource.getArticleTtsType()

    override fun getArticleTtsVoice(): String? =
        appSettingPreferencesDataSource.getArticleTtsVoice()

    override fun setArticleTtsEngine(value: String) {
        appSettingPreferencesDataSource.setArticleTtsEngine(value)
    }

    /**
     * No range check is applied here; any Int is stored as given.
     */
    override fun setArticleTtsSpeed(value: Int) {
        appSettingPreferencesDataSource.setArticleTtsSpeed(value)
    }

    override fun setArticleTtsType(value: Int) {
        appSettingPreferencesDataSource.setArticleTtsType(value)
    }

    override fun setArticleTtsVoice(value: String) {
        appSettingPreferencesDataSource.setArticleTtsVoice(value)
    }
}
