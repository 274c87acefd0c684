/*
 * Creates an album from the name and description, uploads its image file as "file_img" on the IO
 * dispatcher, and returns the resulting fid, or an empty string if there is none.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun createAlbum(name: String, desc: String,file:File): String{
    val map = Api.createAlbum(name,desc)
    val resultMap = withContext(Dispatchers.IO) {
        CreateAlbumUploadCoroutine(map, file,"file_img")
    }
    return (resultMap["fid"]?:"")
}
