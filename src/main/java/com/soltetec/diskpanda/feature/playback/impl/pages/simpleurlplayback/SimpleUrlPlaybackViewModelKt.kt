/*
 * Builds the simple URL playback failure texts: a message only when the play URL is null or blank,
 * and a toast text that adds the request URL on a new line when logging is enabled.
 */
@file:JvmName("SimpleUrlPlaybackViewModelKt")

package com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback

import com.soltetec.diskpanda.core.common.FebBoxLogGate

private const val TAG = "FebBoxApi"

internal fun simpleUrlPlaybackFailureMessage(
    playUrl: String?,
    error: Throwable?,
): String? = if (playUrl.isNullOrBlank()) {
    // A non-blank exception message is preferred over the fixed text.
    error?.message?.takeIf(String::isNotBlank) ?: "No available url"
} else {
    null
}

internal fun simpleUrlPlaybackVisibleFailureMessage(
    failureMessage: String,
    requestUrl: String,
    logEnabled: Boolean = FebBoxLogGate.isEnabled(),
): String = if (logEnabled && requestUrl.isNotBlank()) {
    "$failureMessage\n$requestUrl"
} else {
    failureMessage
}
