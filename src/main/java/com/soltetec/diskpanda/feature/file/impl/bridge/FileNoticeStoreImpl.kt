/*
 * Turns the repository's paged file-update feed into UI items. Each page item is cast to
 * ShareFileUpdatePageItem, and its raw JSON is wrapped in a ShareFileUpdatePagePayload. The mapper
 * port then adds date headers to every emitted PagingData.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import androidx.paging.map
import com.soltetec.diskpanda.core.data.account.model.ShareFileUpdatePageItem
import com.soltetec.diskpanda.core.data.file.repository.FileNoticeRepository
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListUiMapperPort
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdatePagePayload
import com.soltetec.diskpanda.feature.file.api.bridge.FileNoticeStore
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * 将文件更新分页数据映射为带日期分组头的 UI 列表。
 */
class FileNoticeStoreImpl @Inject constructor(
        private val fileNoticeRepository: FileNoticeRepository,
        private val shareFileUpdateListUiMapperPort: ShareFileUpdateListUiMapperPort,
) : FileNoticeStore {

    /**
     * The cast throws ClassCastException if the repository emits any item of another type, so the
     * repository pager must yield only ShareFileUpdatePageItem.
     */
    override fun getFileNoticePager(shareFid: String) =
        fileNoticeRepository.getFileNoticePager(shareFid).map { pagingData ->
            pagingData.map { ShareFileUpdatePagePayload(rawJson = (it as ShareFileUpdatePageItem).rawJson) }
                .let { shareFileUpdateListUiMapperPort.mapWithDateHeaders(it) }
        }
}
