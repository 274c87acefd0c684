/*
 * Waits 100 ms, then binds the poster on the main dispatcher, since binding updates views.
 */
package com.soltetec.diskpanda.view.fragment.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 延迟显示视频海报图
 */
suspend fun VideoBrowserFragment.scheduleVideoPoster(isLocal: Boolean) {
    delay(100)
    withContext(Dispatchers.Main) { bindVideoPoster(isLocal) }
}
