/*
 * Holds at most one process-wide popup player through a lazily created, synchronized singleton.
 * The presence of a PopupManager is exactly what isPopShow reports. setNewVideo forwards to the
 * current popup and does nothing when none exists. removePopPlayer tears the popup down and clears
 * the reference, so the next showPopPlayer builds a fresh one.
 */
package com.soltetec.diskpanda.view.widget

import android.os.Bundle

import com.avery.subtitle.model.Subtitle
import com.soltetec.diskpanda.model.FilePreviewModel

class PopPlayerManager private constructor() {
    companion object {
        @JvmStatic
        val instance: PopPlayerManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PopPlayerManager()
        }
    }

    private var popupManager: PopupManager? = null

    val isPopShow: Boolean
        get() = popupManager != null

    fun removePopPlayer() {
        popupManager?.removePopup()
        popupManager = null
    }

    fun setNewVideo(
        filePreviewModel: FilePreviewModel,
        parentShareFid: String?,
        parentFromUid: String?,
        localFile: Boolean = false,
    ) {
        popupManager?.setNewPlay(filePreviewModel, parentShareFid, parentFromUid, localFile)
    }

    fun showPopPlayer(
        bundle: Bundle?,
        playUrl: String?,
        playPos: Long,
        localPath: String,
        subtitles: List<Subtitle?>?,
        subtitleDelay: Int,
        language: String?,
        audioTrackUrl: String?,
    ) {
        // While a popup exists, later calls are ignored along with their arguments; use
        // setNewVideo to change what plays.
        if (popupManager == null) {
            popupManager =
                PopupManager(bundle, playUrl, playPos, localPath, subtitles, subtitleDelay, language, audioTrackUrl)
            popupManager!!.showPopup()
        }
    }
}
