/*
 * Provides package-internal helpers for the push click receiver. One returns the share router port
 * for a context, and the other reads a ticket id from an intent's extras.
 */
@file:JvmName("PushMessageClickReceiverKt")
package com.soltetec.diskpanda.receiver

import android.content.Context
import android.content.Intent
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareRouterPort
import com.soltetec.diskpanda.feature.tickets.api.util.parseTicketIdFromPushData
import com.soltetec.diskpanda.platform.openShareRouterPort

internal fun Context.openShareRouterPort(): OpenShareRouterPort {
    return openShareRouterPort()
}

/**
 * Returns null when the extras yield no ticket id, and the receiver then drops the click.
 */
internal fun parseTicketIdFromPush(intent: Intent): Int? {
    return intent.extras.parseTicketIdFromPushData()
}
