/*
 * Builds the ChooseVoice overlay request from the reader's TTS settings.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read

import com.soltetec.diskpanda.feature.book.api.navigation.ReadSessionOverlayRequest

/** Read 侧 [ReadSessionOverlayRequest.ChooseVoice] 的纯函数组装。 */
object ReadChooseVoiceOverlayRouting {
    /**
     * If presenterTtsType is null, fallbackTtsType is used, so null and 2 give ttsType 2;
     * onlineTtsCountryLang passes through even when null.
     */
    fun request(
        onlineTtsCountryLang: String?,
        presenterTtsType: Int?,
        fallbackTtsType: Int,
    ): ReadSessionOverlayRequest.ChooseVoice =
        ReadSessionOverlayRequest.ChooseVoice(
            onlineTtsCountryLang = onlineTtsCountryLang,
            ttsType = presenterTtsType ?: fallbackTtsType,
        )
}
