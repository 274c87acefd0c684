/*
 * Turns a CastPlayListSession's media queue into UI rows and decides the outcome of queue
 * removals. loadQueueItems walks the queue by index, maps each loaded item, marks the one matching
 * currentId as playing and logs the list. containsQueueItem checks the queue's ids, and its answer
 * feeds decideCastQueueRemove, which allows exactly one retry before failing.
 */
@file:JvmName("CastPlayListSessionKt")

package com.soltetec.diskpanda.feature.playback.impl.pages.cast

import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.soltetec.diskpanda.feature.playback.impl.cast.CastDebugLog

fun CastPlayListSession.loadQueueItems(
    currentId: Int = this.currentItemId,
): List<CastQueueItemUiModel> {
    val queue = mediaQueue ?: return emptyList()
    return buildList {
        for (index in 0 until queue.itemCount) {
            // Items the queue has not cached come back null and are skipped, so the result can be
            // shorter than itemCount.
            val item = queue.getItemAtIndex(index) ?: continue
            add(item.toUiModel(currentId))
        }
    }.also { models ->
        CastDebugLog.d(
            "[playList] currentId=$currentId count=${models.size} items=" +
                models.joinToString { "${it.itemId}:${it.title}${if (it.isPlaying) "*" else ""}" }
        )
    }
}

/**
 * A null queue or null id array counts as not contained.
 */
fun CastPlayListSession.containsQueueItem(itemId: Int): Boolean =
    mediaQueue?.itemIds?.contains(itemId) == true

/**
 * 目标项已不在队列中，或回调状态成功，即视为移除成功。
 */
internal fun isCastQueueRemoveSuccessful(
    itemStillInQueue: Boolean,
    statusSuccess: Boolean,
): Boolean = !itemStillInQueue || statusSuccess

internal fun decideCastQueueRemove(
    itemStillInQueue: Boolean,
    statusSuccess: Boolean,
    alreadyRetried: Boolean,
): CastQueueRemoveDecision = when {
    // Gone item with a false status is SUCCESS; still present, false, not retried is RETRY;
    // already retried is FAILURE.
    isCastQueueRemoveSuccessful(itemStillInQueue, statusSuccess) -> CastQueueRemoveDecision.SUCCESS
    !alreadyRetried -> CastQueueRemoveDecision.RETRY
    else -> CastQueueRemoveDecision.FAILURE
}

private fun MediaQueueItem.toUiModel(currentItemId: Int): CastQueueItemUiModel {
    val metadata = media?.metadata
    val subtitleRaw = metadata?.getString(MediaMetadata.KEY_SUBTITLE)
    // A literal "null" string counts as no subtitle, which also clears the has-subtitle flag.
    val subtitle = if (!subtitleRaw.isNullOrEmpty() && subtitleRaw != "null") subtitleRaw else null

    return CastQueueItemUiModel(
        itemId,
        metadata?.getString(MediaMetadata.KEY_TITLE) ?: "",
        subtitle,
        metadata?.images?.firstOrNull()?.url?.toString(),
        subtitle != null,
        itemId == currentItemId,
    )
}
