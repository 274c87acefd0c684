@file:JvmName("ChooseAudioListCoverNavKeyKt")
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.model.FileOpenPayload
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.encodeNavJson

/**
 * 导航到选择音频列表封面（使用 JSON 字符串）
 *
 * @param fileModelJson 音频文件信息的 JSON 快照
 * @param shareFid 分享 ID
 * @param fromUid 来源用户 ID
 */
fun Navigator.navigateChooseAudioListCover(
    fileModelJson: String,
    shareFid: String? = null,
    fromUid: String? = null,
) {
    // The JSON string goes into the key as given, without being parsed or checked first.
    navigate(
        ChooseAudioListCoverNavKey(
            fileModelJson = fileModelJson,
            shareFid = shareFid,
            fromUid = fromUid,
        )
    )
}

/**
 * 导航到选择音频列表封面（使用 FileOpenPayload 对象）
 *
 * @param fileOpen 文件打开信息
 * @param shareFid 分享 ID
 * @param fromUid 来源用户 ID
 */
fun Navigator.navigateChooseAudioListCover(
    fileOpen: FileOpenPayload,
    shareFid: String? = null,
    fromUid: String? = null,
) {
    // The payload is turned into a JSON string here, so the key holds only strings and matches
    // what the string overload builds.
    navigate(
        ChooseAudioListCoverNavKey(
            fileModelJson = fileOpen.encodeNavJson(),
            shareFid = shareFid,
            fromUid = fromUid,
        )
    )
}
