/*
 * Platform-side effects plus identifier resolution: the uid and fid the dialog holds are mapped to
 * the ones the platform uses.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

/** 平台侧副作用与 fid / uid 解析。 */
interface ImdbBindDialogPlatformPort {
    fun resolveRealUid(fromUid: String): String

    /**
     * Combines fid and fidOrg into a single fid.
     */
    fun resolveRealFid(
        fid: String,
        fidOrg: String,
    ): String

    fun onBindSuccess(
        fid: String,
        imdbId: String,
    )

    fun onUnbindSuccess(
        fid: String,
        imdbId: String,
    )

    fun showToast(message: String)
}
