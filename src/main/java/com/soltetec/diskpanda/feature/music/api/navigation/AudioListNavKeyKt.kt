/*
 * Helpers for the audio list screen: one shows an outdated-feature toast in place of navigating,
 * one still builds the key from a payload. The JvmName keeps the facade class name fixed for Java
 * callers.
 */
@file:JvmName("AudioListNavKeyKt")

package com.soltetec.diskpanda.feature.music.api.navigation

import com.android.resources.R
import com.soltetec.diskpanda.core.model.FileOpenPayload
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.encodeNavJson
import com.soltetec.diskpanda.utils.tool.ToastUtils

// The audio list screen is no longer available; only a notice is shown.
fun Navigator.navigateAudioList(
    fileOpen: FileOpenPayload,
    shareFid: String = "",
    fromUid: String = "",
    isShare: Int = 0,
    newCreate: Boolean = false,
) {
    // Whatever arguments are passed, the only effect is the toast below.
    notifyAudioListFeatureOutdated()
}

/**
 * Encodes the payload with encodeNavJson and passes the other arguments through unchanged, using
 * the same defaults as AudioListNavKey.
 */
fun audioListNavKey(
    fileOpen: FileOpenPayload,
    shareFid: String = "",
    fromUid: String = "",
    isShare: Int = 0,
    newCreate: Boolean = false,
): AudioListNavKey =
    AudioListNavKey(
        fileModelJson = fileOpen.encodeNavJson(),
        shareFid = shareFid,
        fromUid = fromUid,
        isShare = isShare,
        newCreate = newCreate,
    )

/**
 * Shows the shared feature_outdated string as a short toast.
 */
fun notifyAudioListFeatureOutdated() {
    ToastUtils.showShort(R.string.feature_outdated)
}
