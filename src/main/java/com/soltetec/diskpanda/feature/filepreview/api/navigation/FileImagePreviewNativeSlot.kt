/*
 * Turns the three string arguments of the image preview route into arguments for the native
 * preview page, and copies a preview DTO into the mutable FilePreviewModel.
 * resolveFileImagePreviewNativeSlot decodes the file JSON and chooses single-image or list mode
 * from the list JSON. In list mode it also decodes the list and finds the start index.
 */
package com.soltetec.diskpanda.feature.filepreview.api.navigation

import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.isMediaComplete

/**
 * 解析图片预览原生页参数：有图片列表时按列表展示，并以 firstFid 匹配的项作为起始位置（未匹配时为 0），否则按单图展示。
 */
fun resolveFileImagePreviewNativeSlot(
    fileModelJson: String,
    imageListJson: String,
    firstFid: String,
): FileImagePreviewNativeSlotArgs {
    val fid = fileModelJson.takeUnless { it.isBlank() }
    // A blank file JSON, or a null result from decoding, yields an empty model instead of failing.
    val file = fid?.toFilePreviewModel() ?: FilePreviewModel()
    // Only the list JSON chooses the mode: a blank or whitespace-only list gives SINGLE_IMAGE even
    // when firstFid is set.
    val type = when {
        imageListJson.isBlank() -> FilePreviewType.SINGLE_IMAGE
        else -> FilePreviewType.IMG_LIST_SHOW
    }
    val nestedExtras = if (!imageListJson.isBlank()) {
        val listType = object : TypeToken<ArrayList<FilePreviewModel>>() {}.type
        val list = FebBoxGsonHolder.instance.fromJson<ArrayList<FilePreviewModel>>(imageListJson, listType)
        // An item matches on either oss_fid or fid, and the first match in list order wins; e.g.
        // with three items where only the third has fid "x", firstFid "x" gives 2, while "y" gives
        // -1, which becomes 0.
        val idx = list.indexOfFirst { it.oss_fid == firstFid || it.fid == firstFid }.let { if (it >= 0) it else 0 }
        filePreviewExtrasForImageList(list, idx)
    } else {
        null
    }
    // Prefers firstFid and falls back to the decoded file's fid, so the same arguments always
    // produce the same tag.
    val stableId = "file_image_preview_${if (firstFid.isBlank()) file.fid else firstFid}"
    return FileImagePreviewNativeSlotArgs(
        file = file,
        previewType = type,
        extras = nestedExtras,
        fragmentTag = stableId,
    )
}

/**
 * 将 DTO 转为原生页使用的 [FilePreviewModel]；为空时返回空模型。
 */
fun FilePreviewModelDto?.toNativeFilePreviewModel(): FilePreviewModel {
    if (this == null) {
        return FilePreviewModel()
    }
    val model = FilePreviewModel()
    model.fid = fid
    model.file_name = fileName
    model.file_size = fileSize
    model.oss_fid = ossFid
    model.fid_org = fidOrg
    model.localPath = localPath
    model.is_dir = isDir
    model.share_fid = shareFid
    model.from_uid = fromUid
    model.add_time = addTime
    model.thumb = thumb
    model.thumb_big = thumbBig
    model.thumb_small = thumbSmall
    model.url = url
    model.hash = hash
    model.quality = quality
    model.is_collect = isCollect
    model.season = season
    model.episode = episode
    model.imdbId = imdbId
    model.parentImdbId = parentImdbId
    // bind_imdb_id is also filled from imdbId, so both model fields hold the same value.
    model.bind_imdb_id = imdbId
    model.title = title
    model.videoName = videoName
    model.fileSizeFormat = fileSizeFormat
    model.fileTimeFormat = fileTimeFormat
    model.durationFormat = durationFormat
    model.percentFormat = percentFormat
    model.isMediaComplete = isMediaComplete
    model.lastProgressTime = lastProgressTime
    model.path = path
    model.uid = uid
    model.is_shared = isShared
    model.read_only = readOnly
    model.epub = epub
    model.downloadStatus = downloadStatus
    model.remark = remark
    model.runtime = runtime
    model.thumb_big_width = thumbBigWidth
    model.thumb_big_height = thumbBigHeight
    return model
}
