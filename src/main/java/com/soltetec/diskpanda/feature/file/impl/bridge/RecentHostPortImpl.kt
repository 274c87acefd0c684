/*
 * Adapts the recent-files repository and the platform port to the RecentHostPort contract. The
 * paged list is rebuilt from the repository whenever the port's refresh signal fires, and each
 * RecentFile becomes either a header or a file entry. Opening a file takes two steps:
 * resolveFileOpen builds an open context from the clicked file's parent share info, and the caller
 * then passes that context to openFile.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context

import androidx.paging.PagingData
import androidx.paging.map

import com.google.gson.Gson
import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.core.data.filelist.RecentFileListRepository
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.RecentFileOpenContext
import com.soltetec.diskpanda.feature.file.api.bridge.RecentHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.RecentListItemDto
import com.soltetec.diskpanda.feature.file.api.bridge.RecentPlatformPort
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.FileItemDtoLegacyMapper
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.model.RecentFile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class RecentHostPortImpl @Inject constructor(
    private val recentFileListRepository: RecentFileListRepository,
    private val fileCommonDataSource: FileCommonDataSource,
    private val recentPlatformPort: RecentPlatformPort,
    private val gson: Gson,
) : RecentHostPort {

    /**
     * The same flow instance drives recentFiles below; nothing is buffered or derived here.
     */
    override val refreshSignals = recentPlatformPort.refreshSignals

    override fun recentFiles(): Flow<PagingData<RecentListItemDto>> {
        // flatMapLatest cancels the previous pager flow on each refresh emission and subscribes to
        // a fresh one, so no list is emitted until refreshSignals emits at least once.
        return refreshSignals.flatMapLatest {
            recentFileListRepository.getRecentFileListPager().map { pagingData ->
                pagingData.map { model -> model.toRecentListItemDto() }
            }
        }
    }

    /**
     * Any exception from the lookup or serialization is returned as a failed Result rather than
     * thrown to the caller.
     */
    override suspend fun resolveFileOpen(
        clicked: FileItemDto,
        timeFormat: String,
        groupItems: List<RecentListItemDto>,
    ): Result<RecentFileOpenContext> = runCatching {
        val parentInfo = fileCommonDataSource.getFileAndParentInfo(clicked.fid)
        // A null lookup result leaves every share field below at its null fallback, so isShare and
        // parentReadOnly both become 0.
        val info = parentInfo?.parentShareFileInfo

        // Files of the same time group that sit in the same folder as the clicked one
        val musicFilePaths = groupItems
            .filterIsInstance<RecentListItemDto.FileEntry>()
            .filter { entry ->
                entry.timeFormat == timeFormat &&
                    !entry.item.isDir &&
                    entry.item.parentId == clicked.parentId
            }
            .map { it.item }

        // Headers and folders are dropped from the snapshot: a group of Header, fileA, dirB, fileC
        // that shares the clicked file's timeFormat and parentId yields fileA, fileC.
        RecentFileOpenContext(
            shareFid = getRealFid(info?.fid, info?.fid_org),
            fromUid = getRealUid(info?.uid, info?.from_uid),
            isShare = info?.is_shared ?: 0,
            parentReadOnly = info?.read_only ?: 0,
            musicPlayJson = if (clicked.fileName.isMusicFile()) {
                // Only music file names get a serialized single-track payload for openMusicPlay;
                // other files get null.
                gson.toJson(
                    MusicFiles.Single(
                        file = FileItemDtoLegacyMapper.toFilePreviewModel(clicked),
                    )
                )
            } else null,
            playlistSnapshot = musicFilePaths,
        )
    }

    /**
     * This method and the two below forward straight to the platform port and keep no local state.
     */
    override fun openFile(context: Context, file: FileItemDto, openContext: RecentFileOpenContext) {
        recentPlatformPort.openFile(context, file, openContext)
    }

    override fun openMoreAction(navigator: Navigator, file: FileItemDto) {
        recentPlatformPort.openMoreAction(navigator, file)
    }

    override fun openMusicPlay(navigator: Navigator, musicPlayJson: String) {
        recentPlatformPort.openMusicPlay(navigator, musicPlayJson)
    }

    /**
     * A RecentFile without a preview model becomes a time-group Header, and a missing timeFormat
     * becomes an empty string in either case.
     */
    private fun RecentFile.toRecentListItemDto(): RecentListItemDto =
        filePreviewModel?.let { model ->
            RecentListItemDto.FileEntry(
                timeFormat = timeFormat.orEmpty(),
                item = FileItemDtoLegacyMapper.toFileItemDto(model),
            )
        } ?: RecentListItemDto.Header(timeFormat = timeFormat.orEmpty())
}
