/*
 * Adapts the repository's paged file history into the file feature's display DTOs. getHistoryFlow
 * asks the repository for a pager and formats each version's size and time through the display
 * port. It also sends the first page's summary, converted by toDto, to the caller's callback.
 * Refresh events pass straight through from the refresh port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.file.model.FileHistorySummaryEntry
import com.soltetec.diskpanda.core.data.file.repository.FileHistoryRepository
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryDisplayPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryDto
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryRefreshPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryStore
import com.soltetec.diskpanda.feature.file.api.bridge.FileVersionDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class FileHistoryStoreImpl @Inject constructor(
    private val fileHistoryRepository: FileHistoryRepository,
    private val fileHistoryDisplayPort: FileHistoryDisplayPort,
    private val fileHistoryRefreshPort: FileHistoryRefreshPort,
) : FileHistoryStore {
    override val refreshEvents: Flow<Unit> = fileHistoryRefreshPort.refreshEvents

    /**
     * Returns a flow whose PagingData is mapped lazily, so formatting runs as items are paged in.
     * onFirstPageLoaded fires only for a non-null summary; a null summary leaves it uncalled.
     */
    override fun getHistoryFlow(
        fid: String,
        shareFid: String,
        fromUid: String,
        onFirstPageLoaded: (FileHistoryDto) -> Unit,
    ): Flow<PagingData<FileVersionDto>> {
        // Every version row gets isCurrent = false, and both id and version come from the entry's
        // id, so no row is marked current here.
        return fileHistoryRepository.historyPager(
            fid = fid,
            shareFid = shareFid,
            fromUid = fromUid,
            onFirstPageSummary = { summary ->
                summary?.let { onFirstPageLoaded(it.toDto(fileHistoryDisplayPort)) }
            },
        ).map { pagingData ->
            pagingData.map { item ->
                FileVersionDto(
                    id = item.id,
                    version = item.id,
                    sizeStr = fileHistoryDisplayPort.formatFileSize(item.fileSize),
                    updateTimeStr = fileHistoryDisplayPort.formatUpdateTime(item.dateline),
                    isCurrent = false,
                    versionJson = item.versionJson,
                    uid = item.uid,
                    username = item.username,
                    avatar = item.avatar,
                    desc = item.desc,
                    fileName = item.fileName,
                    dateline = item.dateline,
                )
            }
        }
    }
}

/**
 * Copies the summary fields as they are, except that fileSize becomes display text through the
 * port and hasLastVersion becomes showLastVersion.
 */
private fun FileHistorySummaryEntry.toDto(
    displayPort: FileHistoryDisplayPort,
): FileHistoryDto {
    return FileHistoryDto(
        fileName = fileName,
        fileSize = displayPort.formatFileSize(fileSize),
        thumb = thumb,
        showLastVersion = hasLastVersion,
        lastVersionDesc = lastVersionDesc,
        lastVersionAvatar = lastVersionAvatar,
        lastVersionUserName = lastVersionUserName,
    )
}
