/*
 * Turns the state of a Cast receiver's RemoteMediaClient into one line of text. The line holds the
 * player state and idle reason names, the current item id, its title and a shortened URL, and the
 * queue as seen by both MediaQueue and MediaStatus. Every lookup tolerates null, so a snapshot can
 * be built with no client or no status.
 */
package com.soltetec.diskpanda.feature.playback.impl.cast

import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.MediaQueue
import com.google.android.gms.cast.framework.media.RemoteMediaClient

internal object CastDebugLog {
    const val TAG = "ChromeCast"

    private var lastSnapshot: String? = null

    // Debug logging is disabled; the logging entry points do nothing.
    fun d(message: String) {
    }

    fun w(
        message: String,
        error: Throwable? = null,
    ) {
    }

    fun dumpReceiver(
        where: String,
        client: RemoteMediaClient?,
    ) {
    }

    fun dumpReceiverIfChanged(
        where: String,
        client: RemoteMediaClient?,
    ) {
    }

    /**
     * Title and URL come from the current item's media when there is one, otherwise from the
     * status's mediaInfo; currentItemId falls back to the status in the same way. statusQueueCount
     * prints -1 when there is no status or queue list, which keeps it distinct from an empty
     * queue.
     */
    private fun receiverSnapshot(client: RemoteMediaClient?): String {
        if (client == null) {
            return "remoteMediaClient=null loadedInCurrentSession=${CastQueueSessionState.loadedInCurrentSession}"
        }
        val status = client.mediaStatus
        val current = client.currentItem
        val mediaInfo = current?.media ?: status?.mediaInfo
        val title = mediaInfo?.metadata?.getString("com.google.android.gms.cast.metadata.TITLE")
        val mediaQueue = client.mediaQueue
        val statusQueue = status?.queueItems
        return buildString {
            append("loadedInCurrentSession=")
            append(CastQueueSessionState.loadedInCurrentSession)
            append(" player=")
            append(playerStateName(status?.playerState))
            append(" idleReason=")
            append(idleReasonName(status?.idleReason))
            append(" hasCurrentItem=")
            append(current != null)
            append(" currentItemId=")
            append(current?.itemId ?: status?.currentItemId)
            append(" currentTitle='")
            append(title)
            append("' currentUrl=")
            append(urlTail(mediaInfo?.contentId))
            append(" mediaQueueCount=")
            append(mediaQueue.itemCount)
            append(" statusQueueCount=")
            append(statusQueue?.size ?: -1)
            append(" queueIds=")
            append(mediaQueue.itemIds.contentToString())
            append(" queueItems=")
            append(queueTitles(mediaQueue))
        }
    }

    /**
     * Lists each queue slot as itemId:title in the list's bracketed form, for example [3:Intro,
     * 4:?]. A slot where getItemAtIndex returns null prints null:?.
     */
    private fun queueTitles(queue: MediaQueue?): String {
        if (queue == null) return "null"
        return (0 until queue.itemCount).map { index ->
            val item = queue.getItemAtIndex(index)
            val title =
                item?.media?.metadata?.getString("com.google.android.gms.cast.metadata.TITLE")
                    ?: "?"
            "${item?.itemId}:$title"
        }.toString()
    }

    /**
     * Codes outside the listed constants print as OTHER(code) rather than failing.
     */
    fun playerStateName(state: Int?): String =
        when (state) {
            null -> "null"
            MediaStatus.PLAYER_STATE_IDLE -> "IDLE"
            MediaStatus.PLAYER_STATE_PLAYING -> "PLAYING"
            MediaStatus.PLAYER_STATE_PAUSED -> "PAUSED"
            MediaStatus.PLAYER_STATE_BUFFERING -> "BUFFERING"
            MediaStatus.PLAYER_STATE_UNKNOWN -> "UNKNOWN"
            MediaStatus.PLAYER_STATE_LOADING -> "LOADING"
            else -> "OTHER($state)"
        }

    /**
     * Works like playerStateName: null prints null, and unlisted codes print as OTHER(code).
     */
    fun idleReasonName(reason: Int?): String =
        when (reason) {
            null -> "null"
            MediaStatus.IDLE_REASON_NONE -> "NONE"
            MediaStatus.IDLE_REASON_FINISHED -> "FINISHED"
            MediaStatus.IDLE_REASON_CANCELED -> "CANCELED"
            MediaStatus.IDLE_REASON_INTERRUPTED -> "INTERRUPTED"
            MediaStatus.IDLE_REASON_ERROR -> "ERROR"
            else -> "OTHER($reason)"
        }

    /**
     * Drops the query string, then keeps at most the last 96 characters. A 150-character path
     * becomes ... plus its final 96 characters, 99 in all; null or blank prints blank.
     */
    fun urlTail(url: String?): String {
        if (url.isNullOrBlank()) return "blank"
        val path = url.substringBefore('?')
        return if (path.length <= 96) path else "..." + path.takeLast(96)
    }
}
