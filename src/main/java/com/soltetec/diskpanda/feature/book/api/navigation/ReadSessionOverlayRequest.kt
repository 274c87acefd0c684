/*
 * Describes each overlay a reading session can request as a case of a sealed type, so a when over
 * it can be exhaustive; the data cases carry the values the overlay opens with.
 */
package com.soltetec.diskpanda.feature.book.api.navigation

sealed interface ReadSessionOverlayRequest {
    /**
     * Objects, since these overlays take no input.
     */
    data object ColorPicker : ReadSessionOverlayRequest

    data object FontList : ReadSessionOverlayRequest

    data class ChooseVoice(
        val onlineTtsCountryLang: String?,
        val ttsType: Int,
    ) : ReadSessionOverlayRequest

    data class ChooseTimer(
        val closeTimeMinutes: Int,
    ) : ReadSessionOverlayRequest

    data class ChooseBookSource(
        val parentFid: String,
        val fid: String,
        val shareFid: String,
        val shareUid: String,
        val time: Long,
        val epub: Int,
        val novelId: String?,
        val bookId: String?,
        val sourceId: String?,
        val chapterIndex: Int,
        val selectSourceId: String = "",
    ) : ReadSessionOverlayRequest
}
