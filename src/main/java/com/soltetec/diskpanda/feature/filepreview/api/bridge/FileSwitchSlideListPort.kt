/*
 * This port lets the feature page through a file list. resolveFileOrder turns a parent id into an
 * order string, and each of the three suspending loads then takes that string together with fid,
 * shareFid, fromUid and fileName.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import com.soltetec.diskpanda.model.FilePreviewModel

/** feature 切换层 → app 平台抓手。 */
interface FileSwitchSlideListPort {
    fun resolveFileOrder(parentId: String): String
    /**
     * Unlike loadForward and loadBackward, this method gives pageLimit no default value of 10, so
     * every caller must pass it explicitly.
     */
    suspend fun loadBoth(
        order: String,
        fid: String,
        shareFid: String,
        fromUid: String,
        fileName: String,
        pageLimit: Int
    ): List<FilePreviewModel>

    suspend fun loadForward(
        order: String,
        fid: String,
        shareFid: String,
        fromUid: String,
        fileName: String,
        pageLimit: Int = 10
    ): List<FilePreviewModel>

    suspend fun loadBackward(
        order: String,
        fid: String,
        shareFid: String,
        fromUid: String,
        fileName: String,
        pageLimit: Int = 10
    ): List<FilePreviewModel>
}
