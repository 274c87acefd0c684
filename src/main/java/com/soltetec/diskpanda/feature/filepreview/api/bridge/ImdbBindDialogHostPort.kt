/*
 * Host capabilities the IMDB bind dialog calls into: a suspending unbind that reports its outcome
 * as a Result, a suspending load of recent bindings, a toast, and success callbacks for bind and
 * unbind.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

/** IMDB 绑定弹窗的宿主能力：解绑、最近绑定、提示与回调。 */
interface ImdbBindDialogHostPort {
    suspend fun unbindVideo(
        ossFid: String,
        imdbId: String,
        fid: String,
        fidOrg: String,
        fromUid: String,
        shareFid: String,
    ): Result<Unit>

    suspend fun loadRecentBindings(): List<ImdbRecentItem>

    fun showToast(message: String)

    fun onBindSuccess(
        fid: String,
        imdbId: String,
    )

    fun onUnbindSuccess(
        fid: String,
        imdbId: String,
    )
}
