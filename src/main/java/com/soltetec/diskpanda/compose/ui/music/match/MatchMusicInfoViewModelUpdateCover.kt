/*
 * Fetches a cover image through Glide and copies it to a timestamped cache file. It then uploads
 * the copy against the file and its parent share's fid, and deletes the copy.
 */
package com.soltetec.diskpanda.compose.ui.music.match

import com.bumptech.glide.Glide
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.netUploadApiDeferred
import java.io.File
import kotlinx.coroutines.coroutineScope

suspend fun MatchMusicInfoViewModel.updateCover(
    cover: String,
    fid: String
): Boolean = coroutineScope {
    // submit().get() blocks the calling thread until Glide has the image as a file.
    val sourceImageFile =
        Glide.with(MyApplication.context).asFile()
            .load(cover)
            .submit()
            .get()
    val targetImageFile =
        File(Constant.DIR_CACHE, "${System.currentTimeMillis()}.jpg")
    FileUtils.copy(sourceImageFile, targetImageFile)
    val fileAndParentInfo = fileCommonDataSource.getFileAndParentInfo(fid)
    // Falls back to an empty string when the file has no parent share info.
    val ofid = fileAndParentInfo.parentShareFileInfo?.fid ?: ""
    val uploadFileCover = Api.uploadFileCover(fid, ofid)
    // Waits for the upload to finish before the cached copy is removed
    uploadFileCover.netUploadApiDeferred<String>(this, targetImageFile, "file_img").await()
    // The function's Boolean result is this delete's result, not the upload's.
    targetImageFile.delete()
}
