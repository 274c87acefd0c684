/*
 * Implements the cover store by handing poster downloads to the runtime port. The port's non-null
 * path is returned under a nullable type.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverRuntimePort
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverStore
import javax.inject.Inject

/**
 * `choosemovielistcover` store 实现：通过 runtime port 执行下载。
 *
 * @param chooseMovieListCoverRuntimePort 执行下载的最小端口
 */
class ChooseMovieListCoverStoreImpl @Inject constructor(
    private val chooseMovieListCoverRuntimePort: ChooseMovieListCoverRuntimePort,
) : ChooseMovieListCoverStore {

    /**
     * 下载封面为本地文件，返回其本地路径。
     *
     * @param posterUrl 封面完整 URL
     */
    override suspend fun downloadPosterToLocalPath(posterUrl: String): String? {
        // Exceptions from the runtime port are not caught here and reach the caller unchanged.
        return chooseMovieListCoverRuntimePort.downloadPosterToLocalPath(posterUrl)
    }
}
