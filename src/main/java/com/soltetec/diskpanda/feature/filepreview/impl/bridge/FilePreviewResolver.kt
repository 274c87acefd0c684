/*
 * Maps a file to a FilePreviewType from its name through ordered extension checks, where the first
 * matching branch of each when wins. resolveSwitchFragmentType serves swipe paging and chooses
 * between the offline and remote image types by whether the model has a local path. resolveType
 * lets a non-zero explicit code override every name check, and for local files it reads the name
 * from the local path.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.core.common.isApkFile
import com.soltetec.diskpanda.core.common.isAzw3File
import com.soltetec.diskpanda.core.common.isAzwFile
import com.soltetec.diskpanda.core.common.isComicFile
import com.soltetec.diskpanda.core.common.isEpubFile
import com.soltetec.diskpanda.core.common.isHtmlFile
import com.soltetec.diskpanda.core.common.isMobiFile
import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.core.common.isPdf
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.common.isTextFile
import com.soltetec.diskpanda.core.common.isUmdFile
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.model.FilePreviewModel
import java.io.File

object FilePreviewResolver {
    fun resolveSwitchFragmentType(
        filePreviewModel: FilePreviewModel,
    ): FilePreviewType {
        val fileName = filePreviewModel.file_name
        return when {
            // Images are tested first here, so a name matching both an image check and a later
            // check resolves as an image; in resolveType images come after video, documents and
            // comics.
            isPicFile(fileName) -> {
                // A non-blank localPath selects OFFLINE_IMG; a null or blank one selects
                // SINGLE_IMAGE.
                if (!filePreviewModel.localPath.isNullOrBlank()) {
                    FilePreviewType.OFFLINE_IMG
                } else {
                    FilePreviewType.SINGLE_IMAGE
                }
            }

            isVideoFile(fileName) -> FilePreviewType.VIDEO_PLAY
            isMusicFile(fileName) -> FilePreviewType.MUSIC
            isTextFile(fileName) -> FilePreviewType.TEXT
            isPdf(fileName) -> FilePreviewType.PDF
            isApkFile(fileName) -> FilePreviewType.APK
            isHtmlFile(fileName) -> FilePreviewType.OTHER
            isEpubFile(fileName) || isMobiFile(fileName) || isUmdFile(fileName)
                -> FilePreviewType.EPUB

            isAzwFile(fileName) || isAzw3File(fileName) -> FilePreviewType.EPUB
            isComicFile(fileName) -> FilePreviewType.COMIC
            else -> FilePreviewType.OTHER
        }
    }

    fun resolveType(
        filePreviewModel: FilePreviewModel,
        localPath: String = "",
        isLocal: Boolean = false,
        explicitType: Int = 0,
    ): FilePreviewType {
        // Any non-zero code skips the name checks, and zero means no explicit type, e.g.
        // explicitType 0 with a .pdf name resolves as PDF.
        if (explicitType != 0) {
            return FilePreviewType.fromCode(explicitType)
        }
        // For a local file with a non-blank path, the last path segment replaces the model's name,
        // e.g. dir/clip.mp4 gives clip.mp4. A blank path falls back to file_name even when isLocal
        // is true.
        val name = if (isLocal && localPath.isNotBlank()) {
            File(localPath).name
        } else {
            filePreviewModel.file_name
        }
        return when {
            isVideoFile(name) -> FilePreviewType.VIDEO_PLAY
            isMusicFile(name) -> FilePreviewType.MUSIC
            isTextFile(name) -> FilePreviewType.TEXT
            isPdf(name) -> FilePreviewType.PDF
            isApkFile(name) -> FilePreviewType.APK
            isComicFile(name) -> FilePreviewType.COMIC
            isEpubFile(name) || isMobiFile(name) || isUmdFile(name)
                -> FilePreviewType.EPUB

            isAzwFile(name) || isAzw3File(name) -> FilePreviewType.EPUB
            // The image type here depends on isLocal alone, not on localPath as in
            // resolveSwitchFragmentType, so a local image with a blank path is still OFFLINE_IMG.
            isPicFile(name) && isLocal -> FilePreviewType.OFFLINE_IMG
            isPicFile(name) -> FilePreviewType.SINGLE_IMAGE
            isHtmlFile(name) -> FilePreviewType.OTHER
            else -> FilePreviewType.OTHER
        }
    }
}
