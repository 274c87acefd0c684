/*
 * Exposes the channel feature's article text-to-speech engine, speed, type and voice as read-write
 * properties that hand each read and write straight to the preferences repository, keeping no
 * cached copy here.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.core.data.settings.repository.ChannelArticleTtsPreferencesRepository
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleTtsSettingsPort
import javax.inject.Inject

class ChannelArticleTtsSettingsPortImpl @Inject constructor(
    private val channelArticleTtsPreferencesRepository: ChannelArticleTtsPreferencesRepository,
) : ChannelArticleTtsSettingsPort {
    override var articleTtsEngine: String?
        get() = channelArticleTtsPreferencesRepository.getArticleTtsEngine()
        set(value) {
            // A null assignment reaches the repository as an empty string, so a later read returns
            // whatever the repository gives for that stored value rather than the null that was
            // set.
            channelArticleTtsPreferencesRepository.setArticleTtsEngine(value.orEmpty())
        }

    override var articleTtsSpeed: Int
        get() = channelArticleTtsPreferencesRepository.getArticleTtsSpeed()
        set(value) {
            channelArticleTtsPreferencesRepository.setArticleTtsSpeed(value)
        }

    override var articleTtsType: Int
        get() = channelArticleTtsPreferencesRepository.getArticleTtsType()
        set(value) {
            channelArticleTtsPreferencesRepository.setArticleTtsType(value)
        }

    override var articleTtsVoice: String?
        get() = channelArticleTtsPreferencesRepository.getArticleTtsVoice()
        set(value) {
            // Same null-to-empty conversion as the engine setter.
            channelArticleTtsPreferencesRepository.setArticleTtsVoice(value.orEmpty())
        }
}
