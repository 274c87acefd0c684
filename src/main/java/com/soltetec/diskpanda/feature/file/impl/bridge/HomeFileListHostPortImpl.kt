/*
 * Serves the home file list to the feature layer and handles actions on its items. files() asks
 * the pager source for pages of 15 and converts each item to FileItemDto.
 * HomeFileListPagerSourceImpl, the pager source shown below, had converted those items from
 * FileItemDto to FilePreviewModel, so each item goes dto to model and back. buildMusicPlayJson
 * looks up share info for the file and turns it into the JSON string that openMusicPlay later
 * takes. The three open methods only forward their arguments to the platform port, and no state is
 * kept between calls.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import androidx.paging.PagingData
import androidx.paging.map
import com.google.gson.Gson
import com.soltetec.diskpanda.core.data.filelist.HomeFileListPagerSource
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.HomeFileListHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.HomeFileListPlatformPort
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.FileItemDtoLegacyMapper
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.FilePreviewModelDtoMapper
import com.soltetec.diskpanda.model.MusicFiles
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@Suppress("DEPRECATION")
class HomeFileListHostPortImpl @Inject constructor(
    private val homeFileListPagerSource: HomeFileListPagerSource,
    private val fileCommonDataSource: FileCommonDataSource,
    private val homeFileListPlatformPort: HomeFileListPlatformPort,
    private val gson: Gson,
) : HomeFileListHostPort {
    private companion object {
        /**
         * Passed as pageSize on every files() call, so each page the pager loads holds up to 15
         * items.
         */
        const val HOME_FILE_LIST_PAGE_SIZE: Int = 15
    }

    /**
     * The outer map handles each PagingData the flow emits, and the inner paging map converts
     * items one by one as pages load.
     */
    override fun files(fid: String): Flow<PagingData<FileItemDto>> {
        return homeFileListPagerSource.getHomeFileListPager(
            fid = fid,
            pageSize = HOME_FILE_LIST_PAGE_SIZE,
        ).map { pagingData ->
            pagingData.map { model -> with(FilePreviewModelDtoMapper) { model.toDto() } }
        }
    }

    /**
     * fileFid picks the record whose parent share info is fetched, and file supplies the preview
     * model and dirFid. If getFileAndParentInfo returns null or has no parentShareFileInfo, all
     * four share arguments are null, and shareFid and fromUid come from however getRealFid and
     * getRealUid treat nulls.
     */
    override suspend fun buildMusicPlayJson(fileFid: String, file: FileItemDto): String {
        val sharedFileWrapModel = fileCommonDataSource.getFileAndParentInfo(fileFid)
        val filePreviewModel = FileItemDtoLegacyMapper.toFilePreviewModel(file)
        val model = MusicFiles.FileDirList(
            file = filePreviewModel,
            dirFid = file.parentId,
            shareFid = getRealFid(
                sharedFileWrapModel?.parentShareFileInfo?.fid,
                sharedFileWrapModel?.parentShareFileInfo?.fid_org
            ),
            fromUid = getRealUid(
                sharedFileWrapModel?.parentShareFileInfo?.uid,
                sharedFileWrapModel?.parentShareFileInfo?.from_uid
            )
        )
        // The resulting string is what the store returns to callers and what openMusicPlay wraps
        // into MusicPlayBottomNavKey unchanged.
        return gson.toJson(model)
    }

    override fun openFile(
        context: Context,
        file: FileItemDto,
        snapshot: List<FileItemDto>,
    ) {
        homeFileListPlatformPort.openFile(
            context = context,
            file = file,
            snapshot = snapshot,
        )
    }

    override fun openMusicPlay(navigator: Navigator, musicPlayJson: String) {
        homeFileListPlatformPort.openMusicPlay(navigator, musicPlayJson)
    }

    override fun openMoreAction(
        navigator: Navigator,
        file: FileItemDto,
    ) {
        homeFileListPlatformPort.openMoreAction(navigator, file)
    }
}
