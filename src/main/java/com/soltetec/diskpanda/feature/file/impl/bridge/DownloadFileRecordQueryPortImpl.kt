package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadFileRecordQueryPort
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadFileRecordSnapshot
import javax.inject.Inject

/**
 * 下载文件记录查询端口的实现类 [DownloadFileRecordQueryPortImpl]。
 *
 * 它作为 [DownloadFileRecordQueryPort] 的具体实现，通过组合 [downloadFileRepository] 来获取下载记录。
 *
 * @param downloadFileRepository 负责获取下载文件记录的仓库实例。
 */
class DownloadFileRecordQueryPortImpl @Inject constructor(
    private val downloadFileRepository: DownloadFileRepository
) : DownloadFileRecordQueryPort {

    /**
     * 获取所有下载文件的记录。
     *
     * 它通过 [downloadFileRepository] 获取所有下载记录（[com.soltetec.diskpanda.core.data.download.DownloadRecord]），
     * 然后使用 [toSnapshot] 映射为快照对象 [DownloadFileRecordSnapshot] 集合并返回。
     *
     * @return 一个包含所有下载文件记录快照的列表。
     */
    override fun allRecords(): List<DownloadFileRecordSnapshot> =
        downloadFileRepository.allDownloadFiles().map { it.toSnapshot() }

    /**
     * 分页获取下载文件记录。
     *
     * 它通过 [downloadFileRepository] 分页获取下载记录，
     * 然后使用 [toSnapshot] 映射为快照对象集合并返回。
     *
     * @param page 要获取的页码。
     * @param pageSize 每页的文件数量。
     * @return 一个包含指定页文件记录快照的列表。
     */
    override fun pageRecords(page: Int, pageSize: Int): List<DownloadFileRecordSnapshot> =
        downloadFileRepository.getDownloadFilesByPage(page, pageSize).map { it.toSnapshot() }
}
