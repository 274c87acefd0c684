/*
 * Supplies the preview stack with its callbacks and handlers. The IMDb bind lambdas either start
 * video playback or launch the media comment screen as a new task. The metadata detail handlers
 * decode a FilePreviewModel from JSON, then open the reader or full-screen playback. Opening the
 * reader goes through one private helper, which merges share ids and parses saved progress into
 * ReaderSessionParams. All video playback goes through playVideoFromFilePreview; the callers
 * differ only in the parent share ids and imdbId they pass.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.navigation.ReaderPort
import com.soltetec.diskpanda.core.navigation.ReaderSessionParams
import com.soltetec.diskpanda.feature.comment.api.navigation.mediaCommentNavKey
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewNavLauncherPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFilePreviewModel
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort
import com.soltetec.diskpanda.model.FilePreviewModel
import java.io.File
import javax.inject.Inject

class FilePreviewStackPlatformPortImpl @Inject constructor(
    private val videoPlayPlatformPort: VideoPlayPlatformPort,
    private val navLauncherPlatformPort: FilePreviewNavLauncherPlatformPort,
    private val readerPort: ReaderPort,
) : FilePreviewStackPlatformPort {
    /**
     * There is no navigator here, so the comment screen always opens through the launcher as a new
     * task.
     */
    override val imdbBindOnMediaCommentClick: (Context, String) -> Unit = { context, imdbId ->
        navLauncherPlatformPort.dispatch(context, mediaCommentNavKey(imdbId), newTask = true)
    }

    /**
     * All three extra arguments are null: there is no parent share context and no imdbId override.
     */
    override val imdbBindOnFilePlayClick: (Context, LifecycleOwner, FilePreviewModelDto) -> Unit =
        { context, lifecycleOwner, file ->
            videoPlayPlatformPort.playVideoFromFilePreview(context, lifecycleOwner, file, null, null, null)
        }

    /**
     * The episode id goes in as imdbId, while both parent share values stay null.
     */
    override val imdbBindOnEpisodeFilePlayClick: (Context, LifecycleOwner, String, FilePreviewModelDto) -> Unit =
        { context, lifecycleOwner, episodeImdbId, file ->
            videoPlayPlatformPort.playVideoFromFilePreview(
                context = context,
                lifecycleOwner = lifecycleOwner,
                file = file,
                parentShareFid = null,
                parentFromUid = null,
                imdbId = episodeImdbId,
            )
        }

    /**
     * Cover cropping opens the crop screen (cropFileContent) for the chosen picture.
     */
    override val videoChooseCoverCropBlock: @Composable (File, Uri, (File) -> Unit, () -> Unit) -> Unit =
        { source, dest, onResult, onCancel -> cropFileContent(source, dest, onResult, onCancel) }

    /**
     * txtFile defaults to false and thumb to the model's own thumb; the one caller shown here
     * relies on both defaults.
     */
    private fun openReaderForFilePreview(
        context: Context,
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        bookName: String?,
        txtFile: Boolean = false,
        thumb: String? = filePreviewModel.thumb,
    ) {
        // The model's own share fid and uid win unless they are missing or "0"
        val finalShareFid = filePreviewModel.fid_org.takeUnless { it == "0" || it.isNullOrBlank() }
            ?: shareFid
        val realFromUid = filePreviewModel.from_uid.takeUnless { it == "0" || it.isNullOrBlank() }
            ?: fromUid
        // Both values stay at zero when the model has no progress.
        var pageIndex = 0
        var currentChapterPageIndex = 0.0
        // Saved progress is a comma separated list: page index, then position within the chapter
        filePreviewModel.book_progress?.progress
            ?.split(",")
            ?.let { resultArray ->
                pageIndex = resultArray.getOrElse(0) { "0" }.toIntOrNull() ?: 0
                // For example, "12,0.35" gives page 12 and 0.35; "12" gives 12 and 0.0; "" or
                // "x,y" gives 0 and 0.0, because unparsable parts fall back to zero.
                currentChapterPageIndex = resultArray.getOrElse(1) { "0.0" }.toDoubleOrNull() ?: 0.0
            }
        // fid_org serves twice: it resolves fid and, unless it is blank or "0", becomes the share
        // fid. rawFid carries the unresolved fid alongside.
        readerPort.open(
            ReaderSessionParams(
                context = context,
                ossFid = filePreviewModel.oss_fid.orEmpty(),
                parentFid = filePreviewModel.parent_id.orEmpty(),
                fid = filePreviewModel.fid.getRealFid(filePreviewModel.fid_org).orEmpty(),
                shareFid = finalShareFid,
                shareUid = realFromUid,
                time = filePreviewModel.update_time,
                serverChapter = pageIndex,
                percent = currentChapterPageIndex,
                novel = filePreviewModel.epub,
                novelId = filePreviewModel.third_data,
                bookName = bookName,
                txtFile = txtFile,
                thumb = thumb,
                rawFid = filePreviewModel.fid,
            ),
        )
    }

    /**
     * The book name is taken from the decoded model's file_name, not from the caller.
     */
    override fun metadataDetailOnOpenReader(
        context: Context,
        fileModelJson: String,
        shareFid: String,
        fromUid: String,
    ) {
        // Every handler decodes its own model from the JSON, so the screen needs to pass only a
        // string.
        val filePreviewModel = fileModelJson.toFilePreviewModel()
        openReaderForFilePreview(
            context = context,
            filePreviewModel = filePreviewModel,
            shareFid = shareFid,
            fromUid = fromUid,
            bookName = filePreviewModel.file_name,
        )
    }

    override fun metadataDetailOnPlayFullScreen(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        fileModelJson: String,
        shareFid: String,
        fromUid: String,
    ) {
        val target = fileModelJson.toFilePreviewModel()
        // Nullable strings become "" while size, directory flag and season are copied as they are;
        // the raw fid goes in next to fidOrg without being resolved.
        val model = FilePreviewModelDto(
            fid = target.fid.orEmpty(),
            fileName = target.file_name.orEmpty(),
            fileSize = target.file_size,
            ossFid = target.oss_fid.orEmpty(),
            fidOrg = target.fid_org.orEmpty(),
            localPath = target.localPath.orEmpty(),
            isDir = target.is_dir,
            imdbId = target.imdbId.orEmpty(),
            parentImdbId = target.parentImdbId.orEmpty(),
            season = target.season,
        )
        // Unlike the bind lambdas, this passes the caller's share fid and uid as parent values,
        // and no imdbId.
        videoPlayPlatformPort.playVideoFromFilePreview(
            context = context,
            lifecycleOwner = lifecycleOwner,
            file = model,
            parentShareFid = shareFid,
            parentFromUid = fromUid,
            imdbId = null,
        )
    }
}
