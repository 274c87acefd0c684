/*
 * Writes a throwable's message to the Android debug log under the "getChannelInfo" tag, using an
 * empty string when the message is null.
 */
package com.soltetec.diskpanda.compose.ui.account

import android.util.Log

internal fun logChannelInfoError(error: Throwable) {
    Log.d("getChannelInfo", error.message.orEmpty())
}
