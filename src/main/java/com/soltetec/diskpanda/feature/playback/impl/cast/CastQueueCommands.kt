@file:JvmName("CastQueueCommandKt")

package com.soltetec.diskpanda.feature.playback.impl.cast

internal fun prepareFreshCastSession(
    resetQueueState: () -> Unit,
    stopLeftoverMedia: () -> Unit,
    loadCurrentItem: () -> Unit,
) {
    CastDebugLog.d("[freshSession] reset leftover queue, stop leftover media, then load current item")
    // The queue state is reset before the stop, so events fired by stopping do not see the
    // previous session as loaded.
    resetQueueState()
    stopLeftoverMedia()
    loadCurrentItem()
}

@Suppress("CyclomaticComplexMethod")
internal fun resolveCastQueueCommand(
    playImmediately: Boolean,
    queueItemCount: Int,
    hasCurrentItem: Boolean,
    isPlayerIdleOrUnknown: Boolean,
    loadedInCurrentSession: Boolean,
    loadInFlight: Boolean = false,
): CastQueueCommand {
    // Adding to the queue appends only when items already exist. Otherwise it waits for an
    // in-flight load, or loads the item itself.
    if (!playImmediately) {
        val command =
            when {
                queueItemCount > 0 -> CastQueueCommand.APPEND
                loadInFlight -> CastQueueCommand.DEFER_APPEND
                else -> CastQueueCommand.LOAD
            }
        CastDebugLog.d(
            "[decide] addToQueue queueItemCount=$queueItemCount " +
                "loadedInCurrentSession=$loadedInCurrentSession " +
                "loadInFlight=$loadInFlight -> $command",
        )
        return command
    }
    // Insert after the current item only while this session's queue is still live
    // (loaded, non-empty, has a current item, not idle or unknown); otherwise treat play as a fresh load.
    val queueStillLive =
        loadedInCurrentSession &&
            queueItemCount > 0 &&
            hasCurrentItem &&
            !isPlayerIdleOrUnknown
    val command =
        if (queueStillLive) CastQueueCommand.INSERT_AND_PLAY else CastQueueCommand.LOAD
    CastDebugLog.d(
        "[decide] playNow queueStillLive=$queueStillLive loadedInCurrentSession=$loadedInCurrentSession " +
            "queueItemCount=$queueItemCount hasCurrentItem=$hasCurrentItem idleOrUnknown=$isPlayerIdleOrUnknown -> $command",
    )
    return command
}

/**
 * Takes the larger of the reported queue counts (never negative), and counts at least one item
 * whenever there is a current item or a positive status current item id.
 */
internal fun resolveCastQueueItemCount(
    mediaQueueCount: Int,
    statusQueueCount: Int,
    hasCurrentItem: Boolean,
    statusCurrentItemId: Int = 0,
): Int {
    // Takes the larger count and never goes below zero. For example, counts of 0 and -1 with
    // current item id 5 give 1.
    var count = maxOf(mediaQueueCount, statusQueueCount, 0)
    if (hasCurrentItem || statusCurrentItemId > 0) {
        count = maxOf(count, 1)
    }
    return count
}
