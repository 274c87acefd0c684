/*
 * Implements FilesHostPort by forwarding each call to an injected repository, data source or use
 * case, and maps their models to bridge DTOs with toDto. The paging stream builds one cache query
 * for a folder and creates a new pager for each refresh event. getFileAndParentInfo combines
 * several separate lookups into one DTO, and each lookup has a default if it throws. Deletion
 * captures the cache mutation context before the remote delete and changes the cache only after
 * that delete returns.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.data.filelist.FileDirectoryInfoRepository
import com.soltetec.diskpanda.core.data.filelist.FileListFilterRepository
import com.soltetec.diskpanda.core.data.filelist.OfflineFirstFileListRepository
import com.soltetec.diskpanda.core.data.filelist.cache.FileListCacheMutationStore
import com.soltetec.diskpanda.core.data.filelist.cache.FileListCacheQuery
import com.soltetec.diskpanda.core.data.filelist.cache.bestEffortMaintenance
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.data.filelist.source.FileListRefreshGateway
import com.soltetec.diskpanda.core.data.transfer.TransferStatusRepository
import com.soltetec.diskpanda.core.domain.file.FileListPreviewModeUseCase
import com.soltetec.diskpanda.core.model.ShareFileMemberResponse
import com.soltetec.diskpanda.feature.file.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.file.api.bridge.FilesHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.FilesPlatformPort
import com.soltetec.diskpanda.feature.file.impl.bridge.cache.FileListCachePagerFactory
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.FilePreviewModelDtoMapper.toDto
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

class FilesHostPortImpl @Inject constructor(
    private val filesPlatformPort: FilesPlatformPort,
    private val fileDirectoryInfoRepository: FileDirectoryInfoRepository,
    private val offlineFirstFileListRepository: OfflineFirstFileListRepository,
    private val fileListCachePagerFactory: FileListCachePagerFactory,
    private val fileListRefreshGateway: FileListRefreshGateway,
    private val fileListFilterRepository: FileListFilterRepository,
    private val fileCommonDataSource: FileCommonDataSource,
    private val transferStatusRepository: TransferStatusRepository,
    private val fileListPreviewModeUseCase: FileListPreviewModeUseCase,
    private val fileListCacheMutationStore: FileListCacheMutationStore,
) : FilesHostPort {

    override fun getTransferStatus() = transferStatusRepository.transferStatus

    /**
     * flatMapLatest cancels the pager from the previous emission, so only the pager for the newest
     * refresh is collected. The sort value becomes the query order.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getFileListPagingDataStream(
        sort: String,
        parentId: String,
        shareFid: String,
        fromUid: String,
        pageSize: Int,
    ) = FileListCacheQuery(
        order = sort,
        parentId = parentId,
        shareFid = shareFid,
        fromUid = fromUid,
        dirOnly = false,
    ).let { query ->
        // The first pager is built with false, every later refresh event rebuilds it with true.
        fileListRefreshGateway.refreshEvents
            .map { true }
            .onStart { emit(false) }
            .flatMapLatest { dirty -> fileListCachePagerFactory.create(query, pageSize, dirty) }
    }

    /**
     * The shareFid argument is passed to the use case as fid.
     */
    override fun getPreviewModeStream(
        sort: String,
        shareFid: String,
        parentId: String,
        fromUid: String,
    ) = fileListPreviewModeUseCase.observe(
        order = sort,
        fid = shareFid,
        parentId = parentId,
        fromUid = fromUid,
    )

    override suspend fun switchPreviewMode(parentId: String) {
        fileListPreviewModeUseCase.switch(parentId)
    }

    override fun getUploadingCountByParentIdStream(parentId: String) =
        filesPlatformPort.getUploadingCountByParentIdStream(parentId)

    /**
     * Emits the DTO form of the filter stored for this parent each time that filter changes.
     */
    override fun getFilterStream(parentId: String) =
        fileListFilterRepository.getFilter(parentId).map { it.toDto() }

    /**
     * Maps every filter in each emitted list to its DTO.
     */
    override fun getFiltersStream() =
        fileListFilterRepository.getFiltersStream().map { filters -> filters.map { it.toDto() } }

    override suspend fun updateFilter(parentId: String, filterName: Int) {
        fileListFilterRepository.updateFilter(filterName)
    }

    override suspend fun getParentFileList(parentId: String) =
        fileCommonDataSource.getParentFileList(parentId).map { it.toDto() }

    /**
     * If no info is found, both DTO fields are null. This variant does not look up comments,
     * members or notices.
     */
    override suspend fun getFileInfo(fid: String) =
        fileCommonDataSource.getFileAndParentInfo(fid).let { info ->
            FileAndParentInfoBridgeDto(
                parentShareFileInfo = info?.parentShareFileInfo?.toDto(),
                currFileInfo = info?.currFileInfo?.toDto(),
            )
        }

    override suspend fun getFileAndParentInfo(
        fid: String,
        fromUid: String,
        shareFid: String
    ) = fileCommonDataSource.getFileAndParentInfo(fid).let { info ->
        val commentNum = try {
            // Any exception gives a comment count of 0, so this one failure does not stop the rest
            // of the DTO from being built.
            fileDirectoryInfoRepository.getFileCommentNum(fid, fromUid)
        } catch (e: Exception) {
            0
        }
        val subUserResponse = try {
            fileDirectoryInfoRepository.getSubUsers(fid, fromUid)
        } catch (e: Exception) {
            // On failure an empty member list is used, and totalUser then comes from this default
            // response.
            ShareFileMemberResponse(user_list = ArrayList())
        }
        // Treats a null user_list as empty.
        val fullUserList = subUserResponse.user_list.orEmpty()
        // Keeps at most the first five members for avatars. For example, 8 members give 5 avatars,
        // while totalUser still reports the response total.
        val shareUsers = if (fullUserList.size > 5) fullUserList.subList(0, 5) else fullUserList
        val noticeFid = resolveNoticeShareFid(
            shareFid = shareFid,
            parentShareFileInfo = info?.parentShareFileInfo,
            currFileInfo = info?.currFileInfo,
            fallbackFid = fid,
        )
        val notice = try {
            // Only the first notice is used. An empty result or an exception leaves notice null,
            // so fileNotice becomes an empty string.
            fileDirectoryInfoRepository.getFileNotice(noticeFid).firstOrNull()
        } catch (e: Exception) {
            null
        }
        FileAndParentInfoBridgeDto(
            parentShareFileInfo = info?.parentShareFileInfo?.toDto(),
            currFileInfo = info?.currFileInfo?.toDto(),
            avatars = shareUsers.map { it.toDto() },
            totalUser = subUserResponse.total,
            commentNum = commentNum,
            fileNotice = notice?.desc.orEmpty(),
        )
    }

    override suspend fun deleteFile(fids: List<String>, shareFid: String, fromUid: String) {
        // The context is taken before the remote delete, so the later cache maintenance works from
        // the state before deletion.
        val context = fileListCacheMutationStore.captureContext()
        // Passes a new ArrayList built from fids.
        fileCommonDataSource.deleteFile(ArrayList(fids), shareFid, fromUid)
        // Runs only after deleteFile returns. If the remote delete throws, this step is skipped
        // and the cache is not changed here.
        fileListCacheMutationStore.bestEffortMaintenance { delete(context, fids) }
    }
}
