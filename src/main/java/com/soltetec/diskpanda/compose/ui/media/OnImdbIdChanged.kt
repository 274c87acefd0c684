package com.soltetec.diskpanda.compose.ui.media

// 在 ViewModel 中加载电影信息
suspend fun MovieDetailViewModel.onImdbIdChanged(index: Int, imdbId: String) {
    // 按导航参数中的 imdbId 重新加载
    loadInfo(navArgs.imdbId)
}
