/*
 * Turns each read-session overlay request into the matching dialog nav key and pushes it on the
 * given navigator. The class holds no state and takes nothing from injection, so every call
 * depends only on its two arguments. Requests that carry data have their values copied into the
 * key. FontList and ColorPicker carry none and map to single object keys.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.book.api.bridge.BookStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.book.api.navigation.ReadChooseBookSourceDialogNavKey
import com.soltetec.diskpanda.feature.book.api.navigation.ReadChooseTimerDialogNavKey
import com.soltetec.diskpanda.feature.book.api.navigation.ReadChooseVoiceDialogNavKey
import com.soltetec.diskpanda.feature.book.api.navigation.ReadColorPickerDialogNavKey
import com.soltetec.diskpanda.feature.book.api.navigation.ReadFontListDialogNavKey
import com.soltetec.diskpanda.feature.book.api.navigation.ReadSessionOverlayRequest
import javax.inject.Inject

/**
 * 书籍：选源 / 计时器 / 音色 / 字体 / 调色 覆盖层导航。
 */
internal class BookStackNavEntriesHostPortImpl @Inject constructor() : BookStackNavEntriesHostPort {

    override fun routeReadSessionOverlay(
        navigator: Navigator,
        request: ReadSessionOverlayRequest,
    ) {
        when (request) {
            is ReadSessionOverlayRequest.ChooseBookSource -> {
                // Copies all eleven request fields one-to-one into the dialog key, so a field
                // added to the request only reaches the dialog if it is also copied here.
                navigator.navigate(
                    ReadChooseBookSourceDialogNavKey(
                        parentFid = request.parentFid,
                        fid = request.fid,
                        shareFid = request.shareFid,
                        shareUid = request.shareUid,
                        time = request.time,
                        epub = request.epub,
                        novelId = request.novelId,
                        bookId = request.bookId,
                        sourceId = request.sourceId,
                        chapterIndex = request.chapterIndex,
                        selectSourceId = request.selectSourceId,
                    ),
                )
            }

            is ReadSessionOverlayRequest.ChooseTimer ->
                navigator.navigate(ReadChooseTimerDialogNavKey(closeTimeMinutes = request.closeTimeMinutes))

            is ReadSessionOverlayRequest.ChooseVoice ->
                navigator.navigate(
                    ReadChooseVoiceDialogNavKey(
                        onlineTtsCountryLang = request.onlineTtsCountryLang,
                        ttsType = request.ttsType,
                    ),
                )

            // Matched by equality without `is`, since FontList is a single object and so is the
            // key it opens.
            ReadSessionOverlayRequest.FontList ->
                navigator.navigate(ReadFontListDialogNavKey)

            ReadSessionOverlayRequest.ColorPicker ->
                navigator.navigate(ReadColorPickerDialogNavKey)
        }
    }
}
