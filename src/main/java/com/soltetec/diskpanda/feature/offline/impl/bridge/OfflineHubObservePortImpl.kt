/*
 * Watches the offline library rows and, for each row, its matching download record, and emits the
 * list of hub items to show. A per-row flow finds the download by fid or by path and name, then
 * copies its thumb and an in-progress flag onto the row itself. The list is rebuilt when the
 * offline rows change (flatMapLatest drops the old row set), when a row's download record emits,
 * or when a refresh signal fires. Each row is then enriched with the app name as root label,
 * unfinished non-directory downloads are dropped, and the rest become hub items.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.common.OfflineFileRefreshState
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.core.database.model.OfflineFile
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubItem
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubObservePort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * 将离线库 Room 实体与下载元数据在 data 层合并为 [OfflineHubItem]，供 UI 依赖。
 */
class OfflineHubObservePortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val userProfileStore: UserProfileStore,
    private val downloadFileRepository: DownloadFileRepository,
    private val offlineFileRepository: OfflineFileRepository,
    private val appStoragePaths: AppStoragePaths
) : OfflineHubObservePort {

    /**
     * With a non-blank fid it follows that fid's record, and whenever this is null it does a
     * one-off path-and-name lookup that is not observed, so that fallback only updates when the
     * fid flow emits again. Without a fid it observes by path and name.
     */
    private fun observeDownloadForOfflineEntity(entity: OfflineFile): Flow<DownloadFile?> {
        val fid = entity.fid.orEmpty()
        val path = entity.path.orEmpty()
        val name = entity.fileName.orEmpty()
        return when {
            fid.isNotBlank() ->
                downloadFileRepository.findDownloadFileEntityFlow(fid).map { byFid ->
                    byFid ?: downloadFileRepository.findEntityByPath(path, name)
                }
            else ->
                downloadFileRepository.findEntityByPathFlow(path, name)
        }
    }

    /**
     * The refresh stream starts with a Unit through onStart, so the outer combine emits as soon as
     * the rows are ready instead of waiting for a first refresh.
     */
    override fun observeOfflineHubItems(): Flow<List<OfflineHubItem>> =
        offlineFileRepository.allOfflineFilesFlow().flatMapLatest { all ->
            if (all.isEmpty()) {
                // Combining an empty list of flows would never emit, so an empty library still
                // yields an empty list here.
                flowOf(emptyList<OfflineFile>())
            } else {
                // Emits only after every row flow has emitted once, then again whenever any row's
                // download changes.
                combine(all.map { row ->
                    observeDownloadForOfflineEntity(row).map { dl ->
                        if (dl == null) {
                            // Rows are changed in place, so these flags travel with the same
                            // objects into enrichment.
                            row.isDownloading = false
                        } else {
                            row.thumb = dl.thumb
                            // status 1 marks a finished download
                            row.isDownloading = dl.status != 1
                        }
                        row
                    }
                }) { it.toList() }
            }
        }.combine(OfflineFileRefreshState.refreshSignals.onStart { emit(Unit) }) { merged, _ ->
            // A change on the device that the rows' flows do not see (subtitles downloaded for a
            // file) builds the rows again, with their subtitle counts read anew.
            merged
        }.map { merged ->
            val appName = appContext.getString(R.string.app_name)
            // A row is kept if it is a directory, has no download record, or its record has status
            // 1. A file with status 0 is dropped, and a file that was never downloaded stays.
            merged.map { row ->
                enrichOfflineHubEntity(row,
                    userProfileStore = userProfileStore,
                    rootLabel = appName,
                    downloadFileRepository = downloadFileRepository,
                    appStoragePaths = appStoragePaths
                )
            }.filter { entity ->
                entity.isDir ||
                    findOfflineHubDownloadFile(
                        entity.fid,
                        entity.path,
                        entity.fileName,
                        downloadFileRepository
                    ).let { it == null || it.status == 1 }
            }.map { entity -> entity.toHubItem() }
        }
}
