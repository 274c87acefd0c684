/*
 * Shows a short toast with the exception message when downloading music files fails.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onDownloadMusicFilesError(e:Throwable){
    ToastUtils.showShort("Download failed:${e.message}")
}
