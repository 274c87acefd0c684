/*
 * Exposes the user's sort mode. The custom getter reads UserPreferencesRepository on every access
 * instead of keeping a copy taken at construction.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.data.repository.file.FileSortModePreference
import com.soltetec.diskpanda.core.data.settings.repository.UserPreferencesRepository
import javax.inject.Inject

class FileSortModePreferenceImpl @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
) : FileSortModePreference {

    override val sortMode: String get() = userPreferencesRepository.sortMode
}
