/*
 * Returns a copy of each picture whose select flag shows whether its key is in the given set.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import com.soltetec.diskpanda.compose.model.CreateAlbumPicture

suspend fun markPictures(list: List<CreateAlbumPicture>, set: Set<String>): List<CreateAlbumPicture> {
    return list.map {
        // The key is the local path if there is one, otherwise the cloud fid; a null fid or a
        // picture with neither falls back to an empty key.
        val key = if (it.localMedia != null) {
            it.localMedia.path
        } else if (it.filePreviewModel != null) {
            it.filePreviewModel.fid ?: ""
        }else{
            ""
        }
        it.copy(
            select = set.contains(key)
        )
    }
}
