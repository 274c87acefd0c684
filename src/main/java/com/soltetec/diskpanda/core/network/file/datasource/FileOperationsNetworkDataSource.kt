/*
 * Declares assorted single-request file actions: the recent-files page, rename, copy, marking
 * videos watched, delete, hide, collect and uncollect, removing a recent entry, and fetching a
 * file's parent chain.
 */
package com.soltetec.diskpanda.core.network.file.datasource

import com.soltetec.diskpanda.core.model.FileParentResponse
import com.soltetec.diskpanda.core.model.RecentFileResponse2

interface FileOperationsNetworkDataSource {
    /**
     * audioAndVideoOnly defaults to 0 when callers omit it, matching the default in the other list
     * data sources.
     */
    suspend fun fetchRecentFiles(
        page: Int,
        pageLimit: Int,
        audioAndVideoOnly: Int = 0
    ): RecentFileResponse2

    suspend fun renameFile(
        fid: String,
        newName: String,
        shareFid: String,
        fromUid: String
    )

    suspend fun copyFiles(
        fids: List<String>,
        toFid: String
    )

    suspend fun copyShareFiles(
        fids: List<String>,
        toFid: String,
        shareFid: String,
        fromUid: String
    )

    /**
     * over is an integer flag applied to every fid in the list.
     */
    suspend fun markVideoWatch(
        fids: List<String>,
        over: Int
    )

    suspend fun deleteFiles(
        fids: List<String>,
        shareFid: String,
        fromUid: String
    )

    suspend fun hideFile(
        fid: String,
        shareFid: String,
        fromUid: String
    )

    /**
     * Collects one file, with the share context included, while cancelCollectFile below takes only
     * a list of fids and no share context.
     */
    suspend fun collectFile(
        fid: String,
        shareFid: String,
        fromUid: String
    )

    suspend fun cancelCollectFile(
        fids: List<String>
    )

    suspend fun removeRecentFile(
        parentId: String,
        fid: String
    )

    suspend fun fetchParentFileList(fid: String): FileParentResponse
}
