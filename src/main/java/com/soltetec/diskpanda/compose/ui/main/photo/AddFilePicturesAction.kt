/*
 * Parses a JSON string into file preview models through RouteBuilder with the shared Gson
 * instance, then passes the result to the album view model as extra pictures.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.GSON

suspend fun addFilePicturesAction(json: String, viewModel: CreateAlbumViewModel) {
    val list =
        RouteBuilder.fromJson(
            GSON,
            json,
            FilePreviewModel::class.java
        )
    viewModel.addFilePictures(list)
}
