/*
 * Supplies the starred-files list as paged data and forwards open actions. A Pager with a page
 * size of 15 creates a new paging source on each invalidation. Each source reads pages from the
 * offline-first starred repository and runs them through the preview formatter. The preview models
 * are then mapped into DTOs that carry identifiers and JSON snapshots. The three open methods pass
 * their arguments unchanged to the platform port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.paging.map
import com.google.gson.Gson
import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.core.data.filelist.OfflineFirstStarredFileListRepository
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.getDefaultPagingConfig
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.feature.file.api.bridge.StarredFileItemDto
import com.soltetec.diskpanda.feature.file.api.bridge.StarredPageHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.StarredPagePlatformPort
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/** 收藏列表分页源、DTO 映射与打开操作。 */
internal class StarredPageHostPortImpl @Inject constructor(
    private val offlineFirstStarredFileListRepository: OfflineFirstStarredFileListRepository,
    private val starredPagePlatformPort: StarredPagePlatformPort,
    private val filePreviewFormatPort: FilePreviewFormatPort,
    private val gson: Gson,
) : StarredPageHostPort {
    /**
     * Page keys are 1-based integers that only move forward, since prevKey is always null. Because
     * getRefreshKey returns null, a refresh restarts from page 1 rather than near the last visible
     * item.
     */
    private fun createPagingSource(): PagingSource<Int, FilePreviewModel> =
        object : PagingSource<Int, FilePreviewModel>() {
            override fun getRefreshKey(state: PagingState<Int, FilePreviewModel>): Int? = null

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FilePreviewModel> =
                try {
                    // A null key marks the first load, so page 1 is requested with the loadSize
                    // that Paging asks for.
                    val page = params.key ?: 1
                    val fileListStoreResult =
                        offlineFirstStarredFileListRepository.loadFileListPageData(page, params.loadSize)
                    // A mutable copy is handed to format, and that same list object becomes the
                    // page data. Whatever format does to the list is therefore what collectors
                    // receive.
                    val list = fileListStoreResult.list.toMutableList()
                    filePreviewFormatPort.format(list)
                    LoadResult.Page(
                        data = list,
                        prevKey = null,
                        nextKey =
                            if (list.isEmpty()) {
                                // An empty page ends paging. For example, if page 3 returns no
                                // items, nextKey is null, while a non-empty page 3 leads to a load
                                // of page 4.
                                null
                            } else {
                                page + 1
                            },
                    )
                } catch (e: Exception) {
                    // Any exception, whether from the repository or from formatting, becomes an
                    // error result that the Pager emits as load state.
                    LoadResult.Error(e)
                }
        }

    private fun FilePreviewModel.toStarredFileItemDto(): StarredFileItemDto {
        val fidOrg =
            run {
                // fid_org falls back to fid when it is null, empty or whitespace-only. For
                // example, fid_org "  " with fid "abc" gives "abc". The result is used both as
                // parentShareFid and as shareFid inside the music JSON.
                val org = fid_org.orEmpty()
                if (org.isBlank()) fid.orEmpty() else org
            }
        // Null string fields become empty strings, and isDir is true only when is_dir is exactly
        // 1. Two JSON snapshots are stored: the model wrapped with its parent and share ids, and
        // the bare preview model.
        return StarredFileItemDto(
            fid = fid.orEmpty(),
            fileName = file_name.orEmpty(),
            parentId = parent_id.orEmpty(),
            isDir = is_dir == 1,
            parentShareFid = fidOrg,
            fromUid = from_uid.orEmpty(),
            isMusic = isMusicFile(file_name),
            fileJson =
                gson.toJson(
                    MusicFiles.FileDirList(
                        file = this,
                        dirFid = parent_id.orEmpty(),
                        shareFid = fidOrg,
                        fromUid = from_uid.orEmpty(),
                    ),
                ),
            filePreviewJson = gson.toJson(this),
        )
    }

    /**
     * Each call builds a new Pager, so separate calls page independently. Mapping to DTOs is
     * applied to every emitted PagingData.
     */
    override fun getStarredPager(fid: String): Flow<PagingData<StarredFileItemDto>> =
        Pager(
            config = getDefaultPagingConfig(ITEM_SIZE),
            pagingSourceFactory = { createPagingSource() },
        ).flow.map { pagingData -> pagingData.map { it.toStarredFileItemDto() } }

    override fun openMoreAction(
        navigator: Navigator,
        file: FileItemDto,
    ) {
        starredPagePlatformPort.openMoreAction(navigator, file)
    }

    override fun openFile(
        context: Context,
        item: StarredFileItemDto,
        snapshot: List<StarredFileItemDto>,
    ) {
        starredPagePlatformPort.openFile(context, item, snapshot)
    }

    override fun openMusicFile(
        context: Context,
        item: StarredFileItemDto,
        navigator: Navigator,
    ) {
        starredPagePlatformPort.openMusicFile(context, item, navigator)
    }

    companion object {
        /**
         * The page size passed to the default paging config for the starred pager.
         */
        private const val ITEM_SIZE = 15
    }
}
