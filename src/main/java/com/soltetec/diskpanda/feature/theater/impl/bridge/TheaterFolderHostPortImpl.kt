/*
 * Connects the theater folder feature to shared file data and the theater network layer. It
 * resolves a file's parent info, reports a file as ignored to the remote gateway, and builds paged
 * folder listings. Both file lookups throw when FileCommonDataSource returns null. Each emission
 * of IgnoreFileRefreshState.refreshState discards the current pager and starts a new one.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.map
import com.android.resources.R
import com.soltetec.diskpanda.core.common.IgnoreFileRefreshState
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.data.theater.source.TheaterHomeRemoteGateway
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource
import com.soltetec.diskpanda.core.ui.getDefaultPagingConfig
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.toFileItemDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderParentInfo
import com.soltetec.diskpanda.feature.theater.impl.bridge.mapper.toFilePreviewModel
import com.soltetec.diskpanda.feature.theater.impl.bridge.mapper.toTheaterFolderParentInfo
import com.soltetec.diskpanda.feature.theater.impl.bridge.paging.TheaterFolderPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class TheaterFolderHostPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fileCommonDataSource: FileCommonDataSource,
    private val theaterHomeRemoteGateway: TheaterHomeRemoteGateway,
    internal val theaterHomeNetworkDataSource: TheaterHomeNetworkDataSource,
    internal val filePreviewFormatPort: FilePreviewFormatPort,
) : TheaterFolderHostPort {

    override fun defaultRootFolderName(): String = context.getString(R.string.app_name)

    override suspend fun loadFileParentInfo(fid: String): TheaterFolderParentInfo {
        // checkNotNull turns a missing record into an IllegalStateException rather than a partial
        // parent info.
        return checkNotNull(fileCommonDataSource.getFileAndParentInfo(fid)).toTheaterFolderParentInfo()
    }

    override suspend fun addIgnoredFile(item: TheaterFolderListItem, serviceType: String) {
        val model = item.toFilePreviewModel()
        // A null fid is looked up as an empty string, and a null result throws before anything is
        // sent to the gateway.
        val fileAndParent = checkNotNull(fileCommonDataSource.getFileAndParentInfo(model.fid.orEmpty()))
        // Owner and original id fall back to the shared parent when the file itself is not shared
        val parentUid =
            if (idEmpty(fileAndParent.parentShareFileInfo?.fid_org)) {
                ""
            } else {
                // This branch runs only when the shared parent has an original id. getRealUid
                // derives the owner from uid and from_uid.
                getRealUid(fileAndParent.parentShareFileInfo?.uid, fileAndParent.parentShareFileInfo?.from_uid)
            }
        val parentFidOrg =
            if (!idEmpty(fileAndParent.parentShareFileInfo?.fid_org)) {
                fileAndParent.parentShareFileInfo?.fid_org
            } else {
                ""
            }
        // The file's own fid_org wins. When currFileInfo.fid_org is non-empty, it is sent with
        // currFileInfo.from_uid. Otherwise the parent's fid_org and owner are sent, and both
        // become empty strings when the parent has none.
        theaterHomeRemoteGateway.addIgnoredFile(
            getRealFid(model.fid, model.fid_org),
            serviceType,
            (if (!idEmpty(fileAndParent.currFileInfo.fid_org)) fileAndParent.currFileInfo.fid_org else parentFidOrg).orEmpty(),
            (if (!idEmpty(fileAndParent.currFileInfo.fid_org)) fileAndParent.currFileInfo.from_uid else parentUid).orEmpty(),
        )
    }

    override fun createFolderPager(fid: String, serviceType: String): Flow<PagingData<FileItemDto>> {
        // flatMapLatest cancels the previous Pager flow on each refresh emission, so collectors
        // switch to a new paging stream.
        return observeListRefresh().flatMapLatest {
            Pager(
                config = getDefaultPagingConfig(15),
                pagingSourceFactory = {
                    TheaterFolderPagingSource(
                        fid = fid,
                        type = serviceType,
                        networkDataSource = theaterHomeNetworkDataSource,
                        filePreviewFormatPort = filePreviewFormatPort,
                    )
                },
            ).flow.map { pagingData -> pagingData.map { it.toFileItemDto() } }
        }
    }

    /**
     * This is the shared refresh signal that createFolderPager restarts on.
     */
    override fun observeListRefresh(): Flow<Unit> = IgnoreFileRefreshState.refreshState
}
