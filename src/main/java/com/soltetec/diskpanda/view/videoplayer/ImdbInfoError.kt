/*
 * When an IMDb info load fails, shows a short toast with the exception message and posts a map
 * with empty imdbId and videoName.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.bradetro.videoplayer.livedata.ImdbInfoLivaData
import com.soltetec.diskpanda.utils.tool.ToastUtils

private fun onImdbInfoError(e: Throwable, fileName: String?) {
    ToastUtils.showShort("Load failed:${e.message}")
    ImdbInfoLivaData.get().postValue(
        hashMapOf<String, String>(
            "imdbId" to "",
            "fileName" to (fileName ?: ""),
            "videoName" to ""
        )
    )
}
