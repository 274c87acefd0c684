/*
 * Sealed set of screen events, so a `when` over ChooseDownloadQualityEvent must handle
 * ShowNoHighData, Toast and QualitySelected.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality

sealed interface ChooseDownloadQualityEvent {
    data object ShowNoHighData : ChooseDownloadQualityEvent
    data class Toast(val msg: String) : ChooseDownloadQualityEvent
    /**
     * Carries the chosen quality with its URL, size, runtime and ids; only ossFid may be null.
     */
    data class QualitySelected(
        val downloadUrlJson: String,
        val quality: String,
        val downloadUrl: String,
        val runtime: Int,
        val ossFid: String?,
        val fileSize: Long,
        val isHls: Boolean,
        val imdbId: String,
        val parentImdbId: String,
        val addTime: Long
    ) : ChooseDownloadQualityEvent
}
