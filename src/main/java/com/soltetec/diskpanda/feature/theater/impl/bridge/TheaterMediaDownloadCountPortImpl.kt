/*
 * Answers theater download-count queries by passing each call unchanged to DownloadFileRepository,
 * keyed either by an item's own IMDb id or by a parent IMDb id. Each lookup comes in a one-shot
 * Int form and a Flow<Int> form.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaDownloadCountPort
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * 观影模块影视下载次数数据端口实现。
 *
 * ## 实现细节
 * - 构造参数：下载文件仓库 [DownloadFileRepository]，所有查询均委托给它。
 * - [getDownloadCountByImdbId] / [getDownloadCountByImdbIdFlow]：按 `imdbId` 调用仓库同名方法。
 * - [getDownloadCountByParentImdbId] / [getDownloadCountByParentImdbIdFlow]：按 parent IMDb id 调用仓库同名方法。
 */
class TheaterMediaDownloadCountPortImpl @Inject constructor(
    private val downloadFileRepository: DownloadFileRepository,
) : TheaterMediaDownloadCountPort {
    override fun getDownloadCountByImdbId(imdbId: String): Int =
        downloadFileRepository.getDownloadCountByImdbId(imdbId)

    /**
     * Returns the repository's flow as is, so when and on which thread it emits is decided by the
     * repository.
     */
    override fun getDownloadCountByImdbIdFlow(imdbId: String): Flow<Int> =
        downloadFileRepository.getDownloadCountByImdbIdFlow(imdbId)

    /**
     * The parameter is named imdbId but is given to the repository's parent lookup, so callers
     * pass the parent's id here.
     */
    override fun getDownloadCountByParentImdbId(imdbId: String): Int =
        downloadFileRepository.getDownloadCountByParentImdbId(imdbId)

    override fun getDownloadCountByParentImdbIdFlow(imdbId: String): Flow<Int> =
        downloadFileRepository.getDownloadCountByParentImdbIdFlow(imdbId)
}
