/*
 * Fire-and-forget actions from a file detail screen; each one needs a Context and returns nothing.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context

interface FileDetailActionsPort {

    fun openFolder(context: Context, parentId: String)

    /**
     * Every argument is non-null, so callers must supply a string even for values a file lacks.
     */
    fun openImdbBind(
        context: Context,
        fid: String,
        fidOrg: String,
        ossFid: String,
        fileName: String,
        imdbId: String,
        fromUid: String,
        shareFid: String,
    )

    fun openVideoChooseCover(
        context: Context,
        fid: String,
        fidOrg: String,
        shareFid: String,
        imdbThumb: String,
        thumb: String,
    )

    fun openRemarkEditor(context: Context, ownerUid: String, fid: String, remark: String)

    fun copyFebId(context: Context, fid: String)
}
