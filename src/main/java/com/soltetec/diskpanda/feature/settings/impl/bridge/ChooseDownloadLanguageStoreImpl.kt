/*
 * Passes the download audio language list straight to the user preferences repository, loading it
 * with one call and saving a replacement list with another, with no filtering or changes.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import com.soltetec.diskpanda.core.data.settings.repository.UserPreferencesRepository
import com.soltetec.diskpanda.feature.settings.api.bridge.ChooseDownloadLanguageStore
import javax.inject.Inject

class ChooseDownloadLanguageStoreImpl @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) : ChooseDownloadLanguageStore {
    override fun loadLanguages(): List<String> {
        return userPreferencesRepository.getDownloadAudioLanguageEntries()
    }

    override fun saveLanguages(languages: List<String>) {
        userPreferencesRepository.saveDownloadAudioLanguageEntries(languages)
    }
}
