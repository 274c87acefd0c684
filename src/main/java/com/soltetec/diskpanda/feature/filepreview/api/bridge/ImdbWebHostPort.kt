/*
 * Host hooks the IMDb web flow needs: a search URL, video binding and result toasts.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

interface ImdbWebHostPort {
    fun buildImdbSearchUrl(fileName: String): String

    /**
     * Suspends, so call it from a coroutine; it returns a Boolean result.
     */
    suspend fun bindVideoToImdb(
        ossFid: String,
        imdbId: String,
        fid: String,
        fromUid: String,
        shareFid: String
    ): Boolean

    fun showBindSuccessToast()

    fun showBindFailedToast()
}
