/*
 * Serves the account feature's shared-link files as a paging flow and deletes share links by
 * passing each call to its injected dependencies. Each repository item's raw JSON is wrapped in a
 * FilePreviewPagePayload, and the preview UI port turns it into an AccountSharedLinkFileItem.
 * Deletion goes straight to ShareLinksRepository.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.account.repository.SharedLinkFilesRepository
import com.soltetec.diskpanda.core.data.share.repository.ShareLinksRepository
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFilePreviewUiPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountSharedLinkFileItem
import com.soltetec.diskpanda.feature.account.api.bridge.FilePreviewPagePayload
import com.soltetec.diskpanda.feature.account.api.bridge.SharedLinkFilesStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class SharedLinkFilesStoreImpl @Inject constructor(
    private val sharedLinkFilesRepository: SharedLinkFilesRepository,
    private val shareLinksRepository: ShareLinksRepository,
    private val accountFilePreviewUiPort: AccountFilePreviewUiPort,
) : SharedLinkFilesStore {
    override suspend fun deleteAllShareLinks(
        fid: String,
        ownerUid: String,
    ) {
        shareLinksRepository.deleteAllShareLinks(fid, ownerUid)
    }

    /**
     * This is a getter, not a stored property, so each read calls getSharedLinkFilesPager again
     * and builds a new mapped flow.
     */
    override val sharedLinkFilesFlow: Flow<PagingData<AccountSharedLinkFileItem>>
        get() =
            sharedLinkFilesRepository.getSharedLinkFilesPager().map {
                // The outer map handles each emitted PagingData, and this inner PagingData.map
                // converts its items one by one as pages load.
                it.map {
                    accountFilePreviewUiPort.mapSharedLinkFile(
                        FilePreviewPagePayload(rawJson = it.rawJson)
                    )
                }
            }
}
