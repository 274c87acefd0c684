/*
 * Builds reader session parameters from a file preview record and passes them to the reader port.
 * It picks which share fid and sharing uid to use, and it splits the stored reading progress into
 * a chapter and a percent.
 */
package com.soltetec.diskpanda.platform

import android.content.Context
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.navigation.ReaderSessionParams
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * 由 [FilePreviewModel] 拼装 [ReaderSessionParams]，并经 readerPort 打开阅读器。
 */
internal fun Context.openReaderForFilePreview(
    filePreviewModel: FilePreviewModel,
    shareFid: String,
    fromUid: String,
    bookName: String?,
    txtFile: Boolean = false,
    thumb: String? = filePreviewModel.thumb,
    localDownloadPath: String? = null,
    localDownloadFileName: String? = null,
) {
    // The record's fid_org replaces the caller's shareFid only when it is non-null, not blank and
    // not the string "0". For example, "0" or "" falls back to shareFid.
    val finalShareFid = if (filePreviewModel.fid_org != "0" && !filePreviewModel.fid_org.isNullOrBlank()) {
        filePreviewModel.fid_org ?: ""
    } else {
        shareFid
    }
    // The same rule picks between the record's from_uid and the caller's fromUid.
    val finalFromUid = if (filePreviewModel.from_uid != "0" && !filePreviewModel.from_uid.isNullOrBlank()) {
        filePreviewModel.from_uid ?: ""
    } else {
        fromUid
    }
    // The progress string is read as "chapter,percent". For example, "12,0.35" gives serverChapter
    // 12 and percent 0.35. A null string, a missing part or an unparsable part falls back to 0 or
    // 0.0.
    val progressArr = filePreviewModel.book_progress?.progress?.split(",")
    readerPort().open(
        ReaderSessionParams(
            context = this,
            ossFid = filePreviewModel.oss_fid ?: "",
            parentFid = filePreviewModel.parent_id ?: "",
            fid = getRealFid(filePreviewModel.fid, filePreviewModel.fid_org) ?: "",
            shareUid = finalFromUid,
            shareFid = finalShareFid,
            time = filePreviewModel.update_time,
            serverChapter = progressArr?.getOrNull(0)?.toIntOrNull() ?: 0,
            percent = progressArr?.getOrNull(1)?.toDoubleOrNull() ?: 0.0,
            novel = filePreviewModel.epub,
            novelId = filePreviewModel.third_data,
            bookName = bookName,
            txtFile = txtFile,
            thumb = thumb,
            rawFid = filePreviewModel.fid, // 原始 fid（不经 fid_org 换算）
            localDownloadPath = localDownloadPath,
            localDownloadFileName = localDownloadFileName,
        ),
    )
}
