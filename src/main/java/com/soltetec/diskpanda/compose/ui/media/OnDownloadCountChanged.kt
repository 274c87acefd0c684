package com.soltetec.diskpanda.compose.ui.media

// 在 ViewModel 中处理下载数量变化
suspend fun MovieDetailViewModel.onDownloadCountChanged(index: Int) {
    // 刷新下载数量
    sendAction(MovieDetailAction.RefreshDownloadCount(index))
}
