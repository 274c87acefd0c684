/*
 * Loads one home-screen section, chosen by type, asking for a limit of 200 entries. The raw
 * section items are converted by writing them to JSON and parsing that JSON back as
 * FilePreviewModel, and duplicate entries are then dropped. Paging methods return empty lists.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.parseFilePreviewList

class MusicHomeFilesMusicListSource(
    private val type: String,
    private val networkDeps: MusicListNetworkDeps,
) : MusicListSource() {

    override suspend fun loadFiles(): List<FilePreviewModel> {
        val response = networkDeps.musicHome.fetchHomeSection(type, pageLimit = 200)
        // distinctBy keeps the first entry for each fid, so two items sharing fid 7 become one, in
        // the earlier item's position.
        return FebBoxGsonHolder.instance.parseFilePreviewList(
            FebBoxGsonHolder.instance.toJson(response.list),
        ).distinctBy { it.fid }
    }

    override suspend fun loadPrePageFiles(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> = emptyList()

    override suspend fun loadNextPageFiles(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> = emptyList()
}
