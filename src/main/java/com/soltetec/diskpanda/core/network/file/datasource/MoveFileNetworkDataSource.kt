/*
 * Declares the move, copy and save operations between the user's own space and shares. Each
 * variant differs by direction and by which share and owner identifiers it needs. Only the three
 * save or lookup calls return a FilePreviewEntry.
 */
package com.soltetec.diskpanda.core.network.file.datasource

import com.soltetec.diskpanda.core.model.FilePreviewEntry

interface MoveFileNetworkDataSource {
    suspend fun moveFiles(fids: List<String>, toFid: String)

    /**
     * Both ends lie in the same share, so a single shareFid and the source owner fromUid are
     * enough.
     */
    suspend fun moveShareFileToShare(
        fids: List<String>,
        toFid: String,
        shareFid: String,
        fromUid: String
    )

    suspend fun moveShareFileToSelf(
        fids: List<String>,
        toFid: String,
        shareFid: String,
        fromUid: String
    )

    /**
     * Here the owner argument is toUid, because the share is the destination, whereas
     * moveShareFileToSelf takes fromUid.
     */
    suspend fun moveFileToShare(
        fids: List<String>,
        toFid: String,
        shareFid: String,
        toUid: String
    )

    /**
     * Crossing between two different shares needs both share ids and both owner uids.
     */
    suspend fun moveShareFileToOtherShare(
        fids: List<String>,
        toFid: String,
        fromShareFid: String,
        fromUid: String,
        toShareFid: String,
        toUid: String
    )

    suspend fun copyInternalShareFileToShare(
        fids: List<String>,
        toFid: String,
        fromShareFid: String,
        fromUid: String,
        toShareFid: String,
        toUid: String
    )

    suspend fun copyShareFileToShare(
        fids: List<String>,
        toFid: String,
        shareFid: String,
        fromUid: String
    )

    suspend fun copyFileToShare(
        fids: List<String>,
        toFid: String,
        shareFid: String,
        toUid: String
    )

    /**
     * Saves the chosen fids from a share reached by shareKey and pwd into parentId, and returns
     * the resulting entry.
     */
    suspend fun saveShareFiles(
        fids: List<String>,
        shareKey: String,
        pwd: String,
        parentId: String
    ): FilePreviewEntry

    suspend fun addShareFolder(
        shareKey: String,
        parentId: String
    ): FilePreviewEntry

    suspend fun fetchLastSaveFolder(): FilePreviewEntry
}
