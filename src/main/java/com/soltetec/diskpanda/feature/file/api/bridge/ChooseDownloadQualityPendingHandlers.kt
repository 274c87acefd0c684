/*
 * Holds quality-selection listeners process-wide under a request id until a result arrives. A
 * caller registers a listener, and later deliverQuality rebuilds a DownloadUrl from JSON,
 * overwrites its fields with the chosen values and passes it on. Delivery removes the listener
 * first, so each registration fires at most once. The ConcurrentHashMap lets these calls come from
 * different threads.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.model.DownloadUrl
import java.util.concurrent.ConcurrentHashMap

object ChooseDownloadQualityPendingHandlers {
    private val handlers = ConcurrentHashMap<String, OnSelectDownloadQualityListener>()

    /**
     * Registering an existing requestId replaces the earlier listener.
     */
    fun register(requestId: String, listener: OnSelectDownloadQualityListener) {
        handlers[requestId] = listener
    }

    /**
     * Unlike consume, leaves the listener registered.
     */
    fun peek(requestId: String): OnSelectDownloadQualityListener? = handlers[requestId]

    fun consume(requestId: String): OnSelectDownloadQualityListener? = handlers.remove(requestId)

    fun deliverQuality(
        requestId: String,
        downloadUrlJson: String,
        quality: String,
        downloadUrl: String,
        runtime: Int,
        ossFid: String?,
        fileSize: Long,
        isHls: Boolean,
        addTime: Long = 0L,
    ) {
        // A null parse result returns early and leaves the listener registered.
        val result = FebBoxGsonHolder.instance.fromJson(downloadUrlJson, DownloadUrl::class.java) ?: return
        // The explicit arguments overwrite whatever the JSON held; addTime is 0 when the caller
        // omits it.
        result.quality = quality
        result.download_url = downloadUrl
        result.runtime = runtime
        result.oss_fid = ossFid
        result.file_size = fileSize
        result.hls = isHls
        result.add_time = addTime
        // The entry is removed before the callback, so a second delivery for the same id finds
        // nothing and does nothing.
        consume(requestId)?.onSelectQuality(result)
    }
}
