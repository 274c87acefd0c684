/*
 * Forwards each new download count to the view model as a RefreshDownloadCount action carrying
 * that count.
 */
package com.soltetec.diskpanda.compose.ui.media

/**
 * 下载数量变化时发送 RefreshDownloadCount。
 */
class TvShowDownloadCountCollector(
    private val model: TvShowDetailViewModel
) {
    suspend operator fun invoke(count: Int) {
        model.sendAction(TvShowDetailAction.RefreshDownloadCount(count))
    }
}
