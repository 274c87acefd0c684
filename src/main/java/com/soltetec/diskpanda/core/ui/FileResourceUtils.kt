/*
 * Picks the image shown for a file. A non-blank thumbnail string is returned unchanged. Otherwise
 * the path or name runs through the core.common type predicates in a fixed order, and the first
 * match chooses an Int mipmap id. Results typed Any can therefore be a String or an Int, and
 * callers must accept both. The FilePreviewModel overloads first turn the model's raw integer and
 * string fields into directory and shared flags, then pick a small or big icon.
 */
package com.soltetec.diskpanda.core.ui

import com.android.resources.R
import com.soltetec.diskpanda.core.common.isApkFile
import com.soltetec.diskpanda.core.common.isAzw3File
import com.soltetec.diskpanda.core.common.isAzwFile
import com.soltetec.diskpanda.core.common.isComicFile
import com.soltetec.diskpanda.core.common.isEpubFile
import com.soltetec.diskpanda.core.common.isHtmlFile
import com.soltetec.diskpanda.core.common.isIsoFile
import com.soltetec.diskpanda.core.common.isMobiFile
import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.core.common.isPdf
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.common.isTextFile
import com.soltetec.diskpanda.core.common.isTorrentFile
import com.soltetec.diskpanda.core.common.isUmdFile
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.common.isWordFile
import com.soltetec.diskpanda.core.common.isZipFile
import com.soltetec.diskpanda.model.FilePreviewModel

fun getFileIcon(path: String?, thumb: String?): Any {
    if (!thumb.isNullOrBlank()) return thumb
    // Checks run top to bottom, so a name matched by two predicates gets the earlier icon. Mobi,
    // Azw3, Umd and Azw books all reuse the epub icon.
    return when {
        path.isTextFile() -> R.mipmap.ic_file_type_txt
        path.isZipFile() -> R.mipmap.ic_file_type_zip
        path.isPicFile() -> R.mipmap.ic_file_type_pic
        path.isMusicFile() -> R.mipmap.ic_file_type_music
        path.isIsoFile() -> R.mipmap.ic_file_type_iso
        path.isPdf() -> R.mipmap.ic_file_type_pdf
        path.isWordFile() -> R.mipmap.ic_file_type_word
        path.isVideoFile() -> R.mipmap.ic_file_type_video
        path.isHtmlFile() -> R.mipmap.ic_file_type_html
        path.isApkFile() -> R.mipmap.ic_file_type_apk
        path.isTorrentFile() -> R.mipmap.ic_file_type_torrent
        path.isEpubFile() -> R.mipmap.ic_file_type_epub
        path.isMobiFile() -> R.mipmap.ic_file_type_epub
        path.isAzw3File() -> R.mipmap.ic_file_type_epub
        path.isUmdFile() -> R.mipmap.ic_file_type_epub
        path.isComicFile() -> R.mipmap.ic_file_type_comic
        path.isAzwFile() -> R.mipmap.ic_file_type_epub
        else -> R.mipmap.ic_file_type_default
    }
}

/**
 * A dir value of 1 marks a directory and wins over both the thumbnail and the path; any other
 * value is treated as a file. Unlike the two-argument overload, this one tests Html before Video
 * and has no Azw3, Umd or Azw checks, so those names fall to the default unless an earlier
 * predicate matches.
 */
fun getFileIcon(dir: Int, path: String?, thumb: String?): Any {
    if (dir == 1) {
        return R.mipmap.ic_file_directory
    }
    if (!thumb.isNullOrBlank()) {
        return thumb
    }

    return when {
        path.isTextFile() -> R.mipmap.ic_file_type_txt
        path.isZipFile() -> R.mipmap.ic_file_type_zip
        path.isPicFile() -> R.mipmap.ic_file_type_pic
        path.isMusicFile() -> R.mipmap.ic_file_type_music
        path.isIsoFile() -> R.mipmap.ic_file_type_iso
        path.isPdf() -> R.mipmap.ic_file_type_pdf
        path.isWordFile() -> R.mipmap.ic_file_type_word
        path.isHtmlFile() -> R.mipmap.ic_file_type_html
        path.isVideoFile() -> R.mipmap.ic_file_type_video
        path.isApkFile() -> R.mipmap.ic_file_type_apk
        path.isTorrentFile() -> R.mipmap.ic_file_type_torrent
        path.isEpubFile() -> R.mipmap.ic_file_type_epub
        path.isMobiFile() -> R.mipmap.ic_file_type_epub
        path.isComicFile() -> R.mipmap.ic_file_type_comic
        else -> R.mipmap.ic_file_type_default
    }
}

