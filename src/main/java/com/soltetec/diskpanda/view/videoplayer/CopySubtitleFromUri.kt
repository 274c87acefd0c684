/*
 * Copies a chosen subtitle Uri into a cache folder named after the playing file's fid. Then, on
 * the main thread, it records the copy for upload, loads it into the player and shows a toast.
 */
package com.soltetec.diskpanda.view.videoplayer

import android.net.Uri
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.UriUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun copySubtitleFromUri(fragment:VideoPlayerFragment,uri: Uri){
    val file = UriUtils.copyUri2Cache(uri,File("${Constant.DIR_WEB_DOWNLOAD_SUBTITLE}${File.separator}${fragment.filePreviewModel.fid}"))
    withContext(Dispatchers.Main){
        fragment.viewModel.setWaitingUploadFile(file)
        fragment.player.setSubtitleFile(file!!)
        ToastUtils.showShort("Subtitle selected")
    }
}
