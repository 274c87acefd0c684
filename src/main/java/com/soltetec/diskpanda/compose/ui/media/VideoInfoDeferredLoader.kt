package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadVideoInfoDeferred(
    imdbId: String,
    model: MovieDetailViewModel
): VideoInfo? {
    // The detail lookup runs on the caller's dispatcher, and only the video info request moves to
    // IO. Null cache arguments disable caching.
    val imdbDetail = Api.getImdbDetail(imdbId, model.lang.value)
    return withContext(Dispatchers.IO) {
        requestVideoInfo(imdbDetail, null, null)
    }
}