/**
 * Always returns an Int resource id and has no thumbnail or directory handling. Comic is tested
 * right after Iso, ahead of Pdf.
 */
fun getFilePlaceHolder(fileName: String?): Int {
    return when {
        fileName.isTextFile() -> R.mipmap.ic_file_type_txt
        fileName.isZipFile() -> R.mipmap.ic_file_type_zip
        fileName.isPicFile() -> R.mipmap.ic_file_type_pic
        fileName.isMusicFile() -> R.mipmap.ic_file_type_music
        fileName.isIsoFile() -> R.mipmap.ic_file_type_iso
        fileName.isComicFile() -> R.mipmap.ic_file_type_comic
        fileName.isPdf() -> R.mipmap.ic_file_type_pdf
        fileName.isWordFile() -> R.mipmap.ic_file_type_word
        fileName.isHtmlFile() -> R.mipmap.ic_file_type_html
        fileName.isVideoFile() -> R.mipmap.ic_file_type_video
        fileName.isApkFile() -> R.mipmap.ic_file_type_apk
        fileName.isTorrentFile() -> R.mipmap.ic_file_type_torrent
        fileName.isEpubFile() -> R.mipmap.ic_file_type_epub
        fileName.isMobiFile() -> R.mipmap.ic_file_type_epub
        else -> R.mipmap.ic_file_type_default
    }
}

/**
 * Large variant that needs a non-null name. Iso and Torrent map to the same ids as the small
 * lookup, while the other types and the default use their _big ids.
 */
fun getFileBigPlaceHolder(filename: String): Int {
    return when {
        filename.isTextFile() -> R.mipmap.ic_file_type_txt_big
        filename.isZipFile() -> R.mipmap.ic_file_type_zip_big
        filename.isPicFile() -> R.mipmap.ic_file_type_pic_big
        filename.isMusicFile() -> R.mipmap.ic_file_type_music_big
        filename.isIsoFile() -> R.mipmap.ic_file_type_iso
        filename.isPdf() -> R.mipmap.ic_file_type_pdf_big
        filename.isWordFile() -> R.mipmap.ic_file_type_word_big
        filename.isHtmlFile() -> R.mipmap.ic_file_type_html_big
        filename.isVideoFile() -> R.mipmap.ic_file_type_video_big
        filename.isApkFile() -> R.mipmap.ic_file_type_apk_big
        filename.isTorrentFile() -> R.mipmap.ic_file_type_torrent
        filename.isEpubFile() -> R.mipmap.ic_file_type_epub_big
        filename.isMobiFile() -> R.mipmap.ic_file_type_epub_big
        filename.isComicFile() -> R.mipmap.ic_file_type_comic_big
        else -> R.mipmap.ic_file_type_default_big
    }
}

/**
 * A directory never shows a thumbnail; share chooses between the shared-folder icon and the
 * plain-folder icon. A file returns a non-blank thumb unchanged, otherwise the small placeholder
 * for fileName.
 */
fun getFileIcon(
    dir: Boolean, share: Boolean, thumb: String?, fileName: String?
): Any {
    if (dir) return if (share) {
        R.mipmap.ic_share_file
    } else {
        R.mipmap.ic_file_directory
    }
    if (!thumb.isNullOrBlank()) return thumb
    return getFilePlaceHolder(fileName)
}

/**
 * A folder counts as shared when is_shared is 1 or fid_org is anything other than "0". For
 * example, is_dir 1, is_shared 0 and fid_org "57" give the share icon.
 */
fun getFileIcon(model: FilePreviewModel): Any {
    return getFileIcon(
        model.is_dir == 1,
        model.is_shared == 1 || model.fid_org != "0",
        model.thumb,
        model.file_name
    )
}

/**
 * Uses the same shared rule as getFileIcon(model), but returns big folder icons and calls
 * getFileBigPlaceHolder for files. A missing file_name is replaced with an empty string because
 * that parameter is non-null.
 */
fun getFileBigIcon(model: FilePreviewModel): Any {
    if (model.is_dir == 1) {
        return if (model.is_shared == 1 || model.fid_org != "0") R.mipmap.ic_share_file_big
        else R.mipmap.ic_file_directory_big
    }
    if (!model.thumb.isNullOrBlank()) return model.thumb ?: ""
    return getFileBigPlaceHolder(model.file_name ?: "")
}
