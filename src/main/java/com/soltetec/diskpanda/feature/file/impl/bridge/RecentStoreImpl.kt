/*
 * Implements RecentStore by forwarding refresh signals, the recent list and file-open resolution
 * to RecentHostPort, with music detection taken from a shared helper in core.common.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.RecentHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.RecentListItemDto
import com.soltetec.diskpanda.feature.file.api.bridge.RecentStore
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * [RecentStore] 实现，委托给 [RecentHostPort]。
 */
class RecentStoreImpl @Inject constructor(
    private val recentHostPort: RecentHostPort,
) : RecentStore {
    /**
     * Read once at construction, so the store keeps whatever flow the port exposed at that moment.
     */
    override val refreshSignals: Flow<Unit> = recentHostPort.refreshSignals

    /**
     * The helper is called fully qualified because an unqualified isMusicFile here would resolve
     * to this member and recurse.
     */
    override fun isMusicFile(fileName: String): Boolean =
        com.soltetec.diskpanda.core.common.isMusicFile(fileName)

    override fun recentFiles() = recentHostPort.recentFiles()

    override suspend fun resolveFileOpen(
        clicked: FileItemDto,
        timeFormat: String,
        groupItems: List<RecentListItemDto>,
    ) = recentHostPort.resolveFileOpen(
        clicked = clicked,
        timeFormat = timeFormat,
        groupItems = groupItems,
    )
}
