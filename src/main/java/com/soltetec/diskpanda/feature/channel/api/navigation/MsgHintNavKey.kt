package com.soltetec.diskpanda.feature.channel.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Message hint dialog. The confirm and cancel actions cannot travel in the key; they are
 * registered in MsgHintPendingHandlers under [requestId].
 */
@Serializable
data class MsgHintNavKey(
    val title: String = "",
    val message: String,
    val positiveText: String = "",
    val negativeText: String = "",
    val hideNegative: Boolean = false,
    val cancelable: Boolean = true,
    val requestId: String = "",
) : DiskPandaNavKey

/** Result posted when the hint is cancelled or dismissed. */
@Serializable
data object MsgHintCancelledResult

/** Result posted when the hint is confirmed. */
@Serializable
data object MsgHintConfirmedResult

/**
 * Builds the hint key; [handlerId] is the id the caller registered its handlers under, the same
 * thing as [requestId].
 */
fun buildMsgHintNavKey(
    title: String = "",
    message: String,
    positiveText: String = "",
    negativeText: String = "",
    hideNegative: Boolean = false,
    cancelable: Boolean = true,
    requestId: String = "",
    handlerId: String = requestId,
): MsgHintNavKey = MsgHintNavKey(
    title = title,
    message = message,
    positiveText = positiveText,
    negativeText = negativeText,
    hideNegative = hideNegative,
    cancelable = cancelable,
    requestId = handlerId,
)
