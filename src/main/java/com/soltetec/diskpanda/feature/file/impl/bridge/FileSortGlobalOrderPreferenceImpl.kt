/*
 * Exposes the global file sort order by calling getFileOrder with "update_desc" on each read of
 * the getter, so no value is cached here.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.data.repository.file.FilePreferencesRepository
import com.soltetec.diskpanda.core.data.repository.file.FileSortGlobalOrderPreference
import javax.inject.Inject

class FileSortGlobalOrderPreferenceImpl @Inject constructor(
    private val filePreferencesRepository: FilePreferencesRepository,
) : FileSortGlobalOrderPreference {

    override val globalSortOrder: String get() = filePreferencesRepository.getFileOrder("update_desc")
}
