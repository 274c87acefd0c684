/*
 * Saves edits to a music list: it uploads a newly picked cover image first, then sends one edit
 * request with the list's id, name, description, track fids and cover fid.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.requestUpload
import java.io.File

class EditMusicListBlock(
    private val file: File,
    private val model: CreateMusicListViewModel,
    private val id: String,
    private val name: String,
    private val desc: String
) {

    suspend fun invoke(): Any? {
        // An empty file means no new cover was picked, so the upload is skipped
        if (file.length() > 0) {
            val size = model.getImageSize(file)
            val cover_apis = Api.uploadMusicListCover(id, "", size.first, size.second)

            cover_apis.requestUpload<Any>(file, "playlist_cover")
        }
        val last_apis = Api.editMusicList(id, name, desc,
            arrayListOf<String>().let { fids ->
                model.fileList.value.forEach {
                    // A track without a fid adds an empty string, so the fid list keeps the same
                    // length and order as fileList.
                    fids.add(it.fid.orEmpty())
                }
                fids
            }, model.coverFid)
        return last_apis.doRequest<Any>()
    }
}
