package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.core.data.settings.repository.ChannelArticleTtsPreferencesRepository
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleTtsSettingsPort
import javax.inject.Inject

/**
 * Passes every read and write straight to the preferences repository with no checking, clamping or
 * caching, so any range rule for speed or type must live in the repository or its callers.
 */
class ChannelArticleTtsSettingsPortImpl @Inject constructor(
    private val channelArticleTtsPreferencesRepository: ChannelArticleTtsPreferencesRepository,
) : ChannelArticleTtsSettingsPort {
    override fun getArticleTtsEngine(): String = channelArticleTtsPreferencesRepository.getArticleTtsEngine()

    override fun getArticleTtsSpeed(): Int = channelArticleTtsPreferencesRepository.getArticleTtsSpeed()

    override fun getArticleTtsType(): Int = channelArticleTtsPreferencesRepository.getArticleTtsType()

    override fun getArticleTtsVoice(): String = channelArticleTtsPreferencesRepository.getArticleTtsVoice()

    override fun setArticleTtsEngine(value: String) {
        channelArticleTtsPreferencesRepository.setArticleTtsEngine(value)
    }

    override fun setArticleTtsSpeed(value: Int) {
        channelArticleTtsPreferencesRepository.setArticleTtsSpeed(value)
    }

    override fun setArticleTtsType(value: Int) {
        channelArticleTtsPreferencesRepository.setArticleTtsType(value)
    }

    override fun setArticleTtsVoice(value: String) {
        channelArticleTtsPreferencesRepository.setArticleTtsVoice(value)
    }
}
