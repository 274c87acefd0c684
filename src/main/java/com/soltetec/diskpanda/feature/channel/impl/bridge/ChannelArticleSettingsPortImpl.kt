/*
 * Exposes the article font size and review sort by reading and writing
 * MiscAppPreferencesRepository on each access, with nothing kept here.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.core.data.settings.repository.MiscAppPreferencesRepository
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleSettingsPort
import javax.inject.Inject

class ChannelArticleSettingsPortImpl @Inject constructor(
    private val miscAppPreferencesRepository: MiscAppPreferencesRepository,
) : ChannelArticleSettingsPort {
    override var articleFontSize: Int
        get() = miscAppPreferencesRepository.articleFontSize
        set(value) {
            miscAppPreferencesRepository.articleFontSize = value
        }

    override var articleReviewSort: String?
        get() = miscAppPreferencesRepository.articleReviewSort
        set(value) {
            // Null is written as an empty string, so the repository never receives null.
            miscAppPreferencesRepository.articleReviewSort = value.orEmpty()
        }
}
