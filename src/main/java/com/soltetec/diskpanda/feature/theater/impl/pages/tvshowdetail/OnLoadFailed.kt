package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils
import com.soltetec.diskpanda.feature.theater.impl.util.TheaterToast
import kotlinx.coroutines.CoroutineScope

/** 加载失败 */
internal val onLoadFailed: suspend CoroutineScope.(Throwable) -> Unit = { e ->
    FilePageUtils.showToast("Load failed:", e.message, TheaterToast)
}
