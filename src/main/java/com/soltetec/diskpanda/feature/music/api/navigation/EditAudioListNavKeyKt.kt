/*
 * Navigator extensions open the audio edit list by wrapping their arguments in an
 * EditAudioListNavKey and passing it to navigate. One overload takes ready JSON; the other encodes
 * a FileOpenPayload first. JvmName fixes the class name Java callers see.
 */
@file:JvmName("EditAudioListNavKeyKt")

package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.model.FileOpenPayload
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.encodeNavJson

fun Navigator.navigateEditAudioList(
    title: String?,
    poster: String?,
    desc: String?,
    fileModelJson: String,
    shareFid: String? = null,
    fromUid: String? = null,
) {
    navigate(EditAudioListNavKey(title, poster, desc, fileModelJson, shareFid, fromUid))
}

fun Navigator.navigateEditAudioList(
    title: String?,
    poster: String?,
    desc: String?,
    fileOpen: FileOpenPayload,
    shareFid: String? = null,
    fromUid: String? = null,
) {
    // Encoding here lets the key hold a plain JSON string.
    navigate(
        EditAudioListNavKey(
            title = title,
            poster = poster,
            desc = desc,
            fileModelJson = fileOpen.encodeNavJson(),
            shareFid = shareFid,
            fromUid = fromUid,
        ),
    )
}
