/*
 * Returns the global sort order by reading the injected preference on every call, with no caching,
 * so a changed preference appears on the next call.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.local

import com.soltetec.diskpanda.core.data.repository.file.FileSortGlobalOrderPreference
import com.soltetec.diskpanda.core.data.source.file.FileSortGlobalOrderDataSource
import javax.inject.Inject

internal class DefaultFileSortGlobalOrderDataSource @Inject constructor(
    private val fileSortGlobalOrderPreference: FileSortGlobalOrderPreference,
) : FileSortGlobalOrderDataSource {
    override fun getGlobalSortOrder(): String = fileSortGlobalOrderPreference.globalSortOrder
}
