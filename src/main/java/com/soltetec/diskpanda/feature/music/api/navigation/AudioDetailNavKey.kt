/*
 * Navigator extensions open the audio detail screen from either an already encoded file JSON
 * string or a FileOpenPayload, which is encoded first.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.model.FileOpenPayload
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.encodeNavJson

/**
 * Takes JSON that is already encoded and hands it to the key without checking it.
 */
fun Navigator.navigateAudioDetail(fileModelJson: String) {
    navigate(AudioDetailActivityRootNavKey(fileModelJson))
}

/**
 * Encodes through audioDetailActivityRootNavKey, so both callers and this overload get the same
 * key.
 */
fun Navigator.navigateAudioDetail(fileOpen: FileOpenPayload) {
    navigate(audioDetailActivityRootNavKey(fileOpen))
}

/**
 * Encoding with encodeNavJson happens here, once, before the key is built.
 */
fun audioDetailActivityRootNavKey(fileOpen: FileOpenPayload): AudioDetailActivityRootNavKey =
    AudioDetailActivityRootNavKey(fileOpen.encodeNavJson())
